package com.lorrelia.immos.view.chatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import java.util.concurrent.CountDownLatch;

import imstub.RawPeer;

/**
 * Bob sends alice 25 messages; she opens his chat while the app's serial thread is still busy,
 * so the chat marks them read before it counts them: the tip still counts the unread messages
 * above the shown ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class UnreadTipTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.unreadtip")
    public void tipCountsTheUnreadAboveTheShownRows() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = driver.loginToMain("alice", "alice123");
            AppDriver.tap(driver.next(main).findViewById(R.id.tv_manage));
            driver.dropFinished();
            for (int i = 1; i <= 25; i++) {
                bob.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId("10:10001_10002").setToId("10001")
                        .setChatTypeValue(10).setContentType(10).setContent("{\"text\":\"note " + i + "\"}").build());
            }
            assertTrue(AppDriver.waitFor(() -> AppDriver.visibleText(main).contains("note 25"), 20000));

            CountDownLatch busy = new CountDownLatch(1);
            SignalExecutors.SERIAL.execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException ignored) {
                }
            });
            AppDriver.tap(AppDriver.rowWith(main.findViewById(R.id.rv_char_list), "note 25"));
            Activity chat = driver.next(main);
            ChatSessionBean session = (ChatSessionBean) chat.getIntent().getSerializableExtra(ActivityChatMsg.SESSION_KEY);
            assertTrue("marked read", AppDriver.waitFor(() -> session.lastReadedTime > 0, 20000));
            busy.countDown();

            RecyclerView list = chat.findViewById(R.id.rv_chatmsg);
            TextView tip = chat.findViewById(R.id.tv_no_read_msg);
            assertTrue("notes shown", AppDriver.waitFor(() -> AppDriver.textOf(list).contains("note 25"), 20000));
            String first = AppDriver.textOf(list.getChildAt(0)).stream().filter(t -> t.startsWith("note ")).findFirst().get();
            String expected = chat.getString(R.string.chat_unread_msg_count, Integer.parseInt(first.substring(5)) - 1);
            AppDriver.waitFor(() -> tip.isShown() && expected.equals(tip.getText().toString()), 20000);
            assertEquals(expected, tip.isShown() ? tip.getText().toString() : "(no tip)");
        }
    }
}
