package com.melmetix.MiChat.locator.data;

import com.melmetix.MiChat.interfaces.ISessionChat;
import com.melmetix.MiChat.interfaces.ISessionManage;
import com.melmetix.MiChat.interfaces.ISessionStatusNotify;
import com.melmetix.MiChat.interfaces.SimpleUnReadMessageNotify;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener registry of the chat data: session list listeners, per-session receiving status
 * listeners, chat message listeners and unread count listeners. ChatManager fills the data and
 * calls the notify methods; every listener is called on the caller's thread. Sessions and messages
 * are handed out as copies, so listeners never share ChatManager's own objects.
 */
public class ChatManagerNotify {
    private static volatile ChatManagerNotify _instance;

    public static ChatManagerNotify getInstance() {
        if (_instance == null) {
            synchronized (ChatManagerNotify.class) {
                if (_instance == null) {
                    _instance = new ChatManagerNotify();
                }
            }
        }
        return _instance;
    }

    private final List<ISessionManage> listSessionNotify = new CopyOnWriteArrayList<>();
    private final List<ISessionChat> listChatNotify = new CopyOnWriteArrayList<>();
    private final List<SimpleUnReadMessageNotify> listUnReadNotify = new CopyOnWriteArrayList<>();
    // 监听者 -> 监听的会话ID
    private final Map<ISessionStatusNotify, String> mapStatusNotify = new ConcurrentHashMap<>();
    // 正在接收离线消息的会话ID
    private final Set<String> setReceivingSession = ConcurrentHashMap.newKeySet();

    private ChatManagerNotify() {
        if (_instance != null) {
            throw new Error("Only one ChatManagerNotify instance should be instantiated");
        }
    }

    //region 注册
    /**
     * A listener already registered is not added twice.
     */
    public void addSessionNotify(ISessionManage listener, String tag) {
        if (listener == null || listSessionNotify.contains(listener)) return;
        listSessionNotify.add(listener);
        L.d("增加會話監聽[%s],數量[%d]", tag, listSessionNotify.size());
    }

    public void delSessionNotify(ISessionManage listener, String tag) {
        listSessionNotify.remove(listener);
        L.d("移除會話監聽[%s],數量[%d]", tag, listSessionNotify.size());
    }

    /**
     * The listener hears only about sessionId; registering it again moves it to the new session.
     * If that session is receiving offline messages right now, the listener is told at once.
     */
    public void addSessionStatusNotify(ISessionStatusNotify listener, String sessionId, String tag) {
        if (listener == null || sessionId == null) return;
        mapStatusNotify.put(listener, sessionId);
        L.d("增加會話狀態監聽[%s][%s]", tag, sessionId);
        if (setReceivingSession.contains(sessionId)) {
            listener.onStatusNotify(sessionId, true);
        }
    }

    public void delSessionStatusNotify(ISessionStatusNotify listener, String tag) {
        if (listener == null) return;
        mapStatusNotify.remove(listener);
        L.d("移除會話狀態監聽[%s]", tag);
    }

    void addChatNotify(ISessionChat listener, String tag) {
        if (listener == null || listChatNotify.contains(listener)) return;
        listChatNotify.add(listener);
        L.d("增加聊天監聽[%s],數量[%d]", tag, listChatNotify.size());
    }

    void delChatNotify(ISessionChat listener, String tag) {
        listChatNotify.remove(listener);
        L.d("移除聊天監聽[%s],數量[%d]", tag, listChatNotify.size());
    }

    void addMsgUnReadNotify(SimpleUnReadMessageNotify listener, String tag) {
        if (listener == null || listUnReadNotify.contains(listener)) return;
        listUnReadNotify.add(listener);
        L.d("增加未讀數監聽[%s],數量[%d]", tag, listUnReadNotify.size());
    }

    void delMsgUnReadNotify(SimpleUnReadMessageNotify listener, String tag) {
        listUnReadNotify.remove(listener);
        L.d("移除未讀數監聽[%s],數量[%d]", tag, listUnReadNotify.size());
    }
    //endregion

    //region 會話通知
    private static VOSessionInfo copyOf(VOSessionInfo session) {
        VOSessionInfo copy = new VOSessionInfo();
        copy.Clone(session);
        return copy;
    }

    private static List<VOSessionInfo> copyOf(List<VOSessionInfo> sessions) {
        List<VOSessionInfo> copies = new ArrayList<>();
        for (VOSessionInfo session : sessions) {
            copies.add(copyOf(session));
        }
        return copies;
    }

    void notifySessionCreated(VOSessionInfo session) {
        VOSessionInfo copy = copyOf(session);
        for (ISessionManage listener : listSessionNotify) listener.onSessionCreated(copy);
    }

