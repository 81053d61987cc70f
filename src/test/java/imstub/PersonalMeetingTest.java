package imstub;

import static com.lorrelia.immos.AppDriver.clickable;
import static com.lorrelia.immos.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.protobuf.MiChatMeet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A meeting on the personal number, from the app's start: alice (a VIP: quick meetings need it)
 * turns on "use personal meeting ID" on the quick meeting screen and starts it; bob joining by her
 * number (100010001, the id without the "sjMTM:" the join screen adds back) reaches her meeting.
 * In this package for the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PersonalMeetingTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.personalmeeting")
    public void meetingStartedOnThePersonalNumberIsFoundByIt() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Store store = driver.stub.store;
            synchronized (store) {
                Store.User alice = store.user(10001);
                alice.all.getUserBaseInfoBuilder().setUserProperty(alice.base().getUserProperty() | Store.PROPERTY_VIP);
            }
            Activity main = driver.loginToMain("alice", "alice123");
            // the user lets the room use the microphone and camera
            shadowOf(driver.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the first login's profile screen, left aside
            }

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), main.getString(R.string.quick_meet))));
            Activity quick = driver.next(main);
            View usePersonal = quick.findViewById(R.id.il_u_p_acc);
            AppDriver.waitFor(usePersonal::isShown, 20000);
            // a finger on the row, through the window (the row's listener acts on the press)
            AppDriver.press(usePersonal);
            AppDriver.tap(quick.findViewById(R.id.tv_manage));
            assertNotNull("alice in her meeting; toast: " + AppDriver.latestToast(), driver.awaitNext(quick, 20000));

            try (RawPeer bob = driver.peer(10002, "bob123")) {
                bob.send(5500, 5502, MiChatMeet.JoinMeetReq.newBuilder().setMeetId("sjMTM:100010001").setRemarkName("Bob").build());
                RawPeer.Pack joined = bob.await(5500, 5503, 5000);
                assertNotNull("bob joins by alice's number", joined);
                assertEquals(10001, joined.as(MiChatMeet.JoinMeetRsp.parser()).getMeetInfo().getHostId());
            }
        }
    }
}
