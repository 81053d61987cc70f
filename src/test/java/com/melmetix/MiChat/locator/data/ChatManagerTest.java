/*
 * Tests of the chat hub's unread counting, notice flags, send acknowledgements and operation
 * messages, run against an in-memory database set on LibLocator before each test. setUp prepares
 * the state for user SELF: a fresh store, no active session, and sessions loaded from that empty
 * store. tearDown clears the active session again. Each test builds messages with text() or
 * oper(), feeds them to ChatManager, and then checks three things: the session objects, the global
 * tally and the stored rows. MemoryDatabase answers IDatabase calls through a dynamic proxy,
 * keeping rows in a list and handing out copies.
 */
package com.melmetix.MiChat.locator.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rules of the session/message hub: ChatManager joined to its database face through LibLocator,
 * fed the messages, send acks and operation messages that ProcessChatNotify hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    /**
     * SELF is the logged-in user set on LibLocator; PEER is the other side of the single chat that
     * most tests use.
     */
    private static final int SELF = 1;
    private static final int PEER = 2;

    /**
     * A new store is made for each test, so stored rows never carry over from one test to the
     * next.
     */
    private MemoryDatabase store;
    private ChatManager chat;
    /**
     * Holds the global unread total and the per-session unread maps, which the tests read
     * directly.
     */
    private ChatManagerSession tally;

    @Before
    public void setUp() {
        store = new MemoryDatabase();
        // The user id and the database face are set before initData, which loads sessions through
        // that face; getSessionList on the proxy returns an empty list.
        LibLocator.getInstance().setNewUserId(SELF);
        LibLocator.getInstance().setDatabaseFace(store.face());
        chat = ChatManager.getInstance();
        tally = ChatManagerSession.getInstance();
        // Clears any active session before loading, so a chat left open does not keep the new
        // messages from being counted.
        chat.setActivateSession("");
        // the logged-in user's sessions, loaded from the (empty) store
        chat.initData(SELF, true);
    }

    @After
    public void tearDown() {
        chat.setActivateSession("");
    }

    // ---------------- incoming messages ----------------

    @Test
    public void incomingMessageCreatesItsSessionAndCountsUnread() {
        // Two messages arrive from PEER at times 1000 and 2000; the first one creates the session
        // keyed by makeSessionIDForUser(PEER).
        VOChatInfo first = chat.onChatMessageCome(text(PEER, "m1", 1000), true, true);
        chat.onChatMessageCome(text(PEER, "m2", 2000), true, true);

        VOSessionInfo session = chat.getSession(UtilChat.makeSessionIDForUser(PEER));
        assertNotNull("the first message creates the single chat", session);
        assertEquals(String.valueOf(PEER), session.getToID());
        assertEquals("m2", session.lastMsg.msgID());
        assertEquals(2, session.newMessageCount);
        assertEquals(2, tally.newMessageCount);
        assertTrue(first.isNeedNotify);
        // Feeding m1 again is expected to return null and to leave the total at 2, so a message id
        // already known is not counted twice.
        assertNull("a message seen before is not taken again", chat.onChatMessageCome(text(PEER, "m1", 1000), true, true));
        assertEquals(2, tally.newMessageCount);
    }

    @Test
    public void messageOfTheOpenChatIsNotCountedNorNoticed() {
        String sessionId = UtilChat.makeSessionIDForUser(PEER);
        chat.onChatMessageCome(text(PEER, "m1", 1000), true, true);
        // With this session active, m2 still becomes the last message, but the unread count stays
        // at the 1 from m1 and no notice is wanted.
        chat.setActivateSession(sessionId);

        VOChatInfo seen = chat.onChatMessageCome(text(PEER, "m2", 2000), true, true);

        assertEquals(1, chat.getSession(sessionId).newMessageCount);
        assertEquals(1, tally.newMessageCount);
        assertEquals("m2", chat.getSession(sessionId).lastMsg.msgID());
        assertFalse(seen.isNeedNotify);
    }

    @Test
    public void mutedSessionUnreadIsCountedApart() {
        int mutedPeer = 3;
        // A friend record marked silent is put in the store's friends map, so getFriendInfo(3) on
        // the proxy returns it.
        VOFriendUserInfo friend = new VOFriendUserInfo();
        friend.userBaseInfo.userId = mutedPeer;
        friend.userFexInfo.friendUserId = mutedPeer;
        friend.userFexInfo.setSilent(true);
        store.friends.put(mutedPeer, friend);
        String muted = UtilChat.makeSessionIDForUser(mutedPeer);
        String normal = UtilChat.makeSessionIDForUser(PEER);

        VOChatInfo quiet = chat.onChatMessageCome(text(mutedPeer, "q1", 1000), true, true);
        chat.onChatMessageCome(text(PEER, "n1", 2000), true, true);

        assertEquals(1, chat.getSession(muted).newMessageCount);
        assertEquals("muted unread stays out of the total", 1, tally.newMessageCount);
        // Muted unread is kept in mNoReadMixPriorityMap and normal unread in
        // mNoReadMaxPriorityMap, each keyed by session id; a session sits in only one of the two.
        assertEquals(Integer.valueOf(1), tally.mNoReadMixPriorityMap.get(muted));
        assertFalse(tally.mNoReadMaxPriorityMap.containsKey(muted));
        assertEquals(Integer.valueOf(1), tally.mNoReadMaxPriorityMap.get(normal));
        assertFalse(quiet.isNeedNotify);

        // unmuted, its unread joins the total
        friend.userFexInfo.setSilent(false);
        // After the silence is turned off, updateSessionByFriendSet is expected to move q1's count
        // into the total, 1 + 1 = 2, and to leave no muted unread.
        chat.updateSessionByFriendSet(friend.userFexInfo, true);
        assertEquals(2, tally.newMessageCount);
        assertFalse(tally.isExistNoReadMixPriorityCount());
    }

    // ---------------- sending ----------------

    @Test
    public void sendAckReplacesTheLocalIdWithTheServers() {
        MsgText body = new MsgText();
        body.text = "out";
        // An outgoing message to PEER, built by makeNewNetMessage; it is first stored under its
        // local id.
        VOChatInfo out = UtilChat.makeNewNetMessage(body, String.valueOf(PEER), 10, 10, 0, null, null);
        long localId = out.localID();
        String sessionId = out.sessionID();
        chat.onChatMessageCome(out, true, true);
        // The message is from SELF, so it adds nothing to the unread tally.
        assertEquals("one's own message is not unread", 0, tally.newMessageCount);

        // The ack gives server id srv-9, time 5000 and send state 2. The stored row is then
        // expected under srv-9 instead of the local id, to keep that local id, and to show srv-9
        // as the session's last message.
        VOChatInfo acked = chat.onChatSendMessageAck(localId, "srv-9", 5000, sessionId, 2, true);

        assertNotNull(acked);
        assertNull("the local id is gone from the store", store.find(sessionId, String.valueOf(localId)));
        VOChatInfo stored = store.find(sessionId, "srv-9");
        assertNotNull(stored);
        assertEquals(localId, stored.localID());
        assertEquals(2, stored.sendStat);
        assertEquals(5000, stored.msgTimeLong());
        assertEquals("srv-9", chat.getSession(sessionId).lastMsg.msgID());
        assertEquals(2, chat.getSession(sessionId).lastMsg.sendStat);
    }

    // ---------------- operation messages ----------------

    @Test
    public void readOnAnotherDeviceClearsTheUnread() {
        String sessionId = UtilChat.makeSessionIDForUser(PEER);
        chat.onChatMessageCome(text(PEER, "m1", 1000), true, true);
        chat.onChatMessageCome(text(PEER, "m2", 2000), true, true);
        chat.onChatMessageCome(text(PEER, "m3", 3000), true, true);

        // An operation from SELF naming m1 and m2; the proxy's operChatMessageReadedFlag marks
        // those two rows, so unread drops from 3 to 1, leaving only m3.
        chat.onChatMessageOper(oper(SELF, sessionId, 10, "m1", "m2"), sessionId, true);

        assertEquals(1, chat.getSession(sessionId).newMessageCount);
        assertEquals(1, tally.newMessageCount);
        assertTrue(store.find(sessionId, "m2").getReadedBySelf());
    }

    @Test
    public void recallDropsTheMessageFromUnreadAndMarksTheLastMessage() {
        String sessionId = UtilChat.makeSessionIDForUser(PEER);
        chat.onChatMessageCome(text(PEER, "m1", 1000), true, true);
        chat.onChatMessageCome(text(PEER, "m2", 2000), true, true);

        // An operation sent by PEER naming m2; unread drops from 2 to 1, and both the session's
        // last message and the stored row are marked canceled.
        chat.onChatMessageOper(oper(PEER, sessionId, 20, "m2"), sessionId, true);

        VOSessionInfo session = chat.getSession(sessionId);
        assertEquals(1, session.newMessageCount);
        assertEquals(1, tally.newMessageCount);
        assertTrue(session.lastMsg.getCanceled());
        assertTrue(store.find(sessionId, "m2").getCanceled());
    }

    @Test
    public void clearEmptiesTheSessionUpToTheClearTime() {
        String sessionId = UtilChat.makeSessionIDForUser(PEER);
        chat.onChatMessageCome(text(PEER, "m1", 1000), true, true);
        chat.onChatMessageCome(text(PEER, "m2", 2000), true, true);
        // This operation names no message ids, and its time of 3000 is later than both m1 (1000)
        // and m2 (2000).
        VOChatInfo clear = oper(PEER, sessionId, 101);
        clear.baseInfo.msgTime = 3000;

        chat.onChatMessageOper(clear, sessionId, true);

        VOSessionInfo session = chat.getSession(sessionId);
        assertNotNull("a cleared session stays in the list", session);
        // The session is kept, with an empty last-message id and no unread.
        assertEquals("", session.lastMsg.msgID());
        assertEquals(0, session.newMessageCount);
        assertEquals(0, tally.newMessageCount);
        assertNull(store.find(sessionId, "m1"));
    }

    // ---------------- helpers ----------------

    /**
     * A text message of the single chat with peer, as ProcessChatNotify hands it over.
     */
    private static VOChatInfo text(int from, String msgId, long time) {
        // Addressed to SELF, with the session id built from the sender the same way the tests look
        // sessions up; the body text repeats the message id.
        VOChatInfo msg = new VOChatInfo();
        msg.baseInfo.chatType = 10;
        msg.baseInfo.fromId = from;
        msg.baseInfo.toId = String.valueOf(SELF);
        msg.baseInfo.sessionId = UtilChat.makeSessionIDForUser(from);
        msg.baseInfo.msgId = msgId;
        msg.baseInfo.msgTime = time;
        msg.baseInfo.contentType = 10;
        MsgText body = new MsgText();
        body.text = msgId;
        msg.setBodyItem(body);
        msg.sendStat = 2;
        return msg;
    }

    /**
     * An operation message (content type 200) built the way ChatMsgOperateManager builds them.
     */
    private static VOChatInfo oper(int from, String sessionId, int operType, String... msgIds) {
        // _makeOperateMessage builds the base with PEER as its target; fromId is then overwritten,
        // so one helper makes operations sent from SELF or from PEER.
        VOChatMsgInfo base = ChatMsgOperateManager.getInstance()._makeOperateMessage(sessionId,
                String.valueOf(PEER), 10, operType, Arrays.asList(msgIds), null);
        base.fromId = from;
        return new VOChatInfo(base);
    }

    /**
     * The database face on a plain list: only the calls ChatManager makes on these paths, with the
     * stored messages handed out as copies like rows read back.
     */
    private static class MemoryDatabase implements InvocationHandler {
        /**
         * Rows are kept in insertion order. find returns the live row itself, which is how the
         * tests inspect it, while the proxy calls hand out copies.
         */
        final List<VOChatInfo> messages = new ArrayList<>();
        /**
         * Friend records by user id, served to getFriendInfo.
         */
        final Map<Integer, VOFriendUserInfo> friends = new HashMap<>();

        /**
         * Each IDatabase call on the returned proxy reaches invoke below, chosen by method name.
         */
        IDatabase face() {
            return (IDatabase) Proxy.newProxyInstance(IDatabase.class.getClassLoader(),
                    new Class<?>[]{IDatabase.class}, this);
        }

        VOChatInfo find(String sessionId, String msgId) {
            for (VOChatInfo msg : messages) {
                if (msg.sessionID().equals(sessionId) && msg.msgID().equals(msgId)) return msg;
            }
            return null;
        }

        /**
         * Counts the session's rows newer than lastOtherMsgReadedTime that are not tips, not sent
         * by self, not read and not canceled; getSessionUnReadMsgCount returns this number.
         */
        private int unread(VOSessionInfo session) {
            int count = 0;
            for (VOChatInfo msg : messages) {
                if (msg.sessionID().equals(session.getSessionID()) && msg.msgTimeLong() > session.lastOtherMsgReadedTime
                        && !msg.baseInfo.getIsTipItem() && !msg.baseInfo.isSendBySelf()
                        && !msg.getReadedBySelf() && !msg.getCanceled()) count++;
            }
            return count;
        }

        /**
         * Overwrites every matching row with a copy of msg. A Long key matches by local id, and
         * any other key matches by message id; the (long) cast unboxes the Long.
         */
        private void replace(VOChatInfo msg, boolean byLocalId, Object key) {
            for (int i = 0; i < messages.size(); i++) {
                VOChatInfo row = messages.get(i);
                if (byLocalId ? row.localID() == (long) key : row.msgID().equals(key)) {
                    messages.set(i, new VOChatInfo(msg));
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Dispatch goes by name only, so overloads of one name share a branch. Any call not
            // listed throws UnsupportedOperationException naming the method.
            switch (method.getName()) {
                case "getSessionList":
                    // No saved sessions, so initData starts empty; session writes are accepted but
                    // not kept.
                    return new ArrayList<VOSessionInfo>();
                case "createSession":
                case "updateSession":
                case "removeSession":
                    return true;
                case "getFriendInfo":
                    return friends.get((Integer) args[0]);
                case "getUserBaseInfo":
                case "getUserRemark":
                    return null;
                case "isChatMessageDeleted":
                    return false;
                case "getDeleteAllMsgOperTimeForKey":
                    return 0L;
                case "getChatMessage": {
                    // args[0] is the message id and args[1] the session id; a copy is returned, so
                    // a caller's edits reach the row only through updateChatMessage.
                    VOChatInfo row = find((String) args[1], (String) args[0]);
                    return row == null ? null : new VOChatInfo(row);
                }
                case "addChatMessage":
                    messages.add(new VOChatInfo((VOChatInfo) args[0]));
                    return true;
                case "updateChatMessage":
                    // The type of the key decides how the row is found: a Long means by local id,
                    // anything else means by message id.
                    replace((VOChatInfo) args[0], args[1] instanceof Long, args[1]);
                    return true;
                case "operChatMessageReadedFlag":
                    // args[0] holds the ids, args[1] the session id and args[2] the flag value;
                    // the return is the number of ids named, whether or not each was found.
                    for (String id : (List<String>) args[0]) {
                        VOChatInfo row = find((String) args[1], id);
                        if (row != null) row.setReaded((Integer) args[2]);
                    }
                    return ((List<String>) args[0]).size();
                case "operChatMessageCancelFlag":
                    for (String id : (List<String>) args[0]) {
                        VOChatInfo row = find((String) args[1], id);
                        if (row != null) row.setCanceled();
                    }
                    return ((List<String>) args[0]).size();
                case "getSessionUnReadMsgCount":
                    return unread((VOSessionInfo) args[0]);
                case "removeSessionMessage": {
                    int before = messages.size();
                    long time = (Long) args[1];
                    // Deletes the session's rows older than the given time, or all of them when
                    // the time is 0 or less, and returns how many were removed; with 3000, m1 and
                    // m2 both go.
                    messages.removeIf(m -> m.sessionID().equals(args[0]) && (time <= 0 || m.msgTimeLong() < time));
                    return before - messages.size();
                }
                case "getSessionLastMessage": {
                    // Returns the session's latest row by time, as a copy; on equal times the row
                    // inserted earlier is kept.
                    VOChatInfo last = null;
                    for (VOChatInfo msg : messages) {
                        if (msg.sessionID().equals(args[0]) && (last == null || msg.msgTimeLong() > last.msgTimeLong())) last = msg;
                    }
                    return last == null ? null : new VOChatInfo(last);
                }
                // Object methods also reach invoke, so identity hash, identity equality and a name
                // are answered here instead of falling to the default branch.
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "MemoryDatabase";
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        }
    }
}
