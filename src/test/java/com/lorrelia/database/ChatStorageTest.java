/*
 * Each test starts from emptied tables with OWNER as the owner id, writes through the IDatabase
 * from LibLocator, and reads back what a later screen would see. The helpers session and
 * textMessage fill only the fields these checks rely on. The tests cover owner scoping, a
 * message's send and read flags, deletion, search counting and key clashes.
 */
package com.lorrelia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Sessions and their messages, through the database face that the app's start (HomeApplication,
 * WfcUIKit.init) hands to LibLocator, and UtilDB for the search, as ChatManager and SearchModel
 * call them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStorageTest {
    private static final int OWNER = 7;
    /**
     * The user whose read receipt the read-flag update records; it differs from OWNER.
     */
    private static final int PEER = 42;

    private IDatabase db;

    @Before
    public void startWithEmptyTables() {
        db = LibLocator.getInstance().getDatabaseFace();
        // The helper and its file outlive a test, so every table is dropped and recreated.
        UtilDB.deleteAllTalbleData();
        // as at login (LibLocator.initUser)
        db.setOwnerID(OWNER);
    }

    @Test
    public void sessionIsWrittenUpdatedAndReadBackForItsOwnerOnly() {
        VOSessionInfo session = session("s1", "Alice");
        assertTrue(db.createSession(session));
        session.sessionDraft = "see you";
        assertTrue(db.updateSession(session));

        List<VOSessionInfo> stored = db.getSessionList();
        assertEquals(1, stored.size());
        assertEquals("Alice", stored.get(0).getTitle());
        assertEquals("see you", stored.get(0).sessionDraft);
        // another account on this device
        db.setOwnerID(OWNER + 1);
        // The same rows give an empty list once the owner id changes, so sessions are stored per
        // owner.
        assertTrue(db.getSessionList().isEmpty());
    }

    @Test
    public void messageIsStoredThenSentThenReadByThePeer() {
        VOChatInfo message = textMessage("s1", "m1", 1000, "hello");
        message.sendStat = 1;
        assertTrue(db.addChatMessage(message));
        // the send ack (ChatManager.onChatSendMessageAck), then the peer's read receipt
        message.sendStat = 2;
        // The message is updated under its own id, so only its fields change; 2 replaces the 1
        // that addChatMessage stored.
        assertTrue(db.updateChatMessage(message, message.msgID()));
        assertEquals(1, db.operChatMessageReadedFlag(List.of("m1"), "s1", PEER));

        VOChatInfo read = db.getChatMessage("m1", "s1");
        assertEquals("hello", read.getBodyItem().getText());
        assertEquals(1000, read.msgTimeLong());
        assertEquals(2, read.sendStat);
        // A receipt from the peer marks the message read without setting the own-read flag.
        assertTrue(read.getReaded());
        assertFalse(read.getReadedBySelf());
    }

    @Test
    public void deletingTheNewestMessageKeepsTheOfflineFetchTime() {
        // Both messages go in as one batch for s1; m2, at 2000, is the newest.
        db.addChatMessage(List.of(textMessage("s1", "m1", 1000, "a"), textMessage("s1", "m2", 2000, "b")), "s1", true);

        assertEquals(1, db.operChatMessageDeleted(List.of("m2"), "s1"));
        assertNull(db.getChatMessage("m2", "s1"));
        assertNotNull(db.getChatMessage("m1", "s1"));
        // The deletion is recorded apart from the row: this lookup finds m2 though getChatMessage
        // no longer does.
        assertTrue(db.isChatMessageDeleted("m2"));
        // the newest time is saved before the delete, so offline fetching does not go back to 1000
        assertEquals(2000, db.getOfflineMsgTime());
    }

    @Test
    public void searchCountsMatchesPerSessionAndSkipsRecalledMessages() {
        db.addChatMessage(List.of(
                textMessage("s1", "m1", 1000, "hello world"),
                textMessage("s1", "m2", 2000, "say hello")), "s1", true);
        db.addChatMessage(List.of(
                textMessage("s2", "m3", 3000, "goodbye"),
                textMessage("s2", "m4", 4000, "hello again")), "s2", true);
        // Of the four messages, m1, m2 and m4 contain "hello" and m3 does not. Recalling m4 leaves
        // s2 with no counted match, so only s1 is found.
        db.operChatMessageCancelFlag(List.of("m4"), "s2");

        List<ChatSessionSearchBean> found = UtilDB.searchSessionMessageListByKey(new STKeyBean("hello"), 0);
        assertEquals(1, found.size());
        assertEquals("s1", found.get(0).getSessionID());
        // Both s1 messages match. The bean carries m2, the later of the two at 2000, as its shown
        // message.
        assertEquals(2, found.get(0).messageCount);
        assertEquals("m2", found.get(0).searchInfo.msgID());
    }

    @Test
    public void keyClashesAreRefusedAndTheStoredRowsStay() {
        // createSession twice with one id: the UNIQUE violation of insertOrThrow is caught
        assertTrue(db.createSession(session("s1", "Alice")));
        // The second create fails, and the first session's title stays.
        assertFalse(db.createSession(session("s1", "Mallory")));
        assertEquals("Alice", db.getSessionList().get(0).getTitle());

        // the send ack gives the local message its server id, which a synced copy already holds
        db.addChatMessage(textMessage("s1", "1001", 1000, "local copy"));
        db.addChatMessage(textMessage("s1", "srv-9", 1000, "synced copy"));
        // Renaming the local row 1001 to srv-9 would clash with the synced row, so the update
        // returns false and both rows keep their text.
        assertFalse(db.updateChatMessage(textMessage("s1", "srv-9", 1000, "local copy"), 1001L));
        assertNotNull(db.getChatMessage("1001", "s1"));
        assertEquals("synced copy", db.getChatMessage("srv-9", "s1").getBodyItem().getText());
    }

    private static VOSessionInfo session(String id, String name) {
        VOSessionInfo session = new VOSessionInfo();
        session.setSessionID(id);
        session.sessionInfo.sessionName = name;
        session.lastMsg.baseInfo.msgTime = 1000;
        return session;
    }

    /**
     * Builds a message with only the ids, time, content type and a MsgText body; msgID() and
     * getBodyItem() read these back in the tests.
     */
    private static VOChatInfo textMessage(String sessionId, String msgId, long time, String text) {
        VOChatInfo message = new VOChatInfo();
        message.baseInfo.sessionId = sessionId;
        message.baseInfo.msgId = msgId;
        message.baseInfo.msgTime = time;
        message.baseInfo.contentType = 10;
        MsgText body = new MsgText();
        body.text = text;
        message.setBodyItem(body);
        return message;
    }
}
