package imstub;

import static com.lorrelia.immos.AppDriver.textIn;
import static com.lorrelia.immos.AppDriver.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The host's invite on a booked meeting, from the app's start: alice (a VIP: booking needs it)
 * books a meeting, taps "Invite" on its detail screen and picks carol; the stand-in lists carol
 * as invited and carol gets the meeting message (ext 10) the app sends her. In this package for
 * the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetInviteTest {
    /** ChatMsgInfo.content_type of a meeting message and its ext type for an invite (UtilChatSender.sendMeet). */
    private static final int CONTENT_MEET = 71;
    private static final int EXT_INVITE = 10;

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetinvite")
    public void hostsInviteOnABookedMeetingReachesCarol() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Store store = driver.stub.store;
            synchronized (store) {
                Store.User alice = store.user(10001);
                alice.all.getUserBaseInfoBuilder().setUserProperty(alice.base().getUserProperty() | Store.PROPERTY_VIP);
            }
            Activity main = driver.loginToMain("alice", "alice123");
            while (shadowOf(main).getNextStartedActivity() != null) {
                // the first login's profile screen, left aside
            }
            RawPeer carol = driver.peer(10003, "carol123");

            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(shownText(main, main.getString(R.string.preview_meet))));
            Activity booking = driver.next(main);
            AppDriver.tap(booking.findViewById(R.id.tv_manage));
            Activity detail = driver.awaitNext(booking, 10000);
            assertNotNull("the booked meeting's detail; toast: " + AppDriver.latestToast(), detail);

            AppDriver.tap(detail.findViewById(R.id.menu_share));
            AppDriver.waitFor(() -> textIn(detail.getWindow().getDecorView(), "Carol") != null, 20000);
            AppDriver.tap(clickable(shownText(detail, "Carol")));
            AppDriver.tap(shownText(detail, detail.getString(R.string.meeting_confirm)));

            MiChatMsgInfo.ChatMsgInfo invite = null;
            for (RawPeer.Pack p; invite == null && (p = carol.await(3000, 3003, 10000)) != null; ) {
                MiChatMsgInfo.ChatMsgInfo m = p.as(MiChatMsg.ChatMsgSendNotify.parser()).getMsgInfo();
                if (m.getContentType() == CONTENT_MEET) {
                    invite = m;
                }
            }
            assertNotNull("carol gets the invite; toast: " + AppDriver.latestToast(), invite);
            assertEquals(EXT_INVITE, invite.getExtType());
            assertEquals(10001, invite.getFromId());
            synchronized (store) {
                Store.Meet meet = store.meets.values().iterator().next();
                assertTrue("the meeting in the invite", invite.getContent().contains(meet.info.getMeetId()));
                assertTrue("carol invited", meet.invited.contains(10003));
            }
            carol.close();
        }
    }

    /** The shown TextView with this text on the screen or a popup on it. */
    private static View shownText(Activity activity, String text) {
        View found = textIn(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no " + text + " on screen: " + AppDriver.visibleText(activity));
        }
        return found;
    }
}
