package com.lorrelia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessage;
import com.lorrelia.database.SQLiteDB.tables.TableChatSession;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Sessions and their messages, through the table classes the way DBInstance and UtilDB use them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStorageTest {
    private static final int OWNER = 7;

    private SQLiteDatabase db;

    @Before
    public void openEmptyDatabase() {
        // As at app start (WfcUIKit); the helper is a process-wide singleton, so every table is
        // dropped and recreated to start each test empty.
        DBHelper helper = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        db = helper.getWritableDatabase();
        helper.resetTable(db);
        DBInstance.getInstance().setOwnerID(OWNER);
    }

    @Test
    public void sessionIsWrittenUpdatedAndReadBackForItsOwnerOnly() {
        TableChatSession sessions = new TableChatSession(db, OWNER);
        VOSessionInfo session = session("s1", "Alice");
        assertTrue(sessions.insertItem(session, false));
        session.sessionDraft = "see you";
        assertTrue(sessions.updateItem(session));

        VOSessionInfo read = sessions.getItem("s1");
        assertEquals("Alice", read.getTitle());
        assertEquals("see you", read.sessionDraft);
        assertEquals(1, sessions.getAllList().size());
        assertNull(new TableChatSession(db, OWNER + 1).getItem("s1"));
    }

    @Test
    public void messageIsWrittenAndReadBack() {
        TableChatMessage messages = new TableChatMessage(db, OWNER);
        assertTrue(messages.insertItem(textMessage("s1", "m1", 1000, "hello"), false));

        VOChatInfo read = messages.getItem("s1", "m1");
        assertEquals("hello", read.getBodyItem().getText());
        assertEquals(1000, read.msgTimeLong());
    }

    @Test
    public void sendStatusAndReadFlagAreStored() {
        TableChatMessage messages = new TableChatMessage(db, OWNER);
        VOChatInfo message = textMessage("s1", "m1", 1000, "hello");
        message.sendStat = 1;
        messages.insertItem(message, false);
        // sent (updateChatMessage), then read by the peer (operChatMessageReadedFlag sets flag 1)
        message.sendStat = 2;
        assertTrue(messages.updateItem(message));
        assertTrue(messages.changeMessageFlag("s1", List.of("m1"), 1, true));

        VOChatInfo read = messages.getItem("s1", "m1");
        assertEquals(2, read.sendStat);
        assertTrue(read.getReaded());
    }

    @Test
    public void deletingTheNewestMessageKeepsTheOfflineFetchTime() {
        TableChatMessage messages = new TableChatMessage(db, OWNER);
        messages.insertList(List.of(textMessage("s1", "m1", 1000, "a"), textMessage("s1", "m2", 2000, "b")), false);

        assertEquals(1, messages.deleteList("s1", List.of("m2")));
        assertNull(messages.getItem("s1", "m2"));
        assertNotNull(messages.getItem("s1", "m1"));
        // the newest time is saved before the delete, so offline fetching does not go back to 1000
        assertEquals(2000, DBInstance.getInstance().getOfflineMsgTime());
    }

    @Test
    public void searchCountsMatchesPerSessionAndSkipsCanceledMessages() {
        TableChatMessage messages = new TableChatMessage(db, OWNER);
        messages.insertList(List.of(
                textMessage("s1", "m1", 1000, "hello world"),
                textMessage("s1", "m2", 2000, "say hello"),
                textMessage("s2", "m3", 3000, "goodbye"),
                textMessage("s2", "m4", 4000, "hello again")), false);
        // m4 is recalled (operChatMessageCancelFlag sets flag 2)
        messages.changeMessageFlag("s2", List.of("m4"), 2, true);

        List<ChatSessionSearchBean> found = messages.searchMessageCountListByKeyAndSessionId(new STKeyBean("hello"), 0);
        assertEquals(1, found.size());
        assertEquals("s1", found.get(0).getSessionID());
        assertEquals(2, found.get(0).messageCount);
        assertEquals("m2", found.get(0).searchInfo.msgID());
    }

    @Test
    public void keyClashesAreRefusedAndTheStoredRowsStay() {
        // createSession twice with one id: the UNIQUE violation of insertOrThrow is caught
        TableChatSession sessions = new TableChatSession(db, OWNER);
        assertTrue(sessions.insertItem(session("s1", "Alice"), false));
        assertFalse(sessions.insertItem(session("s1", "Mallory"), false));
        assertEquals("Alice", sessions.getItem("s1").getTitle());

        // a sent message takes its server id (updateChatMessage by local id), which is already stored
        TableChatMessage messages = new TableChatMessage(db, OWNER);
        messages.insertItem(textMessage("s1", "1001", 1000, "local copy"), false);
        messages.insertItem(textMessage("s1", "srv-9", 1000, "synced copy"), false);
        assertFalse(messages.updateItem(textMessage("s1", "srv-9", 1000, "local copy"), 1001));
        assertNotNull(messages.getItem("s1", "1001"));
        assertEquals("synced copy", messages.getItem("s1", "srv-9").getBodyItem().getText());
    }

    private static VOSessionInfo session(String id, String name) {
        VOSessionInfo session = new VOSessionInfo();
        session.setSessionID(id);
        session.sessionInfo.sessionName = name;
        session.lastMsg.baseInfo.msgTime = 1000;
        return session;
    }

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
