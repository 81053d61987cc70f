package com.melmetix.MiChat.vo.chat;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Session list entry. As a MultiItemEntity, getItemType decides which row layout the list adapter
 * uses.
 */
public class VOSessionInfo extends VOBase implements MultiItemEntity {
    public VOSessionBaseInfo sessionInfo = new VOSessionBaseInfo(); // 会话基本信息，sessionID,title
    public int ownerID = 0;                 // 会话拥有者的ID
    public VOChatInfo lastMsg = new VOChatInfo(); // 会话的最新消息
    public int newMessageCount = 0;         // 未读消息条数
    public String sessionDraft = null;      // 会话草稿
    public long sessionDraftTime = 0;     // 会话草稿修改时间
    public long lastReadedTime = 0;       // 最后一次更新时间（包括含自己发送的消息）
    public long lastOtherMsgReadedTime = 0; // 最后一次更新时间（不包括自己发送的消息）

    // 消息阅后即焚的有效时间
    public long messageValidTime = 0;

    // 会话永远置顶的标志
    public Boolean isTop = false;
    // 消息免打扰（静音设置）
    public Boolean isSilent = false;
    // 双方最后聊天信息是否对对方可见标识
    public boolean isPeepInput = false;
    public boolean isLastMsgDisplayShow;
    public String lastMsgDisplay;
    public String pwdForInSession; // 进去会话密码
    public String pwdForInSessionAndClearMsg; // 进去会话自动清空记录密码
    public boolean clearMsgSyncEachOther = false; // 清空消息是否双方同步

    public List<String> atMsgIds = new ArrayList<>(); // @我的消息ID
    public VOSessionHttpLoadInfo httpLoadInfo = new VOSessionHttpLoadInfo(); // Http加载信息

    public VOSessionInfo() {
        super();
    }

    /**
     * Copies value into this instance field by field. The nested sessionInfo, lastMsg and
     * httpLoadInfo are filled in place, so references held to them stay valid. Null or self input
     * does nothing. The self check matters: clearing atMsgIds and then adding from the same list
     * would leave it empty.
     */
    public void Clone(VOSessionInfo value) {
        if (value != null && value != this) {
            sessionInfo.Clone(value.sessionInfo);

            this.ownerID = value.ownerID;
            this.lastMsg.Clone(value.lastMsg);
            this.newMessageCount = value.newMessageCount;
            this.sessionDraft = value.sessionDraft;
            this.sessionDraftTime = value.sessionDraftTime;
            this.lastReadedTime = value.lastReadedTime;
            this.lastOtherMsgReadedTime = value.lastOtherMsgReadedTime;

            this.isTop = value.isTop;
            this.isSilent = value.isSilent;
            this.isPeepInput = value.isPeepInput;
            this.isLastMsgDisplayShow = value.isLastMsgDisplayShow;
            this.lastMsgDisplay = value.lastMsgDisplay;
            this.pwdForInSession = value.pwdForInSession;
            this.pwdForInSessionAndClearMsg = value.pwdForInSessionAndClearMsg;
            this.clearMsgSyncEachOther = value.clearMsgSyncEachOther;

            // Refill instead of sharing, so two sessions never alias one list.
            this.atMsgIds.clear();
            this.atMsgIds.addAll(value.atMsgIds);

            this.httpLoadInfo.Clone(value.httpLoadInfo);
        }
    }

    /**
     * value and its userFexInfo must not be null. Only the per-session settings are overwritten;
     * sessionInfo is left as is.
     */
    public void updateVOFriendUserInfo(VOFriendUserInfo value) {
        this.isTop = value.userFexInfo.isTop();
        this.isSilent = value.userFexInfo.isSilent();
        this.isPeepInput = value.userFexInfo.isPeepInput();
        this.isLastMsgDisplayShow = value.userFexInfo.isLastMsgShow();
        this.lastMsgDisplay = value.userFexInfo.lastMsg;
        this.pwdForInSession = value.userFexInfo.pwdForInSession; // 进去会话密码
        this.pwdForInSessionAndClearMsg = value.userFexInfo.pwdForInSessionAndClearMsg; // 进去会话自动清空记录密码
        this.clearMsgSyncEachOther = value.userFexInfo.isPwdForIntoSessionAndClearMsgSyncEachOther(); // 清空消息是否双方同步
    }

