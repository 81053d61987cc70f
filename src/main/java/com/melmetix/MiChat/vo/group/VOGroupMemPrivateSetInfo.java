/*
 * Holds one group member's private settings for a group chat, filled from the
 * MiChatGroupInfo.GroupMemPrivateSetInfo protobuf message, turned back into one by getPB, or
 * copied from another instance. memPrivacySet is a bit set shared by every is/set accessor pair.
 * Each setter ORs in or clears one mask and each getter tests it, so toggling one flag leaves the
 * others intact. Some masks come from the EnumGroupMemPrivacySet protobuf enum and others are
 * literal hex values. The accessors are marked so fastjson does not serialize them as separate
 * properties, and the public memPrivacySet field carries the flags instead.
 */
package com.melmetix.MiChat.vo.group;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 群成员私有的一些设置
 */
public class VOGroupMemPrivateSetInfo extends VOBase {
    //群成员隐私设置
    public int memPrivacySet = 0;
    //群聊天背景
    public String chatBgPic = "";
    //群聊天模式 图文，表格等
    public int screenIndex = 0;
    //更新时间
    public long updateTime = 0;
    //消息提醒方式设置
    public int msgLevel = 0;
    //消息删除时间
    public int msgDelTime = 0;
    //群备注名
    public String groupRemarkname = "";
    //公告已读时间
    public long announcementReadedTime = 0;
    //会话的最后一条消息文本
    public  String lastMsg;
    //进会话密码
    public String pwdForInSession;
    //进会话密码 并清空讨论记录
    public String pwdForInSessionAndClearMsg;

    /**
     * 拷贝clone
     *
     * @param _srcInfo
     */
    public void Clone(VOGroupMemPrivateSetInfo _srcInfo) {
        // A null source and a self-copy both return early and leave every field unchanged.
        if (_srcInfo == null || _srcInfo == this) {
            return;
        }

        // Plain field-by-field copy, so the String fields end up pointing at the same String
        // objects as the source.
        this.memPrivacySet = _srcInfo.memPrivacySet;
        this.chatBgPic = _srcInfo.chatBgPic;
        this.screenIndex = _srcInfo.screenIndex;
        this.updateTime = _srcInfo.updateTime;
        this.msgLevel = _srcInfo.msgLevel;
        this.msgDelTime = _srcInfo.msgDelTime;
        this.groupRemarkname = _srcInfo.groupRemarkname;
        this.announcementReadedTime = _srcInfo.announcementReadedTime;
        // lastMsg and the two password fields may be null, and they are copied as they are, null
        // included.
        this.lastMsg = _srcInfo.lastMsg;
        this.pwdForInSession =  _srcInfo.pwdForInSession;
        this.pwdForInSessionAndClearMsg = _srcInfo.pwdForInSessionAndClearMsg;
    }

    /**
     * 从其它对象来转
     *
     * @param obj 其它对象，为同类VO对象时拷贝
     */
    @Override
    public void FromObject(Object obj) {
        // Any other type, including null, fails instanceof and is ignored, so the object keeps its
        // current values.
        if (obj instanceof VOGroupMemPrivateSetInfo) {
            this.Clone((VOGroupMemPrivateSetInfo) obj);
        }
    }

    /**
     * 从PB对象而来
     *
     * @param _pb
     */
    public void FromPB(MiChatGroupInfo.GroupMemPrivateSetInfo _pb){
        // A null message leaves the object unchanged. Protobuf string getters return the field
        // default rather than null, so after this call chatBgPic and groupRemarkname are non-null,
        // which is what getPB needs. Two fields are renamed across the mapping: msgLevel comes
        // from msgLevelSet and lastMsg from sessionLastMsgText.
        if (_pb == null) {
            return;
        }

        //群成员隐私设置
        this.memPrivacySet = _pb.getMemPrivacySet();

        //群聊天背景
        this.chatBgPic = _pb.getChatBgPic();

        //群聊天模式 图文，表格等
        this.screenIndex = _pb.getScreenIndex();

        //更新时间
        this.updateTime = _pb.getUpdateTime();

        //消息提醒方式设置
        this.msgLevel = _pb.getMsgLevelSet();

        //消息删除时间
        this.msgDelTime = _pb.getMsgDelTime();
        //群备注名
        this.groupRemarkname = _pb.getGroupRemarkname();

        //群公告已读时间
        this.announcementReadedTime = _pb.getAnnouncementReadedTime();
        //会话的最后一条消息文本
        this.lastMsg = _pb.getSessionLastMsgText();
        //进会话密码
        this.pwdForInSession = _pb.getPwdForInSession();
        //进会话密码 并清空讨论记录
        this.pwdForInSessionAndClearMsg = _pb.getPwdForInSessionAndClearMsg();
    }

