/*
 * Runs the whole app under Robolectric through AppDriver while bob is a RawPeer logged in as user
 * 10002, so each test mixes taps on screens with raw protocol packets. In the outgoing test alice
 * walks from Contacts to bob's chat and starts a voice call; bob reads the room id from the
 * ringing message he receives and uses it in his accept and quit requests. In the incoming test
 * bob sends the call request and alice taps accept. Both tests poll until the talk timer shows a
 * time, because each step arrives asynchronously. toTabs runs first in each test: it logs alice
 * in, grants the microphone permission and skips the first-login form.
 */
package imstub;

import static com.lorrelia.immos.AppDriver.shownText;
import static com.lorrelia.immos.AppDriver.textIn;
import static com.lorrelia.immos.AppDriver.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.SingleMediaCallActivity;
import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One-to-one voice calls from the app's start, alice in the app and bob as a bare protocol
 * client: her call from bob's chat rings, his answer starts the call time, his hang-up closes the
 * call screen and both get the record of an answered call; his call to her shows the incoming
 * call and her answer connects it. In this package for the stand-in's call rooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class OneToOneCallTest {
    /**
     * Upper bound in milliseconds for every wait in this class, including each packet wait inside
     * callMessage.
     */
    private static final long NET_WAIT = 20000;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.outgoingcall")
    public void answeredCallTimesAndEndsWithARecordOnBothSides() throws Exception {
        // The resources close in reverse order, bob's connection before the driver, whether the
        // assertions pass or throw.
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = toTabs(driver);
            // Contacts, Bob, "Send message", then the chat's Call and "Voice call"
            AppDriver.tap(main.findViewById(R.id.clContact));
            // The contact list fills from the network, so the test polls for bob's name before
            // tapping it; tapping at once could find no view.
            assertTrue(AppDriver.waitFor(() -> textIn(main.getWindow().getDecorView(), "Bob") != null, NET_WAIT));
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), "Bob")));
            Activity profile = driver.next(main);
            AppDriver.tap(profile.findViewById(R.id.tv_start_chat));
            Activity chat = driver.next(profile);
            AppDriver.tap(chat.findViewById(R.id.tv_chat_msg_voice_calls));
            // The voice entry of the chat's call choice is found by its shown string.
            AppDriver.tap(clickable(shownText(chat.getString(R.string.audio_call))));

            // The call screen opens only after the call request is handled, so this waits for the
            // next screen instead of taking it at once.
            Activity call = driver.awaitNext(chat, NET_WAIT);
            assertNotNull("call screen opened", call);
            assertEquals(SingleMediaCallActivity.class, call.getClass());
            // Before bob answers, the tip shows the waiting text and the outgoing hang-up button
            // is visible.
            assertEquals(call.getString(R.string.wait_receive), ((TextView) call.findViewById(R.id.tv_voip_tip)).getText().toString());
            assertTrue(call.findViewById(R.id.iv_outgoing_hangup).isShown());

            // The test cannot know the room id until alice's client creates the call, so it takes
            // mediaRoomId from the JSON content of the ringing call message that reached bob; his
            // accept and quit both name that room.
            String room = JSON.parseObject(callMessage(bob, MediaHandlers.EXT_RINGING).getContent()).getString("mediaRoomId");
            bob.send(6000, 6003, MiChatMedia.AcceptCallReq.newBuilder().setMediaRoomId(room)
                    .setCallingType(MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CHATING).build());
            TextView time = call.findViewById(R.id.tv_talking_duration);
            // The timer must read two digits, a colon and two digits, e.g. 00:03; polling covers
            // the time the accept takes to reach the app.
            assertTrue("call time shown: " + time.getText(),
                    AppDriver.waitFor(() -> time.isShown() && time.getText().toString().matches("\\d\\d:\\d\\d"), NET_WAIT));

            // bob leaving the same room is what the test expects to finish the call screen.
            bob.send(6000, 6011, MiChatMedia.QuitCallReq.newBuilder().setMediaRoomId(room).setLeaveTypeValue(2).build());
            assertTrue("call screen closed", AppDriver.waitFor(call::isFinishing, NET_WAIT));
            driver.dropFinished();

            // an answered call's record gives its length ("05s"), not a reason it failed
            TextView[] record = new TextView[1];
            // The one-element array lets the lambda hand back the view. The lookup repeats on each
            // poll because the record row may not be in the chat yet. The poll's result is not
            // asserted; the checks below judge what the last poll left.
            AppDriver.waitFor(() -> (record[0] = (TextView) chat.findViewById(R.id.tv_chatMsg_item_mediacall_action)) != null
                    && record[0].isShown(), NET_WAIT);
            assertNotNull("record in the chat", record[0]);
            // The pattern takes exactly two digits and an s, so an answered call's length passes
            // and any other text fails.
            assertTrue("record reads " + record[0].getText(), record[0].getText().toString().matches("\\d\\ds"));
            // bob's side is checked on the wire. callMessage skips ahead to the next ended-call
            // message, and its JSON quitReason must be 1.
            assertEquals("bob's record", 1,
                    JSON.parseObject(callMessage(bob, MediaHandlers.EXT_ENDED).getContent()).getIntValue("quitReason"));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.incomingcall")
    public void incomingCallIsShownAndAnswered() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            Activity main = toTabs(driver);
            // bob calls alice directly. Her id appears both as the target string and in the user
            // list.
            bob.send(6000, 6000, MiChatMedia.MakeACallReq.newBuilder().setCallTypeValue(MediaHandlers.CALL_DIRECT)
                    .setMediaTypeValue(1).setToId("10001").addUserIdList(10001).build());

            // Nothing is tapped in the app. The incoming call screen is expected to open over the
            // main tabs on its own.
            Activity call = driver.awaitNext(main, NET_WAIT);
            assertNotNull("incoming call shown", call);
            assertEquals(SingleMediaCallActivity.class, call.getClass());
            assertEquals(call.getString(R.string.invite_aoto_talk), ((TextView) call.findViewById(R.id.tv_voip_tip)).getText().toString());
            assertTrue(call.findViewById(R.id.iv_reject).isShown());

            AppDriver.tap(call.findViewById(R.id.iv_accept));
            TextView time = call.findViewById(R.id.tv_talking_duration);
            assertTrue("connected: " + time.getText(),
                    AppDriver.waitFor(() -> time.isShown() && time.getText().toString().matches("\\d\\d:\\d\\d"), NET_WAIT));
            // After her tap, bob must receive an accept notification that carries alice's id,
            // 10001.
            RawPeer.Pack accepted = bob.await(6000, 6036, NET_WAIT);
            assertNotNull("bob hears her answer", accepted);
            assertEquals(10001, accepted.as(MiChatMedia.MediaMemAcceptNotify.parser()).getMemInfo().getUserId());
            // Server threads also use the store, so it is read under its own lock. The first room
            // in the map is taken as this call's room, and alice's member entry must be in the
            // chatting state.
            synchronized (driver.stub.store) {
                Store.Room room = driver.stub.store.rooms.values().iterator().next();
                assertEquals("she is in the call", MediaHandlers.CHATTING, room.mems.get(10001).getMemCallingTypeValue());
            }
        }
    }

    /** Logs alice in and skips the profile form of her first login; the main tabs. */
    private static Activity toTabs(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        // she lets the app use the microphone
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The first-login form opens over the tabs after login. Tapping its tv_manage control
        // closes it, and the tests go on from main.
        Activity firstLogin = driver.next(main);
        AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
        driver.dropFinished();
        return main;
    }

    /** The next call message of this ext type that reached the peer. */
    private static MiChatMsgInfo.ChatMsgInfo callMessage(RawPeer peer, int ext) throws Exception {
        // Reads every chat notification bob receives and drops those without the media content
        // type or the asked ext type. Each wait is bounded by NET_WAIT, so a missing message fails
        // the assertNotNull instead of looping forever.
        while (true) {
            RawPeer.Pack p = peer.await(3000, 3003, NET_WAIT);
            assertNotNull("call message " + ext, p);
            MiChatMsgInfo.ChatMsgInfo m = p.as(MiChatMsg.ChatMsgSendNotify.parser()).getMsgInfo();
            if (m.getContentType() == MediaHandlers.CONTENT_MEDIA && m.getExtType() == ext) {
                return m;
            }
        }
    }
}
