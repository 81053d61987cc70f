package com.melmetix.MiChat.locator.data;

import android.text.TextUtils;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.ISessionChat;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.interfaces.SimpleUnReadMessageNotify;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.chat.child.MsgOper;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.melmetix.MiChat.web.sysdata.vo.VOGetUserSessionInfo;
import com.melmetix.MiChat.web.sysdata.vo.VOSessionOfflineMsgInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Session and message hub of the logged-in user. Every message that arrives, is sent or is
 * changed passes through here: it is stored in the database, the session it belongs to is
 * created or updated (last message, unread count, @me ids), and the listeners registered in
 * ChatManagerNotify are told. The sessions live in ChatManagerSession.
 *
 * The trailing boolean of the update calls says whether listeners are told. The methods that
 * change data are synchronized, so events from the socket, the HTTP sync and the UI apply one at
 * a time.
 */
public class ChatManager extends IMBaseClass {
    /**
     * 程序单例实现
     */
    private static volatile ChatManager _instance = null;

    public static ChatManager getInstance() {
        if (_instance == null) {
            synchronized (ChatManager.class) {
                if (_instance == null) {
                    _instance = new ChatManager();
                }
            }
        }
        return _instance;
    }

    // 操作消息类型（MsgOper.operType），与 ChatMsgOperateManager 发出的一致
    private static final int OPER_READED = 10;
    private static final int OPER_CANCEL = 20;
    private static final int OPER_DELETE_FLAG = 30;
    private static final int OPER_DELETE = 50;
    private static final int OPER_DELETE_DB = 51;
    private static final int OPER_EDIT = 52;
    private static final int OPER_DELETE_SESSION = 100;
    private static final int OPER_CLEAR_SESSION = 101;

    private IDatabase _iDatabase;
    // 当前打开的会话，它的新消息不计未读也不提示
    private volatile String mActivateSessionId = "";
    private volatile boolean mIsLoaded = false;

    private ChatManager() {
        if (_instance != null) {
            throw new Error("Only one ChatManager instance should be instantiated");
        }
        TAG = "聊天會話管理";
    }

    private ChatManagerSession session() {
        return ChatManagerSession.getInstance();
    }

    private ChatManagerNotify notifier() {
        return ChatManagerNotify.getInstance();
    }

    private int selfID() {
        return LibLocator.getInstance().getUserID();
    }

    //region 数据库
    public void setDatabaseFace(IDatabase idb) {
        if (_iDatabase == idb) return;

        _iDatabase = idb;
    }

