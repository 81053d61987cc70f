/*
 * Drives the app from login. Alice's chat with Carol is locked through NetACFriend with chat
 * password 2468, and the test waits until the chat list shows Carol's session with a password and
 * a bound row. It taps the row and follows the chain from verify password to forgot password to
 * the chat, entering alice's login password. Each driver.next call returns the activity started
 * from the one it is given. At the end the chat must be open for Carol's session and both password
 * screens must be finishing.
 */
package com.lorrelia.immos.view.chatmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.melmetix.MiChat.locator.netAction.NetACFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Carol's chat locked with a chat password: opening it asks for that password, and "forgot
 * password" with alice's login password opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ChatPasswordTest {

    /**
     * Carol's session id as the chat list reports it, compared with getSessionID.
     */
    private static final String CAROL = "10:10001_10003";

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.chatpasswordforgot")
    public void theLoginPasswordOpensALockedChat() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            RecyclerView chats = main.findViewById(R.id.rv_char_list);
            // The adapter's data is read directly, so the row can be found by session id rather
            // than by the text it shows.
            ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
            // The password switch of the chat details shows only to a super VIP with the developer
            // functions on (SingleChatDetailViewModel.devFunctionVisible): the call it makes.
            NetACFriend.ModifySingleChatPwdForIntoSession(10003, true, "2468", null);
            // A one-element array so the lambda below can record the row; a local variable used in
            // a lambda must be effectively final.
            int[] row = {-1};
            assertTrue("Carol's chat locked in the chat list", AppDriver.waitFor(() -> {
                for (int i = 0; i < adapter.getListData().size(); i++) {
                    ChatSessionBean chat = adapter.getListData().get(i);
                    // A non-empty pwdForInSession shows the lock has reached the list's data for
                    // Carol's session.
                    if (CAROL.equals(chat.getSessionID()) && !TextUtils.isEmpty(chat.pwdForInSession)) {
                        row[0] = i;
                        // This is true only once the row also has a bound ViewHolder, so the tap
                        // below has an itemView; a row that is found but not yet laid out keeps
                        // the wait going.
                        return chats.findViewHolderForAdapterPosition(i) != null;
                    }
                }
                return false;
            }, 20000));

            // Taps the row index recorded during the wait.
            AppDriver.tap(chats.findViewHolderForAdapterPosition(row[0]).itemView);
            Activity verify = driver.next(main);
            assertEquals(ActivityChatMsgVerifyPassword.class, verify.getClass());
            AppDriver.tap(verify.findViewById(R.id.tvForgetPassword));
            Activity forgot = driver.next(verify);
            assertEquals(ActivityChatMsgForgetPassword.class, forgot.getClass());
            AppDriver.type(forgot.findViewById(R.id.et_pwd), "alice123");
            AppDriver.tap(forgot.findViewById(R.id.tvConfirm));
            Activity chat = driver.next(forgot);
            // When no activity was started, null is compared instead, so the assertion fails with
            // the latest toast in its message rather than throwing NullPointerException.
            assertEquals("toast: " + AppDriver.latestToast(), ActivityChatMsg.class, chat == null ? null : chat.getClass());
            // The session extra carries a ChatSessionBean; its id shows the chat opened is Carol's
            // and not some other one.
            assertEquals(CAROL, ((ChatSessionBean) chat.getIntent().getSerializableExtra("session")).getSessionID());
            // Both password screens must have called finish once the chat opened.
            assertTrue("the password screens are closed", forgot.isFinishing() && verify.isFinishing());
        }
    }
}
