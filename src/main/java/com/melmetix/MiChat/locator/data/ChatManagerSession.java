package com.melmetix.MiChat.locator.data;

import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory session list of the logged-in user, keyed by session id, and the unread tallies
 * built from it. Unread messages of normal sessions count in newMessageCount and
 * mNoReadMaxPriorityMap; those of muted sessions only in mNoReadMixPriorityMap. ChatManager keeps
 * the list in step with the database.
 */
public class ChatManagerSession {
    private static volatile ChatManagerSession _instance;

    public static ChatManagerSession getInstance() {
        if (_instance == null) {
            synchronized (ChatManagerSession.class) {
                if (_instance == null) {
                    _instance = new ChatManagerSession();
                }
            }
        }
        return _instance;
    }

    // 未读消息总数（不含免打扰会话）
    public volatile int newMessageCount = 0;
    // 有未读消息的普通会话: 会话ID -> 未读数
    public final Map<String, Integer> mNoReadMaxPriorityMap = new ConcurrentHashMap<>();
    // 有未读消息的免打扰会话: 会话ID -> 未读数
    public final Map<String, Integer> mNoReadMixPriorityMap = new ConcurrentHashMap<>();

    private final Map<String, VOSessionInfo> mapSession = new ConcurrentHashMap<>();
    private volatile int mOwnerID = 0;

    private ChatManagerSession() {
        if (_instance != null) {
            throw new Error("Only one ChatManagerSession instance should be instantiated");
        }
    }

    /**
     * True when a muted session has unread messages.
     */
    public boolean isExistNoReadMixPriorityCount() {
        return mNoReadMixPriorityMap.size() > 0;
    }

    /**
     * Deletes every session and message of userId from the database and from memory, and tells
     * the listeners: open chats are cleared, the session list becomes empty and the unread count
     * drops to 0. Nothing happens when userId is not the loaded user.
     */
    public void clearData(int userId) {
        if (userId != mOwnerID || userId <= 0) {
            L.e("清除會話數據的用戶[%d]不是當前用戶[%d]", userId, mOwnerID);
            return;
        }
        List<VOSessionInfo> oldList;
        synchronized (ChatManager.getInstance()) {
            ChatManager.getInstance().getDatabaseFace().deleteAllChatSessionAndMessage();
            oldList = getList();
            mapSession.clear();
            recountUnread();
        }
        L.d("清除用戶[%d]全部會話[%d]個", userId, oldList.size());
        ChatManagerNotify notify = ChatManagerNotify.getInstance();
        for (VOSessionInfo session : oldList) {
            notify.notifyClearSessionMessage(session.getSessionID());
        }
        notify.notifyInitFinished(mOwnerID, new ArrayList<>());
        notify.notifyUnReadChanged("", 0, newMessageCount);
    }

    int getOwnerID() {
        return mOwnerID;
    }

    /**
     * Replaces the whole list with the sessions of ownerID.
     */
    void load(int ownerID, List<VOSessionInfo> list) {
        mOwnerID = ownerID;
        mapSession.clear();
        if (list != null) {
            for (VOSessionInfo session : list) {
                if (session != null) mapSession.put(session.getSessionID(), session);
            }
        }
        recountUnread();
    }

    VOSessionInfo get(String sessionId) {
        if (sessionId == null) return null;
        return mapSession.get(sessionId);
    }

    void put(VOSessionInfo session) {
        mapSession.put(session.getSessionID(), session);
    }

    VOSessionInfo remove(String sessionId) {
        return mapSession.remove(sessionId);
    }

    List<VOSessionInfo> getList() {
        return new ArrayList<>(mapSession.values());
    }

    /**
     * Rebuilds both maps and newMessageCount from the sessions. Returns true when newMessageCount
     * changed.
     */
    boolean recountUnread() {
        int total = 0;
        Map<String, Integer> maxMap = new ConcurrentHashMap<>();
        Map<String, Integer> mixMap = new ConcurrentHashMap<>();
        for (VOSessionInfo session : mapSession.values()) {
            if (session.newMessageCount <= 0) continue;
            if (Boolean.TRUE.equals(session.isSilent)) {
                mixMap.put(session.getSessionID(), session.newMessageCount);
            } else {
                maxMap.put(session.getSessionID(), session.newMessageCount);
                total += session.newMessageCount;
            }
        }
        mNoReadMaxPriorityMap.keySet().retainAll(maxMap.keySet());
        mNoReadMaxPriorityMap.putAll(maxMap);
        mNoReadMixPriorityMap.keySet().retainAll(mixMap.keySet());
        mNoReadMixPriorityMap.putAll(mixMap);
        boolean changed = total != newMessageCount;
        newMessageCount = total;
        return changed;
    }
}
