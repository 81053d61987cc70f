/*
 * Holds a user's settings record: plain values such as limits, sounds, bubble style and a screen
 * list, plus two int bitmasks, newMsgTipSet and privacySet, where each option is one bit named by
 * a protobuf enum. Clone and FromPB overwrite every field, rebuilding screenInfoList from fresh
 * VOScreenInfo objects, and the remaining methods are setter and getter pairs that flip or test a
 * single bit while leaving the other bits as they are. Many bits are named CLOSE and are set to
 * turn an option off, so their pairs invert: passing true clears the bit and the getter reports
 * true while it is clear.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOUserSetInfo extends VOBase {
    public int userId = 0;
    public int userLimit = 0;
    /**
     * Bitmask of privacy and chat display options; the bits used are the EnumUserPrivacyType
     * constants plus the literal 0x200 below.
     */
    public int privacySet = 0;
    /**
     * Bitmask of new-message notification options taken from EnumMsgTipSet.
     */
    public int newMsgTipSet = 0;
    public String newMsgTipSound = "";
    public int accStat = 0;
    public int pwChangeCount = 0;
    public long accountChangeTime = 0;
    public String newMediaTipSound = "";
    public int msgBubble = 0;
    public int curScreenIndex = 0;
    /**
     * Clone and FromPB keep this same list instance, clearing it and filling it with new elements.
     */
    public List<VOScreenInfo> screenInfoList = new ArrayList<>();
    public long updateTime = 0;

    public void Clone(VOUserSetInfo Info){
        if (null == Info || Info == this) {
            return;
        }

        this.userId = Info.userId;
        this.userLimit = Info.userLimit;
        this.privacySet = Info.privacySet;
        this.newMsgTipSet = Info.newMsgTipSet;
        this.newMsgTipSound = Info.newMsgTipSound;
        this.accStat = Info.accStat;
        this.pwChangeCount = Info.pwChangeCount;
        this.accountChangeTime = Info.accountChangeTime;
        this.newMediaTipSound = Info.newMediaTipSound;
        this.msgBubble = Info.msgBubble;
        this.curScreenIndex = Info.curScreenIndex;
        // Clearing before the copy loop makes the result equal to the source list instead of
        // appending to old entries; the self check above matters here, since clearing the source
        // would empty it before the loop.
        this.screenInfoList.clear();
        for(int i =0; i<Info.screenInfoList.size(); i++){
            VOScreenInfo objScreenInfo = new VOScreenInfo();
            objScreenInfo.Clone(Info.screenInfoList.get(i));
            this.screenInfoList.add(objScreenInfo);
        }
        this.updateTime = Info.updateTime;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserSetInfo) {
            this.Clone((VOUserSetInfo) obj);
        }
    }

    public void FromPB(MiChatUserInfo.UserSetInfo pbobj){
        if(null == pbobj){
            return;
        }
        this.userId = pbobj.getUserId();
        this.userLimit = pbobj.getUserLimit();
        this.privacySet = pbobj.getPrivacySet();
        this.newMsgTipSet = pbobj.getNewMsgTipSet();
        this.newMsgTipSound = pbobj.getNewMsgTipSound();
        this.accStat = pbobj.getAccStat();
        this.pwChangeCount = pbobj.getPwChangeCount();
        this.accountChangeTime = pbobj.getAccountChangeTime();
        this.newMediaTipSound = pbobj.getNewMediaTipSound();
        this.msgBubble = pbobj.getMsgBubble();
        this.curScreenIndex = pbobj.getCurScreenIndex();
        // Same clear-then-fill step for the protobuf list; an empty repeated field leaves the list
        // empty.
        this.screenInfoList.clear();
        for(int i=0;i<pbobj.getScreenInfoListCount();i++){
            VOScreenInfo objScreenInfo = new VOScreenInfo();
            objScreenInfo.FromPB(pbobj.getScreenInfoList(i));
            this.screenInfoList.add(objScreenInfo);
        }
        this.updateTime = pbobj.getUpdateTime();
    }

    /**
     * Sets the close-push bit for true and clears it for false; repeated calls with the same value
     * leave the mask unchanged, e.g. a mask already holding the bit stays the same after
     * setSilent(true).
     */
    public void setSilent(Boolean setToggle){
        if (setToggle) {
            this.newMsgTipSet |= MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_CLOSE_PUSH.getNumber();
        } else {
            this.newMsgTipSet &= ~MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_CLOSE_PUSH.getNumber();
        }
    }

    /**
     * True only when the close-push bit is set, whatever the other bits hold.
     */
    public Boolean isSilent(){
         return (this.newMsgTipSet & MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_CLOSE_PUSH.getNumber()) == MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_CLOSE_PUSH.getNumber();
    }

    public Boolean isPCOnlineSilent(){
        return (this.newMsgTipSet & MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_NO_PUSH_PC_ONLINE.getNumber()) == MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_NO_PUSH_PC_ONLINE.getNumber();
    }

    /**
     * Same pattern as setSilent but on the NO_PUSH_PC_ONLINE bit: true sets it, false clears it.
     */
    public void setPCOnlineSilent(boolean checked){
        if(!checked){
            this.newMsgTipSet &= ~ MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_NO_PUSH_PC_ONLINE.getNumber();
        }else{
            this.newMsgTipSet |= MiChatUserInfo.EnumMsgTipSet.EM_MSG_TIP_NO_PUSH_PC_ONLINE.getNumber();
        }
    }


    /**
     * Inverted pair: true clears the CLOSE_DETAIL_INFO bit and false sets it, so
     * isShowMsgDetailTip returns the value last passed in.
     */
    public void setShowDetailTip(Boolean setToggle){
        if (setToggle) {
            this.newMsgTipSet &= ~MiChatUserInfo.EnumMsgTipSet.EM_TIP_MSG_CLOSE_DETAIL_INFO.getNumber();
        } else {
            this.newMsgTipSet |= MiChatUserInfo.EnumMsgTipSet.EM_TIP_MSG_CLOSE_DETAIL_INFO.getNumber();
        }
    }

    public Boolean isShowMsgDetailTip(){
        return (this.newMsgTipSet & MiChatUserInfo.EnumMsgTipSet.EM_TIP_MSG_CLOSE_DETAIL_INFO.getNumber()) != MiChatUserInfo.EnumMsgTipSet.EM_TIP_MSG_CLOSE_DETAIL_INFO.getNumber();
    }

    /**
     * Inverted like setShowDetailTip: true clears the CLOSE_ADD_IDENTIFY bit in privacySet, so
     * isAuthBeFriend reads true while that bit is clear.
     */
    public void setAuthBeFriend(Boolean setToggle){
        if (setToggle) {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_ADD_IDENTIFY.getNumber();
        } else {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_ADD_IDENTIFY.getNumber();
        }
    }

    public Boolean isAuthBeFriend(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_ADD_IDENTIFY.getNumber()) != MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_ADD_IDENTIFY.getNumber();
    }

    /**
     * Same inversion on the CLOSE_RECOMMEND_FRIENDS bit.
     */
    public void setRecommendFriend(Boolean setToggle){
        if (setToggle) {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS.getNumber();
        } else {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS.getNumber();
        }
    }

    public Boolean isRecommendFriend(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS.getNumber()) != MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_RECOMMEND_FRIENDS.getNumber();
    }

    /**
     * Not inverted although the bit is named CLOSE_SEARCH_ME_BY_ACC: this pair's name already
     * states the negative, so true sets the bit and isCanNotFoundMe tests that it is set.
     */
    public void setCanNotFoundMe(Boolean setToggle){
        if (setToggle) {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC.getNumber();
        } else {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC.getNumber();
        }
    }
    public Boolean isCanNotFoundMe(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC.getNumber()) == MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_SEARCH_ME_BY_ACC.getNumber();
    }

    /**
     * Inverted again: true clears CLOSE_NEW_DEVICE_LOGIN_CHECK, and isAuthNewDevice reports true
     * while that bit is clear.
     */
    public void setAuthNewDevice(Boolean setToggle){
        if (setToggle) {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK.getNumber();
        } else {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK.getNumber();
        }
    }
    public Boolean isAuthNewDevice(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK.getNumber()) != MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK.getNumber();
    }


    /**
     * From here down to the 0x200 pair the bits are direct: true sets the named bit and the getter
     * is true while it is set.
     */
    public void setFreezeLastOnlineStat(Boolean setToggle){
        if (setToggle) {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_FREEZE_LAST_OFFLINE.getNumber();
        } else {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_FREEZE_LAST_OFFLINE.getNumber();
        }
    }
    public Boolean isFreezeLastOnlineStat(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_FREEZE_LAST_OFFLINE.getNumber()) == MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_FREEZE_LAST_OFFLINE.getNumber();
    }


    public void setWifiAutoDownChatRes(Boolean setToggle){
        if (setToggle) {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_WIFI_AUTO_DOWN_FILE.getNumber();
        } else {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_WIFI_AUTO_DOWN_FILE.getNumber();
        }
    }
    public Boolean isWifiAutoDownChatRes(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_WIFI_AUTO_DOWN_FILE.getNumber()) == MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_WIFI_AUTO_DOWN_FILE.getNumber();
    }

    public void setHideChatViewUserHead(Boolean setToggle){
        if (setToggle) {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_HEADER.getNumber();
        } else {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_HEADER.getNumber();
        }
    }
    public Boolean isHideChatViewUserHead(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_HEADER.getNumber()) == MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_HEADER.getNumber();
    }

    public void setHideCancelChatMsgTip(Boolean setToggle){
        if (setToggle) {
            this.privacySet |= MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_CANCEL_MSG_TIP.getNumber();
        } else {
            this.privacySet &= ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_CANCEL_MSG_TIP.getNumber();
        }
    }
    public Boolean isHideCancelChatMsgTip(){
        return (this.privacySet & MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_CANCEL_MSG_TIP.getNumber()) == MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CHAT_HIDE_CANCEL_MSG_TIP.getNumber();
    }

    // 主页标签触感反馈：0x200 位置位表示关闭
    public Boolean isMainTabTouchFeedBack(){
        // Example: privacySet 0x201 gives 0x201 & 0x200 = 0x200, so this reads false; 0x001 gives
        // 0, so it reads true.
        return (this.privacySet & 0x200) != 0x200;
    }


    /**
     * Inverted like the enum-based CLOSE bits: true clears 0x200 and false sets it, e.g. 0x201
     * becomes 0x001 after setMainTabTouchFeedBack(true).
     */
    public void setMainTabTouchFeedBack(Boolean setToggle){
        if (setToggle) {
            this.privacySet &= ~0x200;
        } else {
            this.privacySet |= 0x200;
        }
    }
}