    /**
     * 获取PB对象
     *
     * @param _vo
     * @return
     */
    public static MiChatGroupInfo.GroupMemPrivateSetInfo getPB(VOGroupMemPrivateSetInfo _vo){
        // _vo must not be null. Protobuf string setters reject null, so chatBgPic and
        // groupRemarkname must be non-null here. lastMsg and both password fields start out null
        // and are only set when present.
        MiChatGroupInfo.GroupMemPrivateSetInfo.Builder _pbBuilder = MiChatGroupInfo.GroupMemPrivateSetInfo.newBuilder();

        _pbBuilder.setMemPrivacySet(_vo.memPrivacySet);
        _pbBuilder.setChatBgPic(_vo.chatBgPic);
        _pbBuilder.setScreenIndex(_vo.screenIndex);
        _pbBuilder.setUpdateTime(_vo.updateTime);
        // msgLevel goes back into msgLevelSet, mirroring the mapping in FromPB.
        _pbBuilder.setMsgLevelSet(_vo.msgLevel);
        _pbBuilder.setMsgDelTime(_vo.msgDelTime);
        _pbBuilder.setGroupRemarkname(_vo.groupRemarkname);
        _pbBuilder.setAnnouncementReadedTime(_vo.announcementReadedTime);
        // A null value is left unset on the builder, so the built message reports that field's
        // default. Reading the message back through FromPB then yields the default instead of
        // null.
        if (_vo.lastMsg != null) _pbBuilder.setSessionLastMsgText(_vo.lastMsg);
        if (_vo.pwdForInSession != null) _pbBuilder.setPwdForInSession(_vo.pwdForInSession);
        if (_vo.pwdForInSessionAndClearMsg != null) _pbBuilder.setPwdForInSessionAndClearMsg(_vo.pwdForInSessionAndClearMsg);

        return _pbBuilder.build();
    }

    /**
     * 是否静音
     *
     * @param _b
     */
    @JSONField(serialize = false)
    public void setSilent(Boolean _b) {
        // _b is unboxed here, so a null argument throws NullPointerException.
        if (_b)         {
            memPrivacySet |= MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_CLOSE_MSG_TIP.getNumber();
        } else {
            // AND with the complement clears only the bits of this mask and keeps every other flag
            // in memPrivacySet.
            memPrivacySet &= ~(MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_CLOSE_MSG_TIP.getNumber());
        }
    }