    void notifySessionUpdate(VOSessionInfo session) {
        VOSessionInfo copy = copyOf(session);
        for (ISessionManage listener : listSessionNotify) listener.onSessionUpdate(copy);
    }

    void notifySessionDeleted(VOSessionInfo session) {
        VOSessionInfo copy = copyOf(session);
        for (ISessionManage listener : listSessionNotify) listener.onSessionDeleted(copy);
    }

    void notifyInitFinished(int ownerID, List<VOSessionInfo> sessions) {
        List<VOSessionInfo> copies = copyOf(sessions);
        for (ISessionManage listener : listSessionNotify) listener.onInitFinished(ownerID, copies);
    }

    /**
     * Only this listener gets the current list, e.g. right after it registered.
     */
    void notifyInitFinished(ISessionManage listener, int ownerID, List<VOSessionInfo> sessions) {
        listener.onInitFinished(ownerID, copyOf(sessions));
    }

    /**
     * receiving is true while the offline messages of sessionId are being fetched.
     */
    void notifySessionStatus(String sessionId, boolean receiving) {
        if (receiving) {
            setReceivingSession.add(sessionId);
        } else {
            setReceivingSession.remove(sessionId);
        }
        for (Map.Entry<ISessionStatusNotify, String> entry : mapStatusNotify.entrySet()) {
            if (entry.getValue().equals(sessionId)) {
                entry.getKey().onStatusNotify(sessionId, receiving);
            }
        }
    }

    /**
     * Ends the receiving state of every session still marked as receiving, e.g. when a fetch run
     * stopped before it finished a session.
     */
    void notifyAllSessionStatusFinished() {
        for (String sessionId : new ArrayList<>(setReceivingSession)) {
            notifySessionStatus(sessionId, false);
        }
    }

    void notifyUnReadChanged(String sessionId, int sessionCount, int totalCount) {
        for (SimpleUnReadMessageNotify listener : listUnReadNotify) {
            listener.onChanged(sessionId, sessionCount, totalCount);
        }
    }

    void notifyUnReadChanged(SimpleUnReadMessageNotify listener, String sessionId, int sessionCount, int totalCount) {
        listener.onChanged(sessionId, sessionCount, totalCount);
    }
    //endregion

    //region 聊天通知
    void notifyNewMessage(VOChatInfo chatInfo) {
        for (ISessionChat listener : listChatNotify) listener.onNewMessageCome(new VOChatInfo(chatInfo));
    }

    void notifyOffMessageList(List<VOChatInfo> msgList, String sessionId) {
        for (ISessionChat listener : listChatNotify) {
            List<VOChatInfo> copies = new ArrayList<>();
            for (VOChatInfo item : msgList) copies.add(new VOChatInfo(item));
            listener.onOffMessageListCome(copies, sessionId);
        }
    }

    void notifyMessageUpdated(VOChatInfo chatInfo) {
        for (ISessionChat listener : listChatNotify) listener.onMessageUpdated(new VOChatInfo(chatInfo));
    }

    void notifySendMessageAck(long localID, String msgID, long msgTime, String sessionId, int sendStat) {
        for (ISessionChat listener : listChatNotify) listener.onSendMessageAck(localID, msgID, msgTime, sessionId, sendStat);
    }

    void notifyMessageReaded(List<String> msgIds, String sessionId, int readUserID) {
        for (ISessionChat listener : listChatNotify) listener.operMessageReaded(new ArrayList<>(msgIds), sessionId, readUserID);
    }

    void notifyMessageCancel(List<String> msgIds, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.operMessageCancel(new ArrayList<>(msgIds), sessionId);
    }

    void notifyMessageDeletedFlag(List<String> msgIds, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.operMessageDeletedFlag(new ArrayList<>(msgIds), sessionId);
    }

    void notifyMessageDeleted(List<String> msgIds, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.operMessageDeleted(new ArrayList<>(msgIds), sessionId);
    }

    void notifyMessageDeletedUI(List<String> msgIds, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.operMessageDeletedUI(new ArrayList<>(msgIds), sessionId);
    }

    void notifyMessageEdited(List<String> msgIds, String sessionId, String content) {
        for (ISessionChat listener : listChatNotify) listener.operMessageEditedUI(new ArrayList<>(msgIds), sessionId, content);
    }

    void notifyQuitSession(String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.quitSession(sessionId);
    }

    void notifyClearSessionMessage(String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.clearSessionMessage(sessionId);
    }

    void notifyMakeACall(VOMediaBaseInfo info, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.onMakeACall(info, sessionId);
    }

    void notifyFinalACall(VOMediaBaseInfo info, String sessionId) {
        for (ISessionChat listener : listChatNotify) listener.onFinalACall(info, sessionId);
    }
    //endregion
}
