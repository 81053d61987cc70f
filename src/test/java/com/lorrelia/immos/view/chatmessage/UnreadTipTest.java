package com.lorrelia.immos.view.chatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.concurrent.SignalExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import imstub.RawPeer;

/**
 * The "N new messages" tip counts from the time the chat was last read: a chat never opened
 * has no such time and shows no tip; a chat read before shows one, and its tap goes to the
 * first unread message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class UnreadTipTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.unreadtipnew")
    public void newChatShowsNoTip() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = toMain(driver);
            AppDriver.tap(notes(main, bob, 1, 25));
            Activity chat = driver.next(main);
            RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
            assertTrue("notes shown", AppDriver.waitFor(() -> AppDriver.textOf(list).contains("note 25"), 20000));
            // the chat counts on the app's serial thread: once a later task has run there, the count is posted
            SignalExecutors.SERIAL.submit(() -> null).get();
            TextView tip = chat.findViewById(R.id.tv_no_read_msg);
            AppDriver.waitFor(tip::isShown, 3000);
            assertFalse("tip: " + tip.getText(), tip.isShown());
        }
    }

    /**
     * Alice reads bob's chat, goes back, and bob sends 25 more; she opens it again while the app's
     * serial thread is still busy, so the chat marks them read before it counts them: the tip
     * still counts the unread messages above the shown ones.
     */
    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.unreadtip")
    public void chatReadBeforeTipsAndGoesToTheFirstUnread() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = toMain(driver);
            AppDriver.tap(notes(main, bob, 0, 0));
            Activity chat = driver.next(main);
            ChatSessionBean read = (ChatSessionBean) chat.getIntent().getSerializableExtra(ActivityChatMsg.SESSION_KEY);
            assertTrue("read", AppDriver.waitFor(() -> read.lastReadedTime > 0, 20000));
            long readTime = read.lastReadedTime;
            chat.onBackPressed();
            driver.dropFinished();
            // the chat list drops a second tap on a row within a second of the first
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            notes(main, bob, 1, 25);
            CountDownLatch busy = new CountDownLatch(1);
            SignalExecutors.SERIAL.execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException ignored) {
                }
            });
            AppDriver.tap(AppDriver.rowWith(main.findViewById(R.id.rv_char_list), "note 25"));
            chat = driver.next(main);
            ChatSessionBean session = (ChatSessionBean) chat.getIntent().getSerializableExtra(ActivityChatMsg.SESSION_KEY);
            assertTrue("marked read", AppDriver.waitFor(() -> session.lastReadedTime > readTime, 20000));
            busy.countDown();

            RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
            TextView tip = chat.findViewById(R.id.tv_no_read_msg);
            assertTrue("notes shown", AppDriver.waitFor(() -> AppDriver.textOf(list).contains("note 25"), 20000));
            String first = AppDriver.textOf(list.getChildAt(0)).stream().filter(t -> t.startsWith("note ")).findFirst().get();
            String expected = chat.getString(R.string.chat_unread_msg_count, Integer.parseInt(first.substring(5)) - 1);
            AppDriver.waitFor(() -> tip.isShown() && expected.equals(tip.getText().toString()), 20000);
            assertEquals(expected, tip.isShown() ? tip.getText().toString() : "(no tip)");

            AppDriver.tap(tip);
            assertTrue("first unread shown: " + AppDriver.textOf(list),
                    AppDriver.waitFor(() -> AppDriver.textOf(list).contains("note 1"), 20000));
        }
    }

    private static Activity toMain(AppDriver driver) throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        AppDriver.tap(driver.next(main).findViewById(R.id.tv_manage));
        driver.dropFinished();
        return main;
    }

    /** Bob sends alice notes from..to; his chat's row in her chat list. */
    private static View notes(Activity main, RawPeer bob, int from, int to) throws Exception {
        for (int i = from; i <= to; i++) {
            bob.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId("10:10001_10002").setToId("10001")
                    .setChatTypeValue(10).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE).setContent("{\"text\":\"note " + i + "\"}").build());
        }
        String last = "note " + to;
        assertTrue(AppDriver.waitFor(() -> AppDriver.visibleText(main).contains(last), 20000));
        return AppDriver.rowWith(main.findViewById(R.id.rv_char_list), last);
    }
}
