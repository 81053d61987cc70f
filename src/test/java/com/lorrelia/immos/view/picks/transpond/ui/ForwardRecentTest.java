/*
 * Drives the whole app through AppDriver: log in as alice, open carol's chat, long-press her
 * message, pick a target in the forward picker and confirm. It then checks the server's stored
 * messages for Team. The forward test does this twice, and the second round picks Team from the
 * recent list. The share tests open the share screen straight from a send intent and check that
 * the typed note arrives. The helpers must run in order: openPicker, then a target tap, then
 * forward, because forward reads the result of the picker that is open.
 */
package com.lorrelia.immos.view.picks.transpond.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.sys_share.ShareActivity;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The forward picker from the app's start: alice forwards carol's message to Team, then forwards
 * it again; Team waits unticked under "Recently used", and one tap on it enables Forward, which
 * sends the second copy.
 */
@RunWith(RobolectricTestRunner.class)
public class ForwardRecentTest {
    /**
     * Team's session id, used to read the messages the server holds for that group.
     */
    private static final String TEAM = "20:900001";
    /**
     * Timeout for every wait that depends on the server answering.
     */
    private static final long NET_WAIT = 20000;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.forwardrecent")
    public void oneTapOnTheRecentTargetForwards() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            RecyclerView chats = main.findViewById(R.id.rv_char_list);
            // The chat list fills only after the login's sync, so the test polls for carol's row
            // before tapping it.
            assertTrue("carol's chat listed", AppDriver.waitFor(() -> AppDriver.rowWith(chats, "Carol") != null, NET_WAIT));
            AppDriver.tap(AppDriver.rowWith(chats, "Carol"));
            Activity chat = driver.next(main);

            // first forward: Team from the chat tab
            Activity picker = openPicker(driver, chat);
            RecyclerView targets = picker.findViewById(R.id.rv_transpond_object_chat);
            // Targets load after the picker opens, so Team's row is awaited before the tap.
            assertTrue(AppDriver.waitFor(() -> AppDriver.rowWith(targets, "Team") != null, NET_WAIT));
            AppDriver.tap(AppDriver.rowWith(targets, "Team"));
            forward(driver, chat, picker);
            // Counting alice's messages in Team, not just checking for one, tells the first copy
            // apart from the second.
            assertTrue("first copy sent", AppDriver.waitFor(() -> alicesInTeam(driver) == 1, NET_WAIT));

            // second forward: one tap on Team under "Recently used"
            picker = openPicker(driver, chat);
            // Team is tapped only in the recently used list, not in the chat tab, so this single
            // tap must be enough to enable Forward.
            AppDriver.tap(AppDriver.rowWith(picker.findViewById(R.id.rv_forward_his), "Team"));
            forward(driver, chat, picker);
            assertTrue("second copy sent", AppDriver.waitFor(() -> alicesInTeam(driver) == 2, NET_WAIT));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.sharemessage")
    public void aSharedFileSendsTheTypedMessage() throws Exception {
        // A real file is needed so the stream URI points at something; its .pdf suffix matches the
        // intent's type.
        File file = File.createTempFile("report", ".pdf");
        shareToTeamWithMessage(new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.sharetextmessage")
    public void aSharedTextSendsTheTypedMessage() throws Exception {
        shareToTeamWithMessage(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "a shared note"));
    }

    /** Alice shares to Team, types "the report" in the confirm dialog and confirms; it reaches Team. */
    private static void shareToTeamWithMessage(Intent share) throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // ShareActivity is opened directly with the send intent under "key-share-intent",
            // without going through the system chooser.
            Activity picker = driver.open(new Intent(main, ShareActivity.class).putExtra("key-share-intent", share));
            RecyclerView targets = picker.findViewById(R.id.rv_transpond_object_chat);
            assertTrue(AppDriver.waitFor(() -> AppDriver.rowWith(targets, "Team") != null, NET_WAIT));
            AppDriver.tap(AppDriver.rowWith(targets, "Team"));
            AppDriver.type((EditText) picker.findViewById(R.id.ed_input_msg), "the report");
            AppDriver.tap(picker.findViewById(R.id.btn_confirm));
            // Passes only once Team holds a text message from sender 10001 whose JSON content has
            // "text" equal to the typed words, so for a file share the note must arrive as its own
            // text message.
            assertTrue("typed message sent", AppDriver.waitFor(() -> driver.stub.messages(TEAM).stream()
                    .anyMatch(m -> m.getFromId() == 10001 && m.getContentType() == MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE
                            && "the report".equals(JSON.parseObject(m.getContent()).getString("text"))), NET_WAIT));
        }
    }

    /** Long-presses carol's message and taps Forward in its menu; returns the picker. */
    private static Activity openPicker(AppDriver driver, Activity chat) throws InterruptedException {
        RecyclerView messages = chat.findViewById(R.id.rv_chatmsg);
        assertTrue(AppDriver.waitFor(() -> AppDriver.rowWith(messages, "Hi Alice, lunch at noon?") != null, NET_WAIT));
        // The long press goes to the message's text view rather than the whole row.
        AppDriver.rowWith(messages, "Hi Alice, lunch at noon?").findViewById(R.id.tv_chatMsg_item_text_contents).performLongClick();
        // The menu label comes from the string resource, so the lookup follows whatever language
        // the resources give.
        String label = chat.getString(R.string.str_chat_msg_long_menu_transpond);
        // The menu is a popup in its own window, so it is polled through menu() rather than found
        // in the chat's views.
        assertTrue("message menu shown", AppDriver.waitFor(() -> menu() != null && AppDriver.rowWith(menu(), label) != null, 2000));
        AppDriver.tap(AppDriver.rowWith(menu(), label));
        Activity picker = driver.next(chat);
        assertEquals(PickForwardObjectActivity.class, picker.getClass());
        return picker;
    }

    /** The message menu's grid when its popup is up. */
    private static RecyclerView menu() {
        // Walks the root view of every open window, because the popup is not part of the
        // activity's view tree.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(R.id.rv_chatmsg_longMenus);
            // Only a grid that is actually shown counts; null means no menu popup is up yet.
            if (found != null && found.isShown()) {
                return (RecyclerView) found;
            }
        }
        return null;
    }

    /** Taps the picker's Forward and hands its result to the chat. */
    private static void forward(AppDriver driver, Activity chat, Activity picker) {
        // tv_manage is the picker's Forward button, and tapping it sets the picker's result.
        AppDriver.tap(picker.findViewById(R.id.tv_manage));
        // Hands the picker's result code and intent to the chat by hand through Robolectric's
        // receiveResult; without this step the chat never learns the chosen target and nothing is
        // sent.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        driver.dropFinished();
    }

    private static long alicesInTeam(AppDriver driver) {
        // Only messages from sender 10001 are counted, so each forward should raise the count by
        // one.
        return driver.stub.messages(TEAM).stream().filter(m -> m.getFromId() == 10001).count();
    }
}
