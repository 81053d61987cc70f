package imstub;

import static com.lorrelia.immos.AppDriver.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.MeetChatTipActivity;
import com.lorrelia.immos.view.meet.MeetingNewActivity;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Meetings from the app's start, alice in the app and bob as a bare protocol client: the notice
 * alice publishes in her quick meeting is stored and reaches bob; joining bob's meeting by its
 * number with the join screen's switches off joins muted, with the speaker off. In this package
 * for the stand-in's meetings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetingNoticeAndJoinTest {
    private static final long NET_WAIT = 20000;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetnotice")
    public void publishedNoticeIsStoredAndReachesTheMembers() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            // creating meetings needs VIP (the billing stand-in answers unpaid)
            synchronized (driver.stub.store) {
                driver.stub.store.user(10001).all.getUserBaseInfoBuilder().setUserProperty(Store.PROPERTY_VIP);
            }
            Activity main = toTabs(driver);
            // Meetings tab, '+', "Quick meeting", then its start
            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(shownText(main.getString(R.string.quick_meet))));
            Activity quick = driver.next(main);
            AppDriver.tap(quick.findViewById(R.id.tv_manage));
            Activity meeting = driver.awaitNext(quick, NET_WAIT);
            assertNotNull("meeting screen", meeting);
            assertEquals(MeetingNewActivity.class, meeting.getClass());

            Store.Meet m;
            synchronized (driver.stub.store) {
                m = driver.stub.store.meets.values().iterator().next();
            }
            bob.send(5500, 5502, MiChatMeet.JoinMeetReq.newBuilder().setMeetId(m.info.getMeetId())
                    .setMeetSign(m.info.getMeetSign()).build());
            assertNotNull("bob joined", bob.await(5500, 5503, NET_WAIT));

            // More, "My info", its chat, the chat's notice icon
            AppDriver.tap(meeting.findViewById(R.id.ll_more));
            AppDriver.tap(clickable(shownText(meeting.getString(R.string.meet_my_info))));
            AppDriver.tap(shownView(R.id.ll_chat_s));
            AppDriver.tap(shownView(R.id.iv_mc_tip));
            Activity tip = driver.next(meeting);
            assertEquals(MeetChatTipActivity.class, tip.getClass());
            AppDriver.type(tip.findViewById(R.id.ed_meet_tip), "Slides at ten");
            AppDriver.tap(tip.findViewById(R.id.tv_manage));
            AppDriver.tap(clickable(lastShownText(tip.getString(R.string.meeting_tip_publish))));

            assertTrue("notice stored", AppDriver.waitFor(() -> {
                synchronized (driver.stub.store) {
                    return m.notices.size() == 1;
                }
            }, NET_WAIT));
            assertTrue(m.notices.get(0).getContent().contains("Slides at ten"));
            RawPeer.Pack got = bob.await(5500, 5558, NET_WAIT);
            assertNotNull("bob hears the notice", got);
            MiChatMeetInfo.MeetMsg notice = got.as(MiChatMeetInfo.MeetMsg.parser());
            assertEquals(MeetHandlers.MSG_NOTICE, notice.getMsgType());
            assertTrue(notice.getContent().contains("Slides at ten"));
            assertEquals(tip.getString(R.string.meeting_pulish_tip_success), AppDriver.latestToast());
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetjoinswitches")
    public void joiningWithTheSwitchesOffJoinsMutedWithTheSpeakerOff() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            String id = bobsMeeting(bob, MiChatMeet.MakeMeetReq.newBuilder().setMeetTitle("Bob's meeting").setMeetLen(3600));
            // the number, mic, speaker and video left off
            Activity join = joinScreen(driver, id);
            AppDriver.tap(join.findViewById(R.id.tv_join));

            Activity meeting = driver.awaitNext(join, NET_WAIT);
            assertNotNull("meeting screen", meeting);
            assertEquals(MeetingNewActivity.class, meeting.getClass());
            Store.Meet m = driver.stub.store.meets.get(id);
            assertTrue("in bob's meeting", AppDriver.waitFor(() -> {
                synchronized (driver.stub.store) {
                    return m.mems.containsKey(10001);
                }
            }, NET_WAIT));
            // the voice channel joins on the engine's own thread
            AppDriver.waitFor(() -> false, 2000);
            synchronized (driver.stub.store) {
                assertEquals("muted", 0, m.mems.get(10001).getMemStat() & 2);
            }
            ImageView voice = meeting.findViewById(R.id.iv_m_voice);
            assertEquals("the earpiece, not the speaker", R.drawable.ic_erji, shadowOf(voice.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetjoinallmute")
    public void hostJoiningAnAllMuteMeetingWithTheMicSwitchOnStaysMuted() throws Exception {
        try (AppDriver driver = AppDriver.start(); RawPeer bob = driver.peer(10002, "bob123")) {
            // MeetInfo.meet_property 0x800: everyone muted (VOMeetInfo.isAllMute)
            String id = bobsMeeting(bob, MiChatMeet.MakeMeetReq.newBuilder().setMeetTitle("Quiet meeting").setMeetLen(3600)
                    .setMeetProperty(0x800));
            Store.Meet m = driver.stub.store.meets.get(id);
            synchronized (driver.stub.store) {
                // bob has handed the meeting to alice, so she joins it as its host
                m.info.setHostId(10001);
            }
            Activity join = joinScreen(driver, id);
            // a finger on the mic row (the row's listener acts on the press)
            AppDriver.press(join.findViewById(R.id.il_open_mic));
            AppDriver.tap(join.findViewById(R.id.tv_join));

            Activity meeting = driver.awaitNext(join, NET_WAIT);
            assertNotNull("meeting screen", meeting);
            assertTrue("in the meeting", AppDriver.waitFor(() -> {
                synchronized (driver.stub.store) {
                    return m.mems.containsKey(10001);
                }
            }, NET_WAIT));
            synchronized (driver.stub.store) {
                assertEquals("joins as host", MeetHandlers.LEVEL_HOST, m.mems.get(10001).getMemLevel());
            }
            // the voice channel joins on the engine's own thread
            AppDriver.waitFor(() -> false, 2000);
            synchronized (driver.stub.store) {
                assertEquals("muted, as the meeting says", 0, m.mems.get(10001).getMemStat() & 2);
            }
        }
    }

    /** The meeting bob makes with this request; its id. */
    private static String bobsMeeting(RawPeer bob, MiChatMeet.MakeMeetReq.Builder req) throws Exception {
        bob.send(5500, 5500, req.build());
        RawPeer.Pack made = bob.await(5500, 5501, NET_WAIT);
        assertNotNull("bob's meeting", made);
        return made.as(MiChatMeet.MakeMeetRsp.parser()).getMeetInfo().getMeetId();
    }

    /**
     * Alice's Meetings tab, '+', "Join meeting", with the meeting's number typed as the app shows
     * it (the id without its "sjMTM:"); the join screen.
     */
    private static Activity joinScreen(AppDriver driver, String id) throws InterruptedException {
        Activity main = toTabs(driver);
        AppDriver.tap(main.findViewById(R.id.cl_meet));
        AppDriver.tap(main.findViewById(R.id.iv_mt_add));
        AppDriver.tap(clickable(shownText(main.getString(R.string.join_meet))));
        Activity join = driver.next(main);
        AppDriver.type(join.findViewById(R.id.ed_phone), id.replace("sjMTM:", ""));
        return join;
    }

    /** Logs alice in and skips the profile form of her first login; the main tabs. */
    private static Activity toTabs(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        // she lets the app use the microphone, the camera and the phone state
        shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        Activity firstLogin = driver.next(main);
        AppDriver.tap(firstLogin.findViewById(R.id.tv_manage));
        driver.dropFinished();
        return main;
    }

    /** The shown view with this id in any window (screens and popups), the last one opened. */
    private static View shownView(int id) {
        View found = null;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = windows.getRootView(name).findViewById(id);
            if (v != null && v.isShown()) {
                found = v;
            }
        }
        if (found == null) {
            throw new AssertionError("no view " + id + " on screen");
        }
        return found;
    }

    /** The shown TextView with this text in any window (screens and popups). */
    private static View shownText(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = textIn(windows.getRootView(name), text, false);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /** Like shownText, the last one in view-tree order (a dialog over the screen's own). */
    private static View lastShownText(String text) {
        View found = null;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View v = textIn(windows.getRootView(name), text, true);
            if (v != null) {
                found = v;
            }
        }
        if (found == null) {
            throw new AssertionError("no " + text + " on screen");
        }
        return found;
    }

    private static View textIn(View view, String text, boolean last) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        View found = view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View f = textIn(((ViewGroup) view).getChildAt(i), text, last);
                if (f != null) {
                    found = f;
                    if (!last) {
                        return found;
                    }
                }
            }
        }
        return found;
    }
}
