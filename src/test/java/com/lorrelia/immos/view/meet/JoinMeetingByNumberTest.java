package com.lorrelia.immos.view.meet;

import static com.lorrelia.immos.AppDriver.clickable;
import static com.lorrelia.immos.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.melmetix.MiChat.protobuf.MiChatMeet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import imstub.RawPeer;

/**
 * Join by number from the app's start: alice types a wrong meeting number on the join screen,
 * which shows the error and stays; then the number bob's meeting shows (its id without the
 * "sjMTM:" the app adds back), which takes her into bob's meeting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class JoinMeetingByNumberTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.joinmeetingbynumber")
    public void typedNumberJoinsBobsMeetingAndAWrongOneStays() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // the user lets the room use the microphone and camera
            shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the first login's profile screen, left aside
            }
            RawPeer bob = driver.peer(10002, "bob123");
            bob.send(5500, 5500, MiChatMeet.MakeMeetReq.newBuilder().setMeetTitle("Bob's meeting").setMeetLen(1800).build());
            RawPeer.Pack made = bob.await(5500, 5501, 5000);
            assertNotNull("bob's meeting", made);
            String id = made.as(MiChatMeet.MakeMeetRsp.parser()).getMeetInfo().getMeetId();
            bob.send(5500, 5502, MiChatMeet.JoinMeetReq.newBuilder().setMeetId(id).setRemarkName("Bob").build());
            assertNotNull("bob in his meeting", bob.await(5500, 5503, 5000));

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), main.getString(R.string.join_meet))));
            Activity join = driver.awaitNext(main, 5000);

            AppDriver.type(join.findViewById(R.id.ed_phone), "12345");
            AppDriver.tap(join.findViewById(R.id.tv_join));
            // 4501: the stand-in's answer for a meeting it doesn't have
            String error = UIUtils.getResIDByErrorCode(4501);
            assertTrue("error shown: " + AppDriver.latestToast(), AppDriver.waitFor(() -> error.equals(AppDriver.latestToast()), 10000));
            assertFalse("join screen stays", join.isFinishing());
            assertNull("nothing opened", shadowOf(join).getNextStartedActivity());

            // the number as the app shows it: the id without its "sjMTM:"
            AppDriver.type(join.findViewById(R.id.ed_phone), id.replace("sjMTM:", ""));
            AppDriver.tap(join.findViewById(R.id.tv_join));
            Activity room = driver.awaitNext(join, 20000);
            assertNotNull("the meeting room; toast: " + AppDriver.latestToast(), room);
            RawPeer.Pack joined = bob.await(5500, 5549, 10000);
            assertNotNull("bob hears alice join", joined);
            assertEquals(10001, joined.as(MiChatMeet.MemJoinNotify.parser()).getMemInfo().getUserId());
            bob.close();
        }
    }
}
