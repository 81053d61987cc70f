package imstub;

import static com.lorrelia.immos.AppDriver.textIn;
import static com.lorrelia.immos.AppDriver.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.adapter.ChatListAdapter;
import com.lorrelia.immos.view.voip.MultiMediaCallActivity;
import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Group calls in Team from the app's start, alice in the app and bob as a bare protocol client:
 * her call to bob and carol opens her call screen and rings them, and once bob answers his tile
 * loses the ringing dots while carol's keeps them; dave, whom she adds to her call, shows on
 * it; bob's call to carol shows alice the banner in Team, and its Join puts her in the call. In
 * this package for the stand-in's call rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class GroupCallTest {
    private static final long NET_WAIT = 20000;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupcallrings")
    public void groupCallRingsTheMembersAndOpensTheCallScreen() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity chat = teamChat(driver);
            // the chat's Call, then Bob and Carol among the members, then Complete
            pick(driver, chat, chat.findViewById(R.id.tv_chat_msg_voice_calls), "Bob", "Carol");

            Activity call = driver.awaitNext(chat, NET_WAIT);
            assertNotNull("call screen opened", call);
            assertEquals(MultiMediaCallActivity.class, call.getClass());
            assertEquals("bob rung", "900001", callMessage(bob, MediaHandlers.EXT_RINGING).getToId());
            RecyclerView tiles = call.findViewById(R.id.rv_voip_members);
            assertTrue("both rung on her screen", AppDriver.waitFor(() -> dots(tiles, "Bob") && dots(tiles, "Carol"), NET_WAIT));

            // bob answers; carol is still rung
            String roomId;
            synchronized (driver.stub.store) {
                roomId = driver.stub.store.rooms.keySet().iterator().next();
            }
            bob.send(6000, 6003, MiChatMedia.AcceptCallReq.newBuilder().setMediaRoomId(roomId).setCallingTypeValue(1).build());
            assertTrue("bob's tile without the dots, carol's with", AppDriver.waitFor(() ->
                    !dots(tiles, "Bob") && dots(tiles, "Carol"), NET_WAIT));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupcalladd")
    public void addedMemberShowsOnTheInvitersCallScreen() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            synchronized (driver.stub.store) {
                driver.stub.store.addMember(driver.stub.store.groups.get("900001"), 10004, Store.LEVEL_NORMAL, 10001, 0);
            }
            Activity chat = teamChat(driver);
            pick(driver, chat, chat.findViewById(R.id.tv_chat_msg_voice_calls), "Bob", "Carol");
            Activity call = driver.awaitNext(chat, NET_WAIT);
            assertEquals(MultiMediaCallActivity.class, call.getClass());
            // the call screen's Add, then Dave, then Complete
            pick(driver, call, call.findViewById(R.id.iv_title_add), "Dave");
            String title = call.getString(R.string.multi_voip_person_numbs, 4);
            assertTrue("Dave on her call screen: " + AppDriver.visibleText(call), AppDriver.waitFor(() ->
                    AppDriver.visibleText(call).containsAll(List.of(title, "Dave")), NET_WAIT));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.groupcalljoin")
    public void bannersJoinEntersARunningCall() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity chat = teamChat(driver);
            // bob calls carol in Team; alice is not rung
            bob.send(6000, 6000, MiChatMedia.MakeACallReq.newBuilder().setCallTypeValue(2).setMediaTypeValue(1)
                    .setToId("900001").addUserIdList(10003).build());
            View join = chat.findViewById(R.id.tv_g_c_join);
            assertTrue("the call's banner", AppDriver.waitFor(join::isShown, NET_WAIT));
            AppDriver.tap(join);

            Activity call = driver.awaitNext(chat, NET_WAIT);
            assertNotNull("call screen opened", call);
            assertEquals(MultiMediaCallActivity.class, call.getClass());
            assertTrue("she is in the call", AppDriver.waitFor(() -> {
                synchronized (driver.stub.store) {
                    Store.Room room = driver.stub.store.rooms.values().iterator().next();
                    return room.mems.containsKey(10001) && room.mems.get(10001).getMemCallingTypeValue() == MediaHandlers.CHATTING;
                }
            }, NET_WAIT));
            RawPeer.Pack joined = bob.await(6000, 6015, NET_WAIT);
            assertNotNull("bob sees her join", joined);
            assertEquals(10001, joined.as(MiChatMedia.MediaChatMemJoin.parser()).getMemInfoList(0).getUserId());
        }
    }

    /** Logs alice in, skips the profile form of her first login and opens Team from the chat list. */
    private static Activity teamChat(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        // she lets the app use the microphone
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity firstLogin = driver.next(main);
        AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
        driver.dropFinished();
        RecyclerView chats = main.findViewById(R.id.rv_char_list);
        ChatListAdapter adapter = (ChatListAdapter) chats.getAdapter();
        int[] team = {-1};
        assertTrue("Team in the chat list", AppDriver.waitFor(() -> {
            for (int i = 0; i < adapter.getListData().size(); i++) {
                if ("20:900001".equals(adapter.getListData().get(i).getSessionID())) {
                    team[0] = i;
                    return chats.findViewHolderForAdapterPosition(i) != null;
                }
            }
            return false;
        }, NET_WAIT));
        AppDriver.tap(chats.findViewHolderForAdapterPosition(team[0]).itemView);
        return driver.next(main);
    }

    /** Taps the button, picks the members in the picker it opens and taps Complete. */
    private static void pick(AppDriver driver, Activity from, View button, String... names) throws Exception {
        AppDriver.tap(button);
        Activity picker = driver.awaitNext(from, NET_WAIT);
        for (String name : names) {
            // the picker loads the group's members off the main thread
            assertTrue(name + " in the picker", AppDriver.waitFor(() -> textIn(picker.getWindow().getDecorView(), name) != null, NET_WAIT));
            AppDriver.tap(clickable(textIn(picker.getWindow().getDecorView(), name)));
        }
        AppDriver.tap(picker.findViewById(R.id.tv_manage));
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        driver.dropFinished();
    }

    /** Whether the member's tile on the call screen shows the ringing dots. */
    private static boolean dots(RecyclerView tiles, String name) {
        View tile = AppDriver.rowWith(tiles, name);
        return tile != null && tile.findViewById(R.id.progress_item_view).isShown();
    }

    /** The next call message of this ext type that reached the peer in Team. */
    private static MiChatMsgInfo.ChatMsgInfo callMessage(RawPeer peer, int ext) throws Exception {
        while (true) {
            RawPeer.Pack p = peer.await(3000, 3102, NET_WAIT);
            assertNotNull("call message " + ext, p);
            MiChatMsgInfo.ChatMsgInfo m = p.as(MiChatMsg.ChatMsgSendNotify.parser()).getMsgInfo();
            if (m.getContentType() == MediaHandlers.CONTENT_MEDIA && m.getExtType() == ext) {
                return m;
            }
        }
    }
}
