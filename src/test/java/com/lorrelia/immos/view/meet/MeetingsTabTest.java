/*
 * Runs three end-to-end checks of the Meetings tab through AppDriver, each logging alice in and
 * having bob, a raw protocol peer, create meetings on the server first. The first test opens the
 * public list and waits for bob's meeting, then goes back and checks the '+' menu labels. The
 * second has alice join a meeting by number and then expects My meetings to show its empty view.
 * The third asks NetACMeet directly for one public meeting while two exist. Bob's connection is
 * closed by try-with-resources before the app is driven.
 */
package com.lorrelia.immos.view.meet;

import static com.lorrelia.immos.AppDriver.clickable;
import static com.lorrelia.immos.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.okhttp.SimpleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import imstub.RawPeer;

/**
 * The Meetings tab from the app's start, logged in as alice: it shows its entries to the meeting
 * lists, the public list shows the meeting bob opened on the stand-in (its title, host and
 * number), and the '+' menu offers quick, scheduled and joined meetings. Once alice has joined
 * bob's meeting, her own list (My meetings) still doesn't list it. The public list gets no more
 * meetings than the count it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetingsTabTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetingstab")
    public void meetingsTabShowsItsMenuAndThePublicMeetingList() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            String number;
            // Bob's connection only lasts while the meeting is made; the meeting is expected to
            // stay listed after it closes.
            try (RawPeer bob = driver.peer(10002, "bob123")) {
                // MeetInfo.meet_property 0x2: a public meeting
                bob.send(5500, 5500, MiChatMeet.MakeMeetReq.newBuilder().setMeetTitle("Bob's open meeting")
                        .setMeetLen(3600).setMeetProperty(0x2).build());
                RawPeer.Pack made = bob.await(5500, 5501, 5000);
                assertNotNull(made);
                // the number the list shows: the meeting's id without its "sjMTM:"
                number = made.as(MiChatMeet.MakeMeetRsp.parser()).getMeetInfo().getMeetId().replace("sjMTM:", "");
            }

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            // Labels are compared as English text, so this relies on the default strings.
            assertTrue(AppDriver.visibleText(main).containsAll(List.of("My meetings", "Invitations", "Public meetings")));

            AppDriver.tap(main.findViewById(R.id.ll_overt));
            Activity list = driver.next(main);
            assertEquals(MeetingListActivity.class, list.getClass());
            // Polled for up to 10000 ms because the list fills after a reply arrives; the title,
            // the name "Bob" and the number must all be visible at once.
            assertTrue("the public meeting listed: " + AppDriver.visibleText(list), AppDriver.waitFor(
                    () -> AppDriver.visibleText(list).containsAll(List.of("Bob's open meeting", "Bob", number)), 10000));
            // Back closes the list before the driver drops finished screens, so the next tap goes
            // to main.
            list.onBackPressed();
            driver.dropFinished();

            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            assertTrue(AppDriver.visibleText(main).containsAll(List.of("Quick meeting", "Schedule meeting", "Join meeting")));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetingstabown")
    public void myMeetingsLeavesOutTheMeetingSheJoined() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // the user lets the room use the microphone and camera
            shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
            // Empties main's queue of started activities so the join screen is the next one taken.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the first login's profile screen, left aside
            }
            try (RawPeer bob = driver.peer(10002, "bob123")) {
                // A fixed id makes the typed number known; bob never joins, so the meeting's only
                // joiner is alice.
                bob.send(5500, 5500, MiChatMeet.MakeMeetReq.newBuilder().setMeetId("sjMTM:321456987")
                        .setMeetTitle("Bob's meeting").setMeetLen(1800).build());
                assertNotNull("bob's meeting", bob.await(5500, 5501, 5000));
            }

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), main.getString(R.string.join_meet))));
            Activity join = driver.awaitNext(main, 5000);
            AppDriver.type(join.findViewById(R.id.ed_phone), "321456987");
            AppDriver.tap(join.findViewById(R.id.tv_join));
            // A non-null room means alice is in the meeting before her own list is opened.
            assertNotNull("the meeting room", driver.awaitNext(join, 20000));

            // Main stays the activity the list opens from while the room is up.
            AppDriver.tap(main.findViewById(R.id.ll_preview));
            Activity list = driver.next(main);
            // Waits up to 20000 ms for the empty-list view; after that the title must not be among
            // the visible text.
            assertTrue("her own list, empty: " + AppDriver.visibleText(list),
                    AppDriver.waitFor(() -> list.findViewById(R.id.ll_no_data).isShown(), 20000));
            assertFalse(AppDriver.visibleText(list).contains("Bob's meeting"));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetingsopencount")
    public void publicListGetsNoMoreThanTheCountAskedFor() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            driver.loginToMain("alice", "alice123");
            try (RawPeer bob = driver.peer(10002, "bob123")) {
                // Both meetings carry property 0x2, so two public meetings exist before the
                // request.
                for (String title : List.of("Open one", "Open two")) {
                    bob.send(5500, 5500, MiChatMeet.MakeMeetReq.newBuilder().setMeetTitle(title)
                            .setMeetLen(3600).setMeetProperty(0x2).build());
                    assertNotNull(title, bob.await(5500, 5501, 5000));
                }
            }

            List<List<VOMeetInfo>> got = new ArrayList<>();
            // The second argument, 1, is the count the assert below compares with.
            NetACMeet.getOpenMeetList(0L, 1, new SimpleCallback<List<VOMeetInfo>>() {
                @Override
                public void onUiSuccess(List<VOMeetInfo> list) {
                    // The result arrives on the UI callback, so the test polls got instead of
                    // reading it at once.
                    got.add(list);
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    fail("open list: " + code);
                }
            });
            assertTrue(AppDriver.waitFor(() -> !got.isEmpty(), 10000));
            // Two public meetings exist, so a size of 1 shows the reply is capped at the count
            // asked for.
            assertEquals(1, got.get(0).size());
        }
    }
}