    /**
     * Same as updateVOFriendUserInfo, plus it copies the group remark name into sessionRemark.
     * memSetInfo must not be null.
     */
    public void updateVOGroupMemInfo(VOGroupMemInfo value) {
        this.isTop = value.memSetInfo.isTop();
        this.isSilent = value.memSetInfo.isSilent();
        this.isPeepInput = value.memSetInfo.isPeepInput();
        this.isLastMsgDisplayShow = value.memSetInfo.isLastMsgShow();
        this.lastMsgDisplay = value.memSetInfo.lastMsg;
        this.pwdForInSession = value.memSetInfo.pwdForInSession; // 进去会话密码
        this.pwdForInSessionAndClearMsg = value.memSetInfo.pwdForInSessionAndClearMsg; // 进去会话自动清空记录密码
        this.clearMsgSyncEachOther = value.memSetInfo.isPwdForIntoSessionAndClearMsgSyncEachOther(); // 清空消息是否双方同步

        sessionInfo.sessionRemark = value.memSetInfo.groupRemarkname;
    }

    @Override
    public void FromObject(Object value) {
        if (value instanceof VOSessionInfo) {
            Clone((VOSessionInfo) value);
        }
    }

    // 只有已知的会话类型才作为列表项类型，其余返回0
    @Override
    @JSONField(serialize = false)
    public int getItemType() {
        if (sessionInfo.chatType == 10 ||
                sessionInfo.chatType == 20 ||
                sessionInfo.chatType == 30 ||
                sessionInfo.chatType == 40 ||
                sessionInfo.chatType == 100) {
            return sessionInfo.chatType;
        }

        return 0;
    }

    /**
     * Accessors marked serialize=false forward to sessionInfo or lastMsg. Excluding them keeps
     * fastjson from writing the same data twice under extra keys.
     */
    @JSONField(serialize = false)
    public String getSessionID() {
        return sessionInfo.sessionId;
    }

    @JSONField(serialize = false)
    public void setSessionID(String value) {
        sessionInfo.sessionId = value;
    }

    @JSONField(serialize = false)
    public int getChatType() {
        return sessionInfo.chatType;
    }

    @JSONField(serialize = false)
    public void setChatType(int value) {
        sessionInfo.chatType = value;
    }

    @JSONField(serialize = false)
    public String getTitle() {
        return sessionInfo.getTitle();
    }

    @JSONField(serialize = false)
    public String getAvatar() {
        return sessionInfo.avatarUrl;
    }

    @JSONField(serialize = false)
    public void setAvatar(String value) {
        sessionInfo.avatarUrl = value;
    }

    @JSONField(serialize = false)
    public String getToID() {
        return sessionInfo.toId;
    }

    @JSONField(serialize = false)
    public long getMsgTimeLong() {
        return lastMsg.baseInfo.msgTime;
    }

    @JSONField(serialize = false)
    public int getMsgSendStatus() {
        return lastMsg.sendStat;
    }

    @JSONField(serialize = false)
    public int getContentType() {
        return lastMsg.baseInfo.contentType;
    }

    @JSONField(serialize = false)
    public String getContent() {
        return lastMsg.baseInfo.content;
    }

    @JSONField(serialize = false)
    public Boolean isCustomer() {
        return sessionInfo.isCustomer();
    }

    @JSONField(serialize = false)
    public Boolean isSystem() {
        return sessionInfo.isSystem();
    }

    @JSONField(serialize = false)
    public Boolean isFileHelper() {
        return sessionInfo.isFileHelper();
    }

    @JSONField(serialize = false)
    public Boolean isP2P() {
        return sessionInfo.isP2P();
    }

    @JSONField(serialize = false)
    public Boolean isChatToSelf() {
        // toId must hold a decimal integer, since Integer.parseInt throws NumberFormatException on
        // null or other text. E.g. toId "1024" with ownerID 1024 gives true.
        return Integer.parseInt(this.getToID()) == this.ownerID;
    }

    @JSONField(serialize = false)
    public Boolean isGroup() {
        return sessionInfo.isGroup();
    }

    @JSONField(serialize = false)
    public Boolean hasAtChatMessage() {
        // atMsgIds is public and may be set to null, so every method here checks for it.
        if (atMsgIds != null && atMsgIds.size() > 0) {
            return true;
        }

        return false;
    }

    @JSONField(serialize = false)
    public void addAtMeMsgId(String msgId) {
        if (atMsgIds == null) {
            atMsgIds = new ArrayList<>();
        }

        // Keeps the list free of duplicates, so one removal clears an ID.
        if (atMsgIds.contains(msgId) == false) {
            atMsgIds.add(msgId);
        }
    }

    @JSONField(serialize = false)
    public boolean removeAtMeMsgId(String msgId)
    {
        if (atMsgIds != null) {
            // Returns true only if the ID was present. List.remove drops the first match only.
            return atMsgIds.remove(msgId);
        }

        return false;
    }

    @JSONField(serialize = false)
    public boolean removeAtMeMsgId(List<String> msgIds)
    {
        if (atMsgIds != null && msgIds != null) {
            // removeAll drops every match. Returns false when nothing changed or either list is
            // null.
            return atMsgIds.removeAll(msgIds);
        }

        return false;
    }
}
