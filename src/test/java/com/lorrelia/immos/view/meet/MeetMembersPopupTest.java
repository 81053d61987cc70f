/*
 * Drives the app end to end through AppDriver for the members popup, and also checks one listener
 * callback on its own. In the first test, bob, a raw protocol peer, makes and joins a meeting with
 * a fixed id. Alice's app joins it by typing the number, then opens and closes the popup twice,
 * polling each opening until Bob appears. The second test calls onMeetHostChanged on a callback
 * subclass and idles the main looper before reading the ids its UI method captured.
 */
package com.lorrelia.immos.view.meet;

import static com.lorrelia.immos.AppDriver.clickable;
import static com.lorrelia.immos.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.core.OnMeetInfoUpdateListener;
import com.lorrelia.immos.view.meet.core.OnMeetInfoUpdateSimpleCallback;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.protobuf.MiChatMeet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import imstub.RawPeer;

/**
 * The meeting room's members popup from the app's start: alice joins the meeting bob holds, by
 * its number, and opens the members popup, closes it and opens it again; both times it lists bob.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetMembersPopupTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetmemberspopup")
    public void membersPopupOpensAgainAndListsTheMembers() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // the user lets the room use the microphone and camera
            shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
            // Empties main's queue of started activities, so the next one taken from it is the
            // join screen.
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the first login's profile screen, left aside
            }
            // Bob logs in as a raw peer with user id 10002; his packs are sent and awaited
            // directly rather than through the app.
            RawPeer bob = driver.peer(10002, "bob123");
            // a meeting's id is its number behind "sjMTM:"; the number is what people type to join
            String number = "321456987";
            // A given id makes the number to type known beforehand; await blocks up to 5000 ms for
            // the reply pack, and a missing reply fails assertNotNull.
            bob.send(5500, 5500, MiChatMeet.MakeMeetReq.newBuilder().setMeetId("sjMTM:" + number)
                    .setMeetTitle("Bob's meeting").setMeetLen(1800).build());
            assertNotNull("bob's meeting", bob.await(5500, 5501, 5000));
            // Bob joins his own meeting so that there is a member for alice's popup to list.
            bob.send(5500, 5502, MiChatMeet.JoinMeetReq.newBuilder().setMeetId("sjMTM:" + number).setRemarkName("Bob").build());
            assertNotNull("bob in his meeting", bob.await(5500, 5503, 5000));

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            // The join entry in the '+' menu is found by its string resource text, and the
            // clickable view holding that text is tapped.
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), main.getString(R.string.join_meet))));
            Activity join = driver.awaitNext(main, 5000);
            AppDriver.type(join.findViewById(R.id.ed_phone), number);
            AppDriver.tap(join.findViewById(R.id.tv_join));
            // Entering the room gets up to 20000 ms; null means no room opened.
            Activity room = driver.awaitNext(join, 20000);
            assertNotNull("the meeting room", room);

            // Two rounds: the second opening checks that the popup still lists members after being
            // closed once.
            for (int open = 1; open <= 2; open++) {
                AppDriver.tap(room.findViewById(R.id.ll_manage_person));
                View members = room.getWindow().getDecorView().findViewById(R.id.rv_meet_mp);
                List<String> shown = new ArrayList<>();
                // Each poll refills shown, so the failure message carries the last list seen;
                // waitFor's own result is ignored and the assert below decides.
                AppDriver.waitFor(() -> {
                    shown.clear();
                    shown.addAll(AppDriver.textOf(members));
                    return shown.contains("Bob");
                }, 5000);
                assertTrue("members popup, opening " + open + ": " + shown, shown.contains("Bob"));
                // Closing with cancel and waiting up to 2000 ms for the list to stop showing lets
                // the next round open the popup from a closed state.
                AppDriver.tap(room.getWindow().getDecorView().findViewById(R.id.meet_m_cancel));
                AppDriver.waitFor(() -> !members.isShown(), 2000);
            }
            bob.close();
        }
    }

    /** A host change reported new host first, as the listener declares, reaches the UI method as old, new. */
    @Test
    public void hostChangeReachesTheUiAsOldThenNew() {
        // An array lets the anonymous class hand the two ids back to the test method.
        int[] got = new int[2];
        // Every UI method but the host one is empty; only onMeetHostChangedUI records its
        // arguments.
        OnMeetInfoUpdateListener listener = new OnMeetInfoUpdateSimpleCallback() {
            @Override public void onMeetHostChangedUI(int oldHostId, int newHostId) { got[0] = oldHostId; got[1] = newHostId; }
            @Override public void onInitCompletedUI() { }
            @Override public void onNeedExitMeetUI() { }
            @Override public void onUpdateMeetTimeUI(String meetTime) { }
            @Override public void onMeetInfoChangedUI(VOMeetInfo voMeetInfo) { }
            @Override public void onSetSpokesmanListUI(List<MeetMemBean> meetMemBeans) { }
            @Override public void onSpokesmanJoinUI(MeetMemBean meetMemBean) { }
            @Override public void onSpokesmanQuitUI(MeetMemBean meetMemBean) { }
            @Override public void onSetMemListUI(List<MeetMemBean> meetMemBeans) { }
            @Override public void onMemInfoUpdateUI(MeetMemBean meetMemBean, boolean needRefreshUI) { }
            @Override public void onRoomMemberJoinUI(MeetMemBean meetMemBean) { }
            @Override public void onRoomMemberQuitUI(MeetMemBean meetMemBean) { }
            @Override public void onReceiveMeetChatMsgUI(VOMeetMsg voMsg) { }
            @Override public void onMemberHandUpUI(MeetMemBean memBean) { }
        };
        // Called with the new host 10002 first and the old host 10001 second; the idle lets a UI
        // call posted to the main looper run before the asserts.
        listener.onMeetHostChanged(10002, 10001);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("old host", 10001, got[0]);
        assertEquals("new host", 10002, got[1]);
    }
}
