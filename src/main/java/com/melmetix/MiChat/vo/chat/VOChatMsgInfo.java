/*
 * Holds one chat message, or a typing-input record, and converts it to and from the protobuf
 * ChatMsgInfo form. Forwarded-message content is compressed on the way out and decompressed on the
 * way in. The contentType, extType and chatType codes, together with the bit flags in privacyLimit
 * and status, drive a family of predicates that decide which menus and actions apply. Several
 * checks compare fromId or readedIdList with the current user ID from LibLocator, and the time
 * checks read UtilTime.getTimeStamp. Their results therefore depend on global state at the moment
 * of the call.
 */
package com.melmetix.MiChat.vo.chat;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.utils.UtilZLib;
import com.melmetix.MiChat.vo.base.VOBase;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VOChatMsgInfo extends VOBase {
    public int chatType = 0;
    public long locationId = 0;
    public long msgTime = 0;
    public String msgId = "";
    public int fromId = 0;
    public String toId = "";
    public String sessionId = "";
    public int contentType = 0;
    public int extType = 0;
    public String content = "";
    public int privacyLimit = 0;
    public int aliveDuration = 0;
    public int readedCount = 0;
    public int status = 0;
    /**
     * Clone and FromPB refill these lists in place rather than replacing them, so a reference
     * already taken to one of them stays attached to this object.
     */
    public List<Integer> atUsers = new ArrayList<>();
    public List<Integer> memIdList = new ArrayList<>();
    public long userLastUpdatetime = 0;
    public long msgUpdateTime = 0;
    public int isZip = 0;
    public String fromNickname = "";
    public Boolean chatSyncDel = false;
    /**
     * Has no initializer, so it starts at 0, which makes getIsOverAutoDelMsgTime report true until
     * a real deletion time is assigned.
     */
    public long msgDelTime;
    public List<Integer> readedIdList = new ArrayList<>();

    // 设备平台类型 和 chatPeepInput 相关联
    public Integer deviceType = null;

    /**
     * Copies every field from orig. The orig == this guard matters because each list is cleared
     * before addAll: on a self-copy, clear would empty the very list being read and leave all
     * three lists empty.
     */
    public void Clone(VOChatMsgInfo orig) {
        if (orig == null || orig == this) {
            return;
        }
        this.chatType = orig.chatType;
        this.locationId = orig.locationId;
        this.msgTime = orig.msgTime;
        this.msgId = orig.msgId;
        this.fromId = orig.fromId;
        this.toId = orig.toId;
        this.sessionId = orig.sessionId;
        this.contentType = orig.contentType;
        this.extType = orig.extType;
        this.content = orig.content;
        this.privacyLimit = orig.privacyLimit;
        this.aliveDuration = orig.aliveDuration;
        this.readedCount = orig.readedCount;
        this.status = orig.status;

        this.atUsers.clear();
        this.atUsers.addAll(orig.atUsers);

        this.memIdList.clear();
        this.memIdList.addAll(orig.memIdList);

        this.readedIdList.clear();
        this.readedIdList.addAll(orig.readedIdList);

        this.userLastUpdatetime = orig.userLastUpdatetime;
        this.msgUpdateTime = orig.msgUpdateTime;

        this.isZip = orig.isZip;
        this.fromNickname = orig.fromNickname;

        this.chatSyncDel = orig.chatSyncDel;
        this.msgDelTime = orig.msgDelTime;

        this.deviceType = orig.deviceType;
    }

    /**
     * Accepts only a VOChatMsgInfo; any other type, and null, leaves the object unchanged.
     */
    @Override
    public void FromObject(Object orig) {
        if (orig instanceof VOChatMsgInfo) {
            Clone((VOChatMsgInfo) orig);
        }
    }

    public static final int STAT_ZIP_CONTENT = 99;

    /**
     * Overwrites the fields from a received protobuf message; a null message changes nothing.
     * chatSyncDel and deviceType are not read here and keep whatever values they held before.
     */
    public void FromPB(MiChatMsgInfo.ChatMsgInfo msgInfo) {
        if (msgInfo == null) {
            return;
        }
        this.chatType = msgInfo.getChatTypeValue();
        this.locationId = msgInfo.getLocationId();
        this.msgTime = msgInfo.getMsgTime();
        this.msgId = msgInfo.getMsgId();
        this.fromId = msgInfo.getFromId();
        this.toId = msgInfo.getToId();
        this.sessionId = msgInfo.getSessionId();
        this.contentType = msgInfo.getContentType();
        this.extType = msgInfo.getExtType();
        this.content = msgInfo.getContent();
        this.privacyLimit = msgInfo.getPrivacyLimit();
        this.aliveDuration = msgInfo.getAliveDuration();
        this.readedCount = msgInfo.getReadedCount();
        this.status = msgInfo.getStatus();

        this.atUsers.clear();
        this.atUsers.addAll(msgInfo.getAtUsersList());

        this.memIdList.clear();
        this.memIdList.addAll(msgInfo.getMemIdListList());

        this.readedIdList.clear();
        this.readedIdList.addAll(msgInfo.getReadedIdListList());

        this.userLastUpdatetime = msgInfo.getUserLastUpdatetime();
        this.msgUpdateTime = msgInfo.getMsgUpdateTime();

        this.isZip = msgInfo.getIsZip();
        this.fromNickname = msgInfo.getFromNickname();

        // 转发消息的内容是压缩过的，需要解压
        if (getIsTranspondItem() && isZip > 0) {
            L.d("zip source content:len[%d]", content.length());
            content = UtilZLib.uncompressBase64String(content);
            L.d("unzip desc content:len[%d]", content.length());
            isZip = 0;
        }
        this.msgDelTime = msgInfo.getMsgDelTime();
    }

    /**
     * 输入状态的PB数据解析
     */
    public boolean FromPB(MiChatMsgInfo.ChatPeepInputInfo info) {
        // 转换内容
        String commendJson = info.getInputContent();
        // The inputContent JSON must carry both a content string and a deviceType int. If the text
        // is not JSON or either key is missing, the method returns false before any session field
        // is set. When only deviceType fails, content has already been replaced.
        try {
            JSONObject object = new JSONObject(commendJson);
            this.content = object.getString("content");
            this.deviceType = object.getInt("deviceType");
        } catch (JSONException e) {
            L.e("JSON 解析失败");
            return false;
        }

        this.sessionId = info.getSessionId();
        // The sender is derived from the session ID through UtilChat, and a null result gives
        // fromId 0. parseInt expects a numeric string, and only JSONException is handled in this
        // method.
        String peerId = UtilChat.sessionId2ToId(sessionId);
        this.fromId = peerId != null ? Integer.parseInt(peerId) : 0;

        // contentType 10 makes the record pass getIsTextItem and isShowCopyMenu, and both
        // timestamps take the same update time.
        this.contentType = 10;
        this.msgUpdateTime = info.getUpdateTime();
        this.msgTime = info.getUpdateTime();

        this.msgId = String.valueOf(UtilChat.makeMessageLocalID());

        return true;
    }

    /**
     * Builds a protobuf message from info without modifying info. isZip is sent as 0 except for
     * forwarded items (contentType 110). Their content is replaced by the compressed Base64 string
     * and flagged with isZip 1, which is the case the ChatMsgInfo overload of FromPB reverses.
     * deviceType, chatSyncDel and msgDelTime are not written.
     */
    public static MiChatMsgInfo.ChatMsgInfo getPB(VOChatMsgInfo info) {
        MiChatMsgInfo.ChatMsgInfo.Builder builder = MiChatMsgInfo.ChatMsgInfo.newBuilder();
        builder.setChatTypeValue(info.chatType);
        builder.setLocationId(info.locationId);
        builder.setMsgTime(info.msgTime);
        builder.setMsgId(info.msgId);
        builder.setFromId(info.fromId);
        builder.setToId(info.toId);
        builder.setSessionId(info.sessionId);
        builder.setContentType(info.contentType);
        builder.setExtType(info.extType);
        builder.setContent(info.content);
        builder.setPrivacyLimit(info.privacyLimit);
        builder.setAliveDuration(info.aliveDuration);
        builder.setReadedCount(info.readedCount);
        builder.setStatus(info.status);
        builder.addAllAtUsers(info.atUsers);
        builder.addAllMemIdList(info.memIdList);
        builder.addAllReadedIdList(info.readedIdList);
        builder.setUserLastUpdatetime(info.userLastUpdatetime);
        builder.setMsgUpdateTime(info.msgUpdateTime);
        builder.setIsZip(0);
        builder.setFromNickname(info.fromNickname);
        // 转发消息的内容压缩后发送
        if (info.getIsTranspondItem()) {
            L.d("source content:len[%d]", info.content.length());
            String vContent = UtilZLib.compressToBase64String(info.content);
            L.d("zip desc content:len[%d]", vContent.length());
            builder.setContent(vContent);
            builder.setIsZip(1);
        }

        return builder.build();
    }

    /**
     * serialize = false keeps fastjson from treating this and the other derived getters as JSON
     * properties. A record counts as typing input exactly when deviceType is non-null, which the
     * ChatPeepInputInfo overload of FromPB sets.
     */
    @JSONField(serialize = false)
    public Boolean isPeepInput() {
        return this.deviceType != null;
    }

    @JSONField(serialize = false)
    public Boolean isSendBySelf() {
        // Compares fromId with the user ID LibLocator holds at call time, so the answer changes if
        // that user changes.
        return fromId == LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize = false)
    public Boolean isP2PMsg() {
        return this.chatType == 10;
    }

    @JSONField(serialize = false)
    public Boolean isGroupMsg() {
        return this.chatType == 20;
    }

    @JSONField(serialize = false)
    public Boolean isSysMsg() {
        return this.chatType == 100;
    }

    @JSONField(serialize = false)
    public Boolean isFileHelperMsg() {
        return this.chatType == 40;
    }

    @JSONField(serialize = false)
    public Boolean canReply() {
        return true;
    }

    @JSONField(serialize = false)
    public Boolean isShowCopyMenu() {
        if (contentType != 10) {
            return false;
        }
        return true;
    }

    /**
     * Only text (contentType 10) can be copied, and then only if the current user sent it or the
     * protect flag 0x200000 is clear. isShowCopyMenu checks just the type, so the menu can appear
     * while copying is refused.
     */
    @JSONField(serialize = false)
    public Boolean canCopy() {
        if (contentType != 10) {
            return false;
        }
        return isSendBySelf() || !getIsProtect() ? true : false;
    }

    @JSONField(serialize = false)
    public Boolean isShowForwardMenu() {
        if (contentType == 90
                || contentType == 20
                || contentType == 100
                || contentType == 200
        ) {
            return false;
        }
        return true;
    }

    /**
     * Excludes the same content types as isShowForwardMenu, then applies a permission test. The
     * ternary wraps the whole || expression, so the result is true when the protect flag is clear,
     * or when the user sent the message and type is 2. Example: a protected text sent by self
     * gives false for type 1 and true for type 2; from another user it gives false for both.
     */
    @JSONField(serialize = false)
    public Boolean canForward(int type) {
        if (contentType == 90
                || contentType == 20
                || contentType == 100
                || contentType == 200
        ) {
            return false;
        }
        return (isSendBySelf() && type == 2) || !getIsProtect() ? true : false;
    }

    /**
     * Unlike canForward, contentType 20 and 100 stay allowed here; only 90 and 200 are excluded
     * before the same sender-and-type or protect test.
     */
    @JSONField(serialize = false)
    public Boolean canSelectForward( int type ) {
        if (contentType == 90
                || contentType == 200
        ) {
            return false;
        }
        return (isSendBySelf() && type == 2) || !getIsProtect() ? true : false;
    }

    @JSONField(serialize = false)
    public Boolean isShowFavouriteMenu() {
        if (contentType == 90
                || contentType == 100
                || contentType == 200
        ) {
            return false;
        }
        return true;
    }

    /**
     * Excludes 90, 100 and 200 like isShowFavouriteMenu, then allows the action to the sender or
     * when the protect flag is clear.
     */
    @JSONField(serialize = false)
    public Boolean canFavourite() {
        if (contentType == 90
                || contentType == 100
                || contentType == 200
        ) {
            return false;
        }
        return isSendBySelf() || !getIsProtect() ? true : false;
    }

    /**
     * Requires the current user to be the sender. It then also needs VIP status or a gap of at
     * most 300000 between the current timestamp and msgTime, in whatever unit both share. Any
     * other sender gets false regardless of time.
     */
    @JSONField(serialize = false)
    public Boolean canCancel() {
        if (contentType == 90
                || contentType == 100
                || contentType == 200
        ) {
            return false;
        }
        // VIP 用户不受 5 分钟撤回时限限制
        return isSendBySelf()
                && ((LibLocator.getInstance().getUserInfo().getIsVip()
                || UtilTime.getTimeStamp() - msgTime <= 300000L)) ? true : false;
    }

    /**
     * Both screen checks need contentType 90 plus a specific extType: 20 here and 23 for
     * isScreenRecordMsg.
     */
    @JSONField(serialize = false)
    public Boolean isScreenMsg() {
        return (contentType == 90 && extType == 20);
    }

    @JSONField(serialize = false)
    public Boolean isScreenRecordMsg() {
        return (contentType == 90 && extType == 23);
    }

    /**
     * True only when no privacyLimit bit is set at all; for example 0x100000 alone, the receipt
     * flag, already makes it false.
     */
    @JSONField(serialize = false)
    public Boolean getIsNoraml() {
        return privacyLimit == 0;
    }

    @JSONField(serialize = false)
    public Boolean getIsReceipt() {
        return (privacyLimit & 0x100000) == 0x100000;
    }

    /**
     * ORs in the receipt bit without touching other flags, so calling it twice has no further
     * effect.
     */
    @JSONField(serialize = false)
    public void setIsReceipt() {
        privacyLimit = (privacyLimit | 0x100000);
    }

    @JSONField(serialize = false)
    public Boolean getIsProtect() {
        return (privacyLimit & 0x200000) == 0x200000;
    }

    @JSONField(serialize = false)
    public Boolean getIsDelDelay() {
        return (privacyLimit & 0x400000) == 0x400000;
    }

    @JSONField(serialize = false)
    public Boolean getIsAutoDelMsg() {
        return (privacyLimit & 0x4000000) == 0x4000000;
    }

    /**
     * True once the current timestamp reaches msgDelTime, so an unset time of 0 counts as already
     * passed. The auto-delete flag is tested separately, by getIsAutoDelMsg.
     */
    @JSONField(serialize = false)
    public Boolean getIsOverAutoDelMsgTime() {
        return (UtilTime.getTimeStamp() - this.msgDelTime) >= 0;
    }


    @JSONField(serialize = false)
    public Boolean getIsDelNow() {
        return (privacyLimit & 0x800000) == 0x800000;
    }

    @JSONField(serialize = false)
    public Boolean getIsSelfDel() {
        return (privacyLimit & 0x1000000) == 0x1000000;
    }

    @JSONField(serialize = false)
    public Boolean getIsCancelHide() {
        return (privacyLimit & 0x2000000) == 0x2000000;
    }

    /**
     * Returns -1 for no deletion, 0 for immediate deletion, or aliveDuration for a delayed one.
     * Own messages are exempt unless the self-delete flag 0x1000000 is set. Immediate deletion
     * wins when both 0x800000 and 0x400000 are set: privacyLimit 0xC00000 from another user
     * returns 0, while 0x400000 with aliveDuration 30 returns 30.
     */
    @JSONField(serialize = false)
    public int getDeleteTime() {
        if (isSendBySelf() && !getIsSelfDel()) {
            return -1;
        }
        if (getIsDelNow()) {
            return 0;
        }
        if (getIsDelDelay()) {
            return aliveDuration;
        }
        return -1;
    }

    /**
     * Anything not of type 200 or 100 counts as a chat item, including tips (90) and system
     * warnings (101).
     */
    @JSONField(serialize = false)
    public Boolean getIsChatItem() {
        return !getIsOperItem() && !getIsMediaItem();
    }

    @JSONField(serialize = false)
    public Boolean getIsOperItem() {
        return (contentType == 200);
    }

    @JSONField(serialize = false)
    public Boolean getIsMediaItem() {
        return (contentType == 100);
    }

    @JSONField(serialize = false)
    public Boolean getIsMeetItem() {
        return (contentType == 71);
    }

    @JSONField(serialize = false)
    public Boolean getIsTipItem() {
        return (contentType == 90);
    }

    @JSONField(serialize = false)
    public Boolean getIsSysWarnItem() {
        return (contentType == 101);
    }

    @JSONField(serialize = false)
    public Boolean getIsTextItem() {
        return (contentType == 10);
    }

    @JSONField(serialize = false)
    public Boolean getIsAudioItem() {
        return (contentType == 20);
    }

    @JSONField(serialize = false)
    public Boolean getIsVideoItem() {
        return (contentType == 30);
    }

    @JSONField(serialize = false)
    public Boolean getIsPhotoItem() {
        return (contentType == 40);
    }

    @JSONField(serialize = false)
    public Boolean getIsFileItem() {
        return (contentType == 50);
    }

    @JSONField(serialize = false)
    public Boolean getIsMapItem() {
        return (contentType == 60);
    }

    @JSONField(serialize = false)
    public Boolean getIsVisitingCardItem() {
        return (contentType == 70);
    }

    @JSONField(serialize = false)
    public Boolean getIsEmojiItem() {
        return (contentType == 80);
    }

    @JSONField(serialize = false)
    public Boolean getIsTranspondItem() {
        return (contentType == 110);
    }

    //被删除了提示信息
    @JSONField(serialize = false)
    public Boolean getIsMsgDeleteOper() {
        return (contentType == 400);
    }

    /**
     * Sets the read bit in status and records userId once. Unlike appendReadedUser, it does not
     * reject ids of 0 or below.
     */
    @JSONField(serialize = false)
    public void setReaded(int userId) {
        status = status | MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_READED.getNumber();
        if (!readedIdList.contains(userId)) {
            readedIdList.add(userId);
        }
    }

    /**
     * 设置已读用户
     */
    @JSONField(serialize = false)
    public void appendReadedUser(int userId) {
        // Ids of 0 or below are ignored and the status read bit is left alone, so getReaded can
        // stay false while this list grows.
        if (userId <= 0) {
            return;
        }
        if (!readedIdList.contains(userId)) {
            readedIdList.add(userId);
        }
    }

    /**
     * 判断是否被已读
     */
    @JSONField(serialize = false)
    public Boolean getReaded() {
        return (status & MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_READED.getNumber())
                == MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_READED.getNumber();
    }

    /**
     * 群消息看自己是否在已读列表中，其他消息看已读状态
     */
    @JSONField(serialize = false)
    public Boolean getMsgReadedBySelf() {
        // For a group message the answer comes only from readedIdList, ignoring the status bit;
        // for any other chat type only the status bit counts.
        if (isGroupMsg()) {
            return readedIdList.contains(LibLocator.getInstance().getUserID());
        } else {
            return getReaded();
        }
    }

    /**
     * 如果是群消息，判断自己是否在已读列表中
     */
    @JSONField(serialize = false)
    public boolean isSendGroupMsgReaded() {
        // Agrees with getMsgReadedBySelf for groups but returns false for every other chat type
        // instead of consulting status.
        if (isGroupMsg()) {
            return readedIdList.contains(LibLocator.getInstance().getUserID());
        } else {
            return false;
        }
    }

    @JSONField(serialize = false)
    public void setEdited() {
        status = status | MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_EDIT.getNumber();
    }

    @JSONField(serialize = false)
    public boolean getEdited() {
        return (status & MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_EDIT.getNumber())
                == MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_EDIT.getNumber();
    }

    @JSONField(serialize = false)
    public void setDeleted() {
        status = status | MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_DELETE.getNumber();
    }

    @JSONField(serialize = false)
    public Boolean getDeleted() {
        return (status & MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_DELETE.getNumber())
                == MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_DELETE.getNumber();
    }

    /**
     * Besides setting the cancel bit, this rewrites the type to a tip (contentType 90, extType
     * 40). Afterwards getIsTipItem is true, every menu check that excludes 90 returns false, and
     * the original type is lost.
     */
    @JSONField(serialize = false)
    public void setCanceled() {
        status = status | MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_CANCEL.getNumber();
        contentType = 90;
        extType = 40;
    }

    @JSONField(serialize = false)
    public Boolean getCanceled() {
        return (status & MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_CANCEL.getNumber())
                == MiChatMsgInfo.EnumMessageStatusType.EM_MSG_STATUS_CANCEL.getNumber();
    }

    // 离开群
    @JSONField(serialize = false)
    public boolean isBeLeaveGroupMsg() {
        // extType 40, the value setCanceled writes, is not among the matches, so a freshly
        // canceled message does not count here.
        return this.getIsTipItem()
                && (extType == 90
                || extType == 70);
    }
}
