package com.lorrelia.messagesender;

import androidx.lifecycle.Observer;

import com.lorrelia.database.UtilDB;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatMsgDeleteManager;
import com.melmetix.MiChat.locator.data.ChatMsgOperateManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Operations on sent and received messages and on whole sessions, for the screens: read, recall,
 * delete and clear, each for this user ("Local": applied here), for the other side ("Other":
 * sent to the peer or the given members) or for both. The operation messages themselves are
 * made and sent by ChatMsgOperateManager; an operation addressed to this user is applied to the
 * local data at once.
 */
public class UtilChatOper {

    private static volatile UtilChatOper _instance = null;

    /** No member of the other side: the operation stays local. */
    private static final List<Integer> NOBODY = Collections.emptyList();

    public static UtilChatOper getInstance() {
        if (_instance == null) {
            synchronized (UtilChatOper.class) {
                if (_instance == null)
                    _instance = new UtilChatOper();
            }
        }
        return _instance;
    }

    private UtilChatOper() {
    }

    private ChatMsgOperateManager oper() {
        return ChatMsgOperateManager.getInstance();
    }

    //region 消息
    /**
     * 撤回自己发送的消息, for everybody in the chat. Messages of others are left alone.
     */
    public void OPMessageCancel(VOChatInfo chatInfo) {
        oper().acMessageCancel(chatInfo);
    }

    /**
     * 只删除自己的消息记录; the other side keeps it.
     */
    public void OPMessageDeleteLocal(VOChatInfo chatInfo) {
        oper().acMessageDel(chatInfo, NOBODY, true, true);
    }

    /**
     * 删除对方的消息记录: for the given members, or with null for everybody on the other side;
     * this user keeps it.
     */
    public void OPMessageDeleteOther(VOChatInfo chatInfo, List<Integer> userIds) {
        oper().acMessageDel(chatInfo, userIds, true, false);
    }

    /**
     * 双方删除: here and for everybody on the other side.
     */
    public void OPMessageDeleteLocalAndOther(VOChatInfo chatInfo) {
        oper().acMessageDel(chatInfo, null, true, true);
    }

    /**
     * What showing a received message sets off: it is marked read here and a read receipt goes
     * to its sender (batched), and a burn-after-reading message starts its delete countdown.
     * Returns false, doing nothing, for own messages and ones already read by this user; true
     * when the message has just been marked read, so the caller refreshes it.
     */
    public boolean checkChatMessageAutoAction(VOChatInfo chatInfo) {
        if (chatInfo == null || chatInfo.baseInfo.isSendBySelf() || chatInfo.getReadedBySelf()) {
            return false;
        }
        chatInfo.setReceipted();
        oper().acMessageReaded(chatInfo, false);
        ChatMsgDeleteManager.getInstance().addNeedDelMessage(chatInfo);
        return true;
    }
    //endregion

    //region 会话
    /**
     * Marks the session read: every received message after the last read time gets its read
     * receipt, and the session's unread count and @me marks are cleared. Burn-after-reading
     * messages are skipped here; they count as read when shown (checkChatMessageAutoAction), which
     * starts their countdown.
     */
    public void setSessionMessageForReaded(String sessionId) {
        VOSessionInfo session = ChatManager.getInstance().getSession(sessionId);
        if (session == null) {
            return;
        }
        List<VOChatInfo> messages = UtilDB.getMessageByTimeLimit(sessionId, session.lastReadedTime, Long.MAX_VALUE);
        int count = 0;
        for (VOChatInfo chatInfo : messages) {
            if (chatInfo.baseInfo.isSendBySelf() || chatInfo.getReadedBySelf() || chatInfo.getDeleteTime() >= 0) {
                continue;
            }
            chatInfo.setReceipted();
            oper().acMessageReaded(chatInfo, false);
            count++;
        }
        L.d("會話[%s]標記已讀[%d]條", sessionId, count);
        ChatManager.getInstance().setSessionForRead(sessionId, true);
    }

    /**
     * setSessionMessageForReaded for every session that has unread messages.
     */
    public void setAllSessionMessageForReaded() {
        for (VOSessionInfo session : new ArrayList<>(ChatManager.getInstance().getSessionList())) {
            if (session.newMessageCount > 0) {
                setSessionMessageForReaded(session.getSessionID());
            }
        }
    }

    /** 删除本地会话; the other side keeps it. */
    public void OPSessionDeleteLocal(VOSessionInfo session) {
        oper().acDelSession(session, NOBODY, true);
    }

    /** 删除对方会话, for the given members or with null for the whole other side. */
    public void OPSessionDeleteOther(VOSessionInfo session, List<Integer> userIds) {
        oper().acDelSession(session, userIds, false);
    }

    /** As above; the observer learns whether the server took the operation. */
    public void OPSessionDeleteOther(VOSessionInfo session, List<Integer> userIds, Observer<Boolean> observer) {
        oper().acDelSession(session, userIds, false, observer);
    }

    /** 双方删除会话. */
    public void OPSessionDeleteLocalAndOther(VOSessionInfo session) {
        oper().acDelSession(session, null, true);
    }

    /** 清空本地聊天记录; the session stays. */
    public void OPSessionCleanLocalMessage(VOSessionInfo session) {
        oper().acClearSession(session, NOBODY, true);
    }

    /** 清空对方聊天记录, for the given members or with null for the whole other side. */
    public void OPSessionCleanOtherMessage(VOSessionInfo session, List<Integer> userIds) {
        oper().acClearSession(session, userIds, false);
    }

    /** As above; the observer learns whether the server took the operation. */
    public void OPSessionCleanOtherMessage(VOSessionInfo session, List<Integer> userIds, Observer<Boolean> observer) {
        oper().acClearSession(session, userIds, false, observer);
    }

    /** 双方清空聊天记录. */
    public void OPSessionCleanLocalAndOtherMessage(VOSessionInfo session) {
        oper().acClearSession(session, null, true);
    }
    //endregion
}