    /**
     * 是否屏蔽过通知
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isSilent() {
            // Returns true only when every bit of the enum's number is set in memPrivacySet, so
            // other flags have no effect on the result.
            return (this.memPrivacySet & MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_CLOSE_MSG_TIP.getNumber()) == MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_CLOSE_MSG_TIP.getNumber();
    }

    /**
     * 是否能够查看输入动态
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPeepInput() {
        // Only bit 0x100 is read. For example, memPrivacySet 0x148 gives true and 0x48 gives
        // false.
        return (this.memPrivacySet & 0x100) == 0x100;
    }
    /**
     * Trace: with memPrivacySet 0x48, passing true gives 0x148, and passing false afterwards
     * brings it back to 0x48. Setting the same value twice changes nothing more. A null argument
     * throws on unboxing.
     */
    @JSONField(serialize = false)
    public void setPeepInput(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x100;
        } else {
            this.memPrivacySet &= ~(0x100);
        }
    }

    /**
     * 会话列表是否显示最后一条消息
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isLastMsgShow() {
        // setLastMsgPrivacy writes this same 0x40 bit, so setLastMsgPrivacy(true) makes this
        // return true.
        return (this.memPrivacySet & 0x40) == 0x40;
    }
    @JSONField(serialize = false)
    public void setLastMsgPrivacy(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x40;
        } else {
            this.memPrivacySet &= ~(0x40);
        }
    }

    /**
     * 设置是否要求进会话密码
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPwdForIntoSession() {
        // Bit 0x8 only records the requirement. This class does not tie it to pwdForInSession, and
        // each is set on its own.
        return (this.memPrivacySet & 0x8) == 0x8;
    }
    @JSONField(serialize = false)
    public void setPwdForIntoSession(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x8;
        } else {
            this.memPrivacySet &= ~(0x8);
        }
    }

    /**
     * 设置是否要求进会话密码并清空讨论记录
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPwdForIntoSessionAndClearMsg() {
        // Bit 0x10 is kept apart from the 0x8 flag. It is likewise not tied to
        // pwdForInSessionAndClearMsg by anything in this class.
        return (this.memPrivacySet & 0x10) == 0x10;
    }
    @JSONField(serialize = false)
    public void setPwdForIntoSessionAndClearMsg(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x10;
        } else {
            this.memPrivacySet &= ~(0x10);
        }
    }

    /**
     * 设置进会话密码 是否同步讨论记录 互清
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPwdForIntoSessionAndClearMsgSyncEachOther()
    {
        // This getter and setPwdForIntoSessionAndClearMsgSync have different names but read and
        // write the same 0x20 bit.
        return (this.memPrivacySet & 0x20) == 0x20;
    }
    @JSONField(serialize = false)
    public void setPwdForIntoSessionAndClearMsgSync(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x20;
        } else {
            this.memPrivacySet &= ~(0x20);
        }
    }


    /**
     * 设置隐藏会话
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isHideSession()
    {
        // Bit 0x80 is read and written only by this pair of methods.
        return (this.memPrivacySet & 0x80) == 0x80;
    }
    @JSONField(serialize = false)
    public void setHideSession(Boolean b) {
        if (b) {
            this.memPrivacySet |= 0x80;
        } else {
            this.memPrivacySet &= ~(0x80);
        }
    }


    /**
     * 是否置顶会话
     *
     * @param _b
     */
    @JSONField(serialize = false)
    public void setTop(Boolean _b) {
        // The mask comes from the protobuf enum, so the bit position follows the generated
        // constant rather than a literal.
        if (_b) {
            this.memPrivacySet |= MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_TOP_CHAT.getNumber();
        } else {
            this.memPrivacySet &= ~(MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_TOP_CHAT.getNumber());
        }
    }

    /**
     * 是否被置顶
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isTop() {
        return (this.memPrivacySet & MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_TOP_CHAT.getNumber()) == MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_TOP_CHAT.getNumber();
    }

    /**
     * 消息是否显示群备注名
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isShowRemarkName() {
        // The stored flag is inverted: a set bit means the remark name is not shown. The default
        // memPrivacySet of 0 therefore gives true.
        return !((this.memPrivacySet & MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_NOT_SHOW_MEM_NICKNAME.getNumber()) == MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_NOT_SHOW_MEM_NICKNAME.getNumber());
    }

    @JSONField(serialize = false)
    public void setShowRemarkName(Boolean _b) {
        // The inversion continues here: true clears the flag and false sets it.
        if (_b) {
            this.memPrivacySet &= ~(MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_NOT_SHOW_MEM_NICKNAME.getNumber());
        } else {
            this.memPrivacySet |= MiChatGroupInfo.EnumGroupMemPrivacySet.EM_G_MEM_M_S_NOT_SHOW_MEM_NICKNAME.getNumber();
        }
    }
}