    /**
     * Throws IllegalArgumentException until setDatabaseFace has been called.
     */
    public IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }

        return _iDatabase;
    }
    //endregion

    //region 初始化
    /**
     * Loads the sessions of tagUserId from the database when the user changed or isForce is set;
     * a non-positive id leaves the list empty. Session listeners get onInitFinished and unread
     * listeners the new total after a load.
     */
    public synchronized void initData(int tagUserId, boolean isForce) {
        if (!isForce && mIsLoaded && session().getOwnerID() == tagUserId) {
            return;
        }

        List<VOSessionInfo> list = new ArrayList<>();
        if (tagUserId > 0) {
            List<VOSessionInfo> dbList = getDatabaseFace().getSessionList();
            if (dbList != null) list.addAll(dbList);
        }
        session().load(tagUserId, list);
        mIsLoaded = true;
        L.e("初始[%d]條[聊天會話]數據,未讀[%d]", list.size(), session().newMessageCount);

        notifier().notifyInitFinished(tagUserId, session().getList());
        notifier().notifyUnReadChanged("", 0, session().newMessageCount);
    }

    /**
     * Deletes every session and message of userId; see ChatManagerSession.clearData.
     */
    public void clearData(int userId) {
        session().clearData(userId);
    }
    //endregion

    //region 监听
    /**
     * The listener also gets onInitFinished with the current sessions at once, so a list shown
     * after the data was loaded is filled.
     */
    public void addSessionNotify(ISessionManage listener, String tag) {
        notifier().addSessionNotify(listener, tag);
        if (listener != null && mIsLoaded) {
            notifier().notifyInitFinished(listener, session().getOwnerID(), session().getList());
        }
    }

    public void delSessionNotify(ISessionManage listener, String tag) {
        notifier().delSessionNotify(listener, tag);
    }

    public void addChatNotify(ISessionChat listener, String tag) {
        notifier().addChatNotify(listener, tag);
    }

    public void delChatNotify(ISessionChat listener, String tag) {
        notifier().delChatNotify(listener, tag);
    }

    /**
     * The listener is told the current total at once.
     */
    public void addMsgUnReadNotify(SimpleUnReadMessageNotify listener, String tag) {
        notifier().addMsgUnReadNotify(listener, tag);
        if (listener != null) {
            notifier().notifyUnReadChanged(listener, "", 0, session().newMessageCount);
        }
    }

    public void delMsgUnReadNotify(SimpleUnReadMessageNotify listener, String tag) {
        notifier().delMsgUnReadNotify(listener, tag);
    }

    /**
     * sessionId is the chat on screen; "" or null when none is. Its new messages are not counted
     * as unread and raise no push notice.
     */
    public void setActivateSession(String sessionId) {
        mActivateSessionId = sessionId == null ? "" : sessionId;
    }

    private boolean isActivateSession(String sessionId) {
        return !TextUtils.isEmpty(sessionId) && sessionId.equals(mActivateSessionId);
    }
    //endregion

    //region 会话查询与创建
    /**
     * The session object itself, not a copy, or null when it is unknown.
     */
    public VOSessionInfo getSession(String sessionId) {
        return session().get(sessionId);
    }

    public List<VOSessionInfo> getSessionList() {
        return session().getList();
    }

    /**
     * Returns the single chat with user, creating and storing it first when it does not exist.
     */
    public synchronized VOSessionInfo createP2PSession(VOUserBaseInfo user) {
        String sessionId = UtilChat.makeSessionIDForUser(user.userId);
        VOSessionInfo session = session().get(sessionId);
        if (session == null) {
            session = newSession(sessionId, 10, String.valueOf(user.userId));
            if (!TextUtils.isEmpty(user.userNickname)) session.sessionInfo.sessionName = user.userNickname;
            if (!TextUtils.isEmpty(user.avatarUrl)) session.sessionInfo.avatarUrl = user.avatarUrl;
            addNewSession(session, true);
        }
        return session;
    }

    /**
     * Returns the chat of group, creating and storing it first when it does not exist.
     */
    public synchronized VOSessionInfo createGroupSession(VOGroupInfo group) {
        String sessionId = UtilChat.makeSessionIDForGroup(group.groupId);
        VOSessionInfo session = session().get(sessionId);
        if (session == null) {
            session = newSession(sessionId, 20, group.groupId);
            if (!TextUtils.isEmpty(group.groupName)) session.sessionInfo.sessionName = group.groupName;
            if (!TextUtils.isEmpty(group.groupAvatar)) session.sessionInfo.avatarUrl = group.groupAvatar;
            addNewSession(session, true);
        }
        return session;
    }

    /**
     * Returns the file helper chat (messages to one's own devices), creating it when needed.
     */
    public synchronized VOSessionInfo createFileHelperSession() {
        String sessionId = UtilChat.makeFileHelperSessionId();
        VOSessionInfo session = session().get(sessionId);
        if (session == null) {
            session = newSession(sessionId, 40, String.valueOf(selfID()));
            addNewSession(session, true);
        }
        return session;
    }

    /**
     * A new session filled with the names and per-chat settings found in the database: friend
     * or user info and remark for a single chat, group info and one's own member settings for a
     * group.
     */
    private VOSessionInfo newSession(String sessionId, int chatType, String toId) {
        VOSessionInfo session = new VOSessionInfo();
        session.ownerID = session().getOwnerID();
        session.sessionInfo.sessionId = sessionId;
        session.sessionInfo.chatType = chatType;
        session.sessionInfo.toId = toId == null ? "" : toId;
        session.sessionInfo.createTime = UtilTime.getTimeStamp();

        IDatabase db = getDatabaseFace();
        if (chatType == 10 && UtilString.isNumeric(toId)) {
            int userId = UtilString.toInt(toId);
            VOFriendUserInfo friend = db.getFriendInfo(userId);
            VOUserBaseInfo user = friend != null ? friend.userBaseInfo : db.getUserBaseInfo(userId);
            if (user != null) {
                if (!TextUtils.isEmpty(user.userNickname)) session.sessionInfo.sessionName = user.userNickname;
                if (!TextUtils.isEmpty(user.avatarUrl)) session.sessionInfo.avatarUrl = user.avatarUrl;
            }
            if (friend != null) {
                session.updateVOFriendUserInfo(friend);
            }
            VOUserRemark remark = db.getUserRemark(userId);
            if (remark != null && !TextUtils.isEmpty(remark.userRemarkname)) {
                session.sessionInfo.sessionRemark = remark.userRemarkname;
            }
        } else if (chatType == 20) {
            VOGroupInfo group = db.getGroupInfo(toId);
            if (group != null) {
                if (!TextUtils.isEmpty(group.groupName)) session.sessionInfo.sessionName = group.groupName;
                if (!TextUtils.isEmpty(group.groupAvatar)) session.sessionInfo.avatarUrl = group.groupAvatar;
            }
            VOGroupMemInfo self = db.getGroupMemberInfo(toId, selfID());
            if (self != null) {
                session.updateVOGroupMemInfo(self);
            }
        }
        return session;
    }

    private void addNewSession(VOSessionInfo session, boolean isNotify) {
        getDatabaseFace().createSession(session);
        session().put(session);
        L.d("建立會話[%s][%s]", session.getSessionID(), session.getTitle());
        if (isNotify) notifier().notifySessionCreated(session);
    }

    /**
     * The session of a message, created from the message when it does not exist yet. For a
     * single chat the peer is the sender, or the receiver of one's own message.
     */
    private VOSessionInfo getSessionForMessage(VOChatInfo chatInfo, boolean isNotify) {
        VOSessionInfo session = session().get(chatInfo.sessionID());
        if (session == null) {
            String toId = chatInfo.toID();
            if (chatInfo.baseInfo.isP2PMsg() && !chatInfo.baseInfo.isSendBySelf()) {
                toId = String.valueOf(chatInfo.fromUserID());
            }
            session = newSession(chatInfo.sessionID(), chatInfo.chatType(), toId);
            addNewSession(session, isNotify);
        }
        return session;
    }

    /**
     * Chat type of a session id such as "10:1_2" or "20:g1"; 0 when it has no such prefix.
     */
    private static int chatTypeOfSessionId(String sessionId) {
        int pos = sessionId.indexOf(':');
        if (pos <= 0) return 0;
        return UtilString.toInt(sessionId.substring(0, pos));
    }

    private void saveSession(VOSessionInfo session, boolean isNotify) {
        getDatabaseFace().updateSession(session);
        if (isNotify) notifier().notifySessionUpdate(session);
    }

    public synchronized void delSession(String sessionId) {
        VOSessionInfo session = session().remove(sessionId);
        getDatabaseFace().removeSession(sessionId);
        if (session == null) return;

        L.d("刪除會話[%s]", sessionId);
        notifier().notifySessionDeleted(session);
        onUnReadChanged(sessionId, 0);
    }
    //endregion

    //region 未读
    /**
     * Recounts the tallies and tells the unread listeners. The server learns the new total for
     * its push badge when it changed and the user is logged in.
     */
    private void onUnReadChanged(String sessionId, int sessionCount) {
        boolean totalChanged = session().recountUnread();
        int total = session().newMessageCount;
        notifier().notifyUnReadChanged(sessionId, sessionCount, total);
        if (totalChanged && LibLocator.getInstance().getIsLogined()) {
            NetACChat.SetPushCountToServer(total, null);
        }
    }

    /**
     * Same rule as the database's unread count: messages of others that are not read by oneself,
     * not tips, not recalled and not a normal call record.
     */
    private static boolean isUnReadMessage(VOChatInfo chatInfo) {
        if (chatInfo.baseInfo.isSendBySelf()) return false;
        if (chatInfo.baseInfo.getIsTipItem() || chatInfo.baseInfo.getIsOperItem()) return false;
        if (chatInfo.getReadedBySelf() || chatInfo.getCanceled()) return false;
        if (chatInfo.baseInfo.getIsMediaItem() && chatInfo.getBodyItem().getMsgCall() != null
                && chatInfo.getBodyItem().getMsgCall().isNormalCall()) return false;
        return true;
    }

    public synchronized void setSessionUnreadMsg(String sessionId, int count, boolean isSaveDB, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        session.newMessageCount = Math.max(count, 0);
        if (isSaveDB) getDatabaseFace().updateSession(session);
        if (isNotify) notifier().notifySessionUpdate(session);
        onUnReadChanged(sessionId, session.newMessageCount);
    }

    /**
     * Marks the whole session read, e.g. after it was read on another device: no unread, no @me,
     * and both read times moved up to the last message.
     */
    public synchronized void setSessionForRead(String sessionId, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        session.newMessageCount = 0;
        session.atMsgIds.clear();
        long lastTime = session.lastMsg.msgTimeLong();
        session.lastReadedTime = Math.max(session.lastReadedTime, lastTime);
        if (!session.lastMsg.baseInfo.isSendBySelf()) {
            session.lastOtherMsgReadedTime = Math.max(session.lastOtherMsgReadedTime, lastTime);
        }
        saveSession(session, isNotify);
        onUnReadChanged(sessionId, 0);
    }
    //endregion

    //region 会话属性更新
    /**
     * Null values leave the field as it is.
     */
    public synchronized void updateSessionInfo(String sessionId, String name, String remark, String avatar, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        if (name != null) session.sessionInfo.sessionName = name;
        if (remark != null) session.sessionInfo.sessionRemark = remark;
        if (avatar != null) session.sessionInfo.avatarUrl = avatar;
        saveSession(session, isNotify);
    }

    public synchronized void updateSessionByFriendSet(VOUserFExInfo fexInfo, boolean isNotify) {
        VOSessionInfo session = session().get(UtilChat.makeSessionIDForUser(fexInfo.friendUserId));
        if (session == null) return;

        VOFriendUserInfo friend = new VOFriendUserInfo();
        friend.userFexInfo.Clone(fexInfo);
        session.updateVOFriendUserInfo(friend);
        saveSession(session, isNotify);
        // 免打扰变化会改变未读统计
        onUnReadChanged(session.getSessionID(), session.newMessageCount);
    }

    public synchronized void updateSessionByGroupSet(String groupId, VOGroupMemPrivateSetInfo setInfo, boolean isNotify) {
        VOSessionInfo session = session().get(UtilChat.makeSessionIDForGroup(groupId));
        if (session == null) return;

        VOGroupMemInfo memInfo = new VOGroupMemInfo();
        memInfo.memSetInfo.Clone(setInfo);
        session.updateVOGroupMemInfo(memInfo);
        saveSession(session, isNotify);
        onUnReadChanged(session.getSessionID(), session.newMessageCount);
    }

    /**
     * Name and avatar of the single chat with that user; empty values are ignored.
     */
    public synchronized void updateSessionByUserBase(VOUserBaseInfo userInfo, boolean isNotify) {
        VOSessionInfo session = session().get(UtilChat.makeSessionIDForUser(userInfo.userId));
        if (session == null) return;

        if (!TextUtils.isEmpty(userInfo.userNickname)) session.sessionInfo.sessionName = userInfo.userNickname;
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) session.sessionInfo.avatarUrl = userInfo.avatarUrl;
        saveSession(session, isNotify);
    }

    /**
     * An empty remark clears the remark, so the nickname shows again.
     */
    public synchronized void updateSessionByUserRemark(VOUserRemark remark, boolean isNotify) {
        VOSessionInfo session = session().get(UtilChat.makeSessionIDForUser(remark.getUserId()));
        if (session == null) return;

        session.sessionInfo.sessionRemark = remark.userRemarkname == null ? "" : remark.userRemarkname;
        saveSession(session, isNotify);
    }

    /**
     * The single chat stays, but the per-friend settings (top, mute, passwords...) go back to
     * their defaults.
     */
    public synchronized void updateSessionByDelFriend(int friendId, boolean isNotify) {
        VOSessionInfo session = session().get(UtilChat.makeSessionIDForUser(friendId));
        if (session == null) return;

        session.updateVOFriendUserInfo(new VOFriendUserInfo());
        saveSession(session, isNotify);
        onUnReadChanged(session.getSessionID(), session.newMessageCount);
    }

    public synchronized void updateSessionToTop(String sessionId, boolean toTop, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        session.isTop = toTop;
        saveSession(session, isNotify);
    }

    /**
     * An empty draft removes the draft; an unchanged draft is not saved again.
     */
    public synchronized void updateSessionByDraft(String draft, String sessionId, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        String newDraft = TextUtils.isEmpty(draft) ? null : draft;
        if (TextUtils.equals(session.sessionDraft, newDraft)) return;

        session.sessionDraft = newDraft;
        session.sessionDraftTime = newDraft == null ? 0 : UtilTime.getTimeStamp();
        saveSession(session, isNotify);
    }

    /**
     * The @me message msgId has been seen.
     */
    public synchronized void updateSessionByAtMeMsgId(String msgId, String sessionId, boolean isNotify) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null) return;

        if (session.removeAtMeMsgId(msgId)) {
            saveSession(session, isNotify);
        }
    }

    /**
     * Time of the last message shown to the user; it only moves forward.
     */
    public synchronized void updateSessionLastReadTime(String sessionId, long time) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null || time <= session.lastReadedTime) return;

        session.lastReadedTime = time;
        getDatabaseFace().updateSession(session);
    }

    /**
     * Time of the last message of others shown to the user; it only moves forward. The unread
     * count is recounted from the database, which counts the messages after this time.
     */
    public synchronized void updateSessionLastOtherReadTime(String sessionId, long time) {
        VOSessionInfo session = session().get(sessionId);
        if (session == null || time <= session.lastOtherMsgReadedTime) return;

        session.lastOtherMsgReadedTime = time;
        session.newMessageCount = getDatabaseFace().getSessionUnReadMsgCount(session);
        saveSession(session, true);
        onUnReadChanged(sessionId, session.newMessageCount);
    }
    //endregion

    //region 消息
    /**
     * Messages deleted before, or older than the last delete-all command, are not taken again.
     */
    private boolean isDroppedMessage(VOChatInfo chatInfo) {
        IDatabase db = getDatabaseFace();
        if (db.isChatMessageDeleted(chatInfo.msgID())) return true;
        long deleteAllTime = db.getDeleteAllMsgOperTimeForKey(MsgDeleteOper.DELETE_ALL_MSG_OPER_TIME_KEY);
        return deleteAllTime > 0 && chatInfo.msgTimeLong() <= deleteAllTime;
    }

    /**
     * Puts a message into its session: newer messages become the last message, unread and @me
     * messages are counted unless the session is on screen, and one's own message moves the read
     * time. Returns true when the unread count changed.
     */
    private boolean applyMessageToSession(VOSessionInfo session, VOChatInfo chatInfo) {
        if (TextUtils.isEmpty(session.lastMsg.msgID()) || chatInfo.msgTimeLong() >= session.lastMsg.msgTimeLong()) {
            session.lastMsg.Clone(chatInfo);
        }
        if (chatInfo.baseInfo.isSendBySelf()) {
            session.lastReadedTime = Math.max(session.lastReadedTime, chatInfo.msgTimeLong());
            return false;
        }
        if (isActivateSession(session.getSessionID())) return false;

        if (chatInfo.isAtMe() && !chatInfo.getReadedBySelf()) {
            session.addAtMeMsgId(chatInfo.msgID());
        }
        if (isUnReadMessage(chatInfo)) {
            session.newMessageCount++;
            return true;
        }
        return false;
    }

    /**
     * A new message, received or sent by oneself. It is stored (when isSaveDB), its session is
     * created or updated and the listeners are told (when isNotify). isNeedNotify of the returned
     * copy says whether a push notice is due: not for one's own messages, muted sessions or the
     * session on screen. Returns null for a message without session id, one seen before or one
     * deleted before.
     */
    public synchronized VOChatInfo onChatMessageCome(VOChatInfo chatInfo, boolean isSaveDB, boolean isNotify) {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.sessionID())) return null;

        IDatabase db = getDatabaseFace();
        if (db.getChatMessage(chatInfo.msgID(), chatInfo.sessionID()) != null || isDroppedMessage(chatInfo)) {
            L.d("重複或已刪除的消息[%s][%s]", chatInfo.sessionID(), chatInfo.msgID());
            return null;
        }

        VOChatInfo msg = new VOChatInfo(chatInfo);
        if (isSaveDB) db.addChatMessage(msg);

        VOSessionInfo session = getSessionForMessage(msg, isNotify);
        boolean unReadChanged = applyMessageToSession(session, msg);
        msg.isNeedNotify = msg.isNeedNotify && !msg.baseInfo.isSendBySelf()
                && !Boolean.TRUE.equals(session.isSilent) && !isActivateSession(session.getSessionID());
        saveSession(session, isNotify);

        if (isNotify) notifier().notifyNewMessage(msg);
        if (unReadChanged) onUnReadChanged(session.getSessionID(), session.newMessageCount);
        return msg;
    }

    public void onChatMessageUpdate(VOChatInfo chatInfo, boolean isNotify) {
        onChatMessageUpdate(chatInfo, true, isNotify);
    }

    /**
     * A stored message changed (content, send state, meeting info...). The session's last
     * message follows when it is the same message.
     */
    public synchronized void onChatMessageUpdate(VOChatInfo chatInfo, boolean isSaveDB, boolean isNotify) {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.sessionID())) return;

        if (isSaveDB) getDatabaseFace().updateChatMessage(chatInfo, chatInfo.msgID());

        VOSessionInfo session = session().get(chatInfo.sessionID());
        if (session != null && chatInfo.msgID().equals(session.lastMsg.msgID())) {
            session.lastMsg.Clone(chatInfo);
            saveSession(session, isNotify);
        }
        if (isNotify) notifier().notifyMessageUpdated(chatInfo);
    }

    /**
     * Result of sending one's own message localID: sendStat 2 sent (the server's msgId and
     * msgTime replace the local ones), 4 failed, 8 error. Returns the stored message after the
     * change, or null when it is not stored.
     */
    public synchronized VOChatInfo onChatSendMessageAck(long localID, String msgId, long msgTime, String sessionId, int sendStat, boolean isNotify) {
        IDatabase db = getDatabaseFace();
        VOChatInfo msg = db.getChatMessage(String.valueOf(localID), sessionId);
        if (msg == null && !TextUtils.isEmpty(msgId)) {
            msg = db.getChatMessage(msgId, sessionId);
        }

        String ackMsgId = msgId;
        long ackMsgTime = msgTime;
        if (msg != null) {
            String oldMsgId = msg.msgID();
            msg.sendStat = sendStat;
            if (sendStat == 2) {
                if (!TextUtils.isEmpty(msgId)) msg.baseInfo.msgId = msgId;
                if (msgTime > 0) msg.baseInfo.msgTime = msgTime;
            }
            // 未回执前消息ID就是本地ID，更新时按本地ID找到记录并改写消息ID
            if (oldMsgId.equals(String.valueOf(localID))) {
                db.updateChatMessage(msg, localID);
            } else {
                db.updateChatMessage(msg, msg.msgID());
            }
            ackMsgId = msg.msgID();
            ackMsgTime = msg.msgTimeLong();

            VOSessionInfo session = session().get(sessionId);
            if (session != null && session.lastMsg.localID() == localID && session.lastMsg.baseInfo.isSendBySelf()) {
                session.lastMsg.Clone(msg);
                saveSession(session, isNotify);
            }
        } else {
            L.e("發送回執找不到消息[%s][%d]", sessionId, localID);
        }

        if (isNotify) notifier().notifySendMessageAck(localID, ackMsgId, ackMsgTime, sessionId, sendStat);
        return msg;
    }

    /**
     * The peer's text being typed, shown in the open chat only; it is neither stored nor counted.
     */
    public void onPeepInputCome(VOChatInfo chatInfo) {
        if (chatInfo == null || session().get(chatInfo.sessionID()) == null) return;
        notifier().notifyNewMessage(chatInfo);
    }

    /**
     * An operation message (content type 200): read, recall, delete, edit, delete or clear a
     * session. It is applied to the stored messages and the session and passed to the listeners;
     * the operation message itself is not stored.
     */
    public synchronized void onChatMessageOper(VOChatInfo chatInfo, String sessionId, boolean isNotify) {
        if (chatInfo == null || TextUtils.isEmpty(sessionId)) return;
        MsgOper oper = chatInfo.getBodyItem().getMsgOper();
        if (oper == null) {
            L.e("操作消息內容不正確[%s]", chatInfo.baseInfo.content);
            return;
        }

        IDatabase db = getDatabaseFace();
        List<String> msgIds = new ArrayList<>(oper.msgIds);
        VOSessionInfo session = session().get(sessionId);
        L.d("操作消息[%d]會話[%s]數量[%d]", oper.operType, sessionId, msgIds.size());

        switch (oper.operType) {
            case OPER_READED: {
                int readUserID = chatInfo.fromUserID();
                db.operChatMessageReadedFlag(msgIds, sessionId, readUserID);
                if (session != null) {
                    if (msgIds.contains(session.lastMsg.msgID())) session.lastMsg.setReaded(readUserID);
                    if (readUserID == selfID()) {
                        // 自己在其他设备已读
                        session.newMessageCount = db.getSessionUnReadMsgCount(session);
                        session.removeAtMeMsgId(msgIds);
                    }
                }
                if (isNotify) notifier().notifyMessageReaded(msgIds, sessionId, readUserID);
                break;
            }
            case OPER_CANCEL: {
                db.operChatMessageCancelFlag(msgIds, sessionId);
                if (session != null) {
                    if (msgIds.contains(session.lastMsg.msgID())) session.lastMsg.setCanceled();
                    session.removeAtMeMsgId(msgIds);
                    session.newMessageCount = db.getSessionUnReadMsgCount(session);
                }
                if (isNotify) notifier().notifyMessageCancel(msgIds, sessionId);
                break;
            }
            case OPER_DELETE_FLAG: {
                db.operChatMessageDeletedFlag(msgIds, sessionId);
                if (session != null && msgIds.contains(session.lastMsg.msgID())) session.lastMsg.setOtherDeleted();
                if (isNotify) notifier().notifyMessageDeletedFlag(msgIds, sessionId);
                break;
            }
            case OPER_DELETE:
            case OPER_DELETE_DB: {
                db.operChatMessageDeleted(msgIds, sessionId);
                if (session != null) {
                    if (msgIds.contains(session.lastMsg.msgID())) {
                        VOChatInfo last = db.getSessionLastMessage(sessionId);
                        session.lastMsg.Clone(last != null ? last : new VOChatInfo());
                    }
                    session.removeAtMeMsgId(msgIds);
                    session.newMessageCount = db.getSessionUnReadMsgCount(session);
                }
                if (isNotify) {
                    if (oper.operType == OPER_DELETE) notifier().notifyMessageDeleted(msgIds, sessionId);
                    else notifier().notifyMessageDeletedUI(msgIds, sessionId);
                }
                break;
            }
            case OPER_EDIT: {
                db.operChatMessageEditedFlag(msgIds, sessionId, oper.content);
                if (session != null && msgIds.contains(session.lastMsg.msgID())) {
                    session.lastMsg.setEdited();
                    session.lastMsg.baseInfo.content = oper.content;
                }
                if (isNotify) notifier().notifyMessageEdited(msgIds, sessionId, oper.content);
                break;
            }
            case OPER_DELETE_SESSION: {
                if (isNotify) notifier().notifyQuitSession(sessionId);
                delSession(sessionId);
                return;
            }
            case OPER_CLEAR_SESSION: {
                db.removeSessionMessage(sessionId, chatInfo.msgTimeLong(), false);
                if (session != null) {
                    VOChatInfo last = db.getSessionLastMessage(sessionId);
                    session.lastMsg.Clone(last != null ? last : new VOChatInfo());
                    session.atMsgIds.clear();
                    session.newMessageCount = db.getSessionUnReadMsgCount(session);
                }
                if (isNotify) notifier().notifyClearSessionMessage(sessionId);
                break;
            }
            default:
                L.e("未知的操作消息類型[%d]", oper.operType);
                return;
        }

        if (session != null) {
            saveSession(session, isNotify);
            onUnReadChanged(sessionId, session.newMessageCount);
        }
    }
    //endregion

    //region 多媒体
    public void notifyMakeACall(VOMediaBaseInfo mediaInfo, String sessionId) {
        notifier().notifyMakeACall(mediaInfo, sessionId);
    }

    public void notifyFinalACall(VOMediaBaseInfo mediaInfo, String sessionId) {
        notifier().notifyFinalACall(mediaInfo, sessionId);
    }
    //endregion

    //region 离线消息
    /**
     * A fetch of offline sessions and messages starts; no session is receiving yet.
     */
    public void onGetOffChatMessageStarted() {
        L.d("開始獲取離線消息");
        notifier().notifyAllSessionStatusFinished();
    }

    /**
     * The fetch ended; sessions still marked as receiving (a failed page) are ended as well.
     */
    public void onGetOffChatMessageCompleted() {
        L.d("獲取離線消息完成");
        notifier().notifyAllSessionStatusFinished();
    }

    public void onOffChatMessageStartedForSession(String sessionId) {
        notifier().notifySessionStatus(sessionId, true);
    }

    public void onOffChatMessageFinishedForSession(String sessionId) {
        notifier().notifySessionStatus(sessionId, false);
    }

    /**
     * The sessions changed while offline. Each one is created when unknown and brought up to
     * date: name, read time from other devices, messages deleted on the server before lastDelTime,
     * a newer last message, and a call still ringing, which goes to MediaManager.
     */
    public synchronized void onOffSessionListCome(List<VOGetUserSessionInfo> sessionList, boolean isNotify) {
        if (sessionList == null) return;
        IDatabase db = getDatabaseFace();

        for (VOGetUserSessionInfo info : sessionList) {
            if (info == null || TextUtils.isEmpty(info.sessionId)) continue;

            VOSessionInfo session = session().get(info.sessionId);
            if (session == null) {
                VOChatInfo last = info.lastMsgInfo;
                if (last != null && !TextUtils.isEmpty(last.msgID())) {
                    last.baseInfo.sessionId = info.sessionId;
                    session = getSessionForMessage(last, isNotify);
                } else {
                    int chatType = chatTypeOfSessionId(info.sessionId);
                    String toId = chatType == 40 ? String.valueOf(selfID()) : UtilChat.sessionId2ToId(info.sessionId);
                    session = newSession(info.sessionId, chatType, toId);
                    addNewSession(session, isNotify);
                }
            }

            if (TextUtils.isEmpty(session.sessionInfo.sessionName) && !TextUtils.isEmpty(info.sessionName)) {
                session.sessionInfo.sessionName = info.sessionName;
            }
            if (info.lastReadedTime > session.lastReadedTime) {
                session.lastReadedTime = info.lastReadedTime;
                session.lastOtherMsgReadedTime = Math.max(session.lastOtherMsgReadedTime, info.lastReadedTime);
            }
            if (info.lastDelTime > 0) {
                db.removeSessionMessage(info.sessionId, info.lastDelTime, false);
                if (session.lastMsg.msgTimeLong() <= info.lastDelTime) {
                    VOChatInfo last = db.getSessionLastMessage(info.sessionId);
                    session.lastMsg.Clone(last != null ? last : new VOChatInfo());
                }
            }
            if (info.lastMsgInfo != null && !TextUtils.isEmpty(info.lastMsgInfo.msgID())
                    && info.lastMsgInfo.msgTimeLong() > session.lastMsg.msgTimeLong()
                    && info.lastMsgInfo.baseInfo.getIsChatItem()) {
                info.lastMsgInfo.sendStat = 2;
                session.lastMsg.Clone(info.lastMsgInfo);
            }
            if (info.mediaMsgInfo != null && !TextUtils.isEmpty(info.mediaMsgInfo.msgID())) {
                info.mediaMsgInfo.baseInfo.sessionId = info.sessionId;
                MediaManager.getInstance().onMessageCome(info.mediaMsgInfo.baseInfo, true);
            }
            session.newMessageCount = db.getSessionUnReadMsgCount(session);
            saveSession(session, isNotify);
        }
        onUnReadChanged("", 0);
    }

    /**
     * One page of offline messages of req.sessionId. Chat messages are stored together and added
     * to the session, call records go through MediaManager first, operation messages are applied
     * afterwards in time order. The newest message that deserves a notice raises one push notice.
     */
    public synchronized void onOffChatMessageCome(List<VOChatInfo> msgList, boolean isNotify, VOSessionOfflineMsgInfo req) {
        if (msgList == null || msgList.isEmpty()) return;
        String sessionId = req != null && !TextUtils.isEmpty(req.sessionId) ? req.sessionId : msgList.get(0).sessionID();

        List<VOChatInfo> sorted = new ArrayList<>(msgList);
        Collections.sort(sorted, (a, b) -> Long.compare(a.msgTimeLong(), b.msgTimeLong()));

        IDatabase db = getDatabaseFace();
        List<VOChatInfo> chatList = new ArrayList<>();
        List<VOChatInfo> operList = new ArrayList<>();
        for (VOChatInfo item : sorted) {
            item.baseInfo.sessionId = sessionId;
            if (item.baseInfo.getIsOperItem()) {
                operList.add(item);
                continue;
            }
            if (TextUtils.isEmpty(item.msgID()) || isDroppedMessage(item)) continue;

            VOChatInfo msg = item;
            if (item.baseInfo.getIsMediaItem()) {
                msg = MediaManager.getInstance().onMessageCome(item.baseInfo, true);
                if (msg == null) continue;
            }
            msg.sendStat = 2;
            chatList.add(msg);
        }

        if (!chatList.isEmpty()) {
            db.addChatMessage(chatList, sessionId, true);

            VOSessionInfo session = getSessionForMessage(chatList.get(0), isNotify);
            VOChatInfo noticeMsg = null;
            for (VOChatInfo msg : chatList) {
                applyMessageToSession(session, msg);
                if (msg.isNeedNotify && !msg.baseInfo.isSendBySelf() && isUnReadMessage(msg)) noticeMsg = msg;
            }
            session.newMessageCount = isActivateSession(sessionId) ? 0 : db.getSessionUnReadMsgCount(session);
            saveSession(session, isNotify);

            if (isNotify) notifier().notifyOffMessageList(chatList, sessionId);
            onUnReadChanged(sessionId, session.newMessageCount);

            if (noticeMsg != null && !Boolean.TRUE.equals(session.isSilent) && !isActivateSession(sessionId)) {
                LibLocator.getInstance().notifyOfflineChatMessage(new VOChatInfo(noticeMsg));
            }
        }

        for (VOChatInfo oper : operList) {
            onChatMessageOper(oper, sessionId, isNotify);
        }
    }
    //endregion
}
