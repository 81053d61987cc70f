/*
 * Two app-level tests, each on its own AppDriver with its own stub server reached as driver.stub.
 * The first logs alice in through the UI, then logs a RawPeer in as her desktop device over the
 * raw protocol. It waits for the chat list's banner and logs the desktop out through the banner's
 * sheet and a confirm dialog. It then checks that the peer gets the kick push and that the store
 * keeps no desktop link. The second turns the new-device check on in the store, logs in, asks for
 * an SMS code, reads the code the stub issued and types it.
 */
package imstub;

import static com.lorrelia.immos.AppDriver.firstEditText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.NewDeviceLoginActivity;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.otherdevicelogin.OtherDeviceLoginActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * alice's other devices: a desktop logged out from the chat list's banner, and a login from a
 * device she hasn't used with the new-device check on. In this package for the stand-in's store,
 * which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class DeviceLoginTest {
    /**
     * Upper bound in milliseconds for every wait on something the network drives.
     */
    private static final long NET_WAIT = 20000;
    /** VODeviceInfo.isDesktop */
    private static final int DESKTOP = 2;
    /**
     * Created fresh in setUp and closed in tearDown, so no test sees another's app or stub state.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = AppDriver.start();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.desktoplogout")
    public void loggingTheComputerOutTakesTheBannerAway() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile screen: back to the chat list
        driver.next(main).onBackPressed();
        // Done before the banner opens a screen from main, so that screen is what
        // driver.next(main) returns below.
        driver.dropFinished();
        // Connects straight to the stub's login port; try-with-resources closes the peer even when
        // an assertion fails.
        try (RawPeer desktop = new RawPeer(driver.stub.loginPort())) {
            // The server's connect acknowledgement must arrive before the login request is sent.
            assertNotNull(desktop.await(CMD_CODE.SJKJ_MNM_CONNECT, CMD_CODE.SJKJ_SNM_CONNECT_CONNECTED, 5000));
            // Request 2000/2002 as user 10001, with the password hashed the way Store.md5 hashes
            // it, its own device id, and device type 2, so the server counts it as a desktop.
            desktop.send(2000, 2002, MiChatLogin.LoginByIDReq.newBuilder().setClientVersion(1).setUserId(10001)
                    .setUserPw(Store.md5("alice123")).setDeviceUdid("desktop-10001").setLoginDeviceType(DESKTOP).build());
            // The reply 2003 must carry Codes.OK, or the banner would never appear.
            assertEquals(Codes.OK, desktop.await(2000, 2003, 5000).errorCode);

            // Looked up once and kept, so isShown can be polled before and after the logout.
            View banner = main.findViewById(R.id.ll_other_online_device);
            assertTrue("desktop banner shown", AppDriver.waitFor(banner::isShown, NET_WAIT));
            AppDriver.tap(banner);
            Activity sheet = driver.next(main);
            assertEquals(OtherDeviceLoginActivity.class, sheet.getClass());
            // The confirm button sits in a dialog outside the sheet's view tree, so it is found by
            // its text across all windows.
            AppDriver.tap(sheet.findViewById(R.id.tv_o_d_login_out));
            tapText(sheet.getString(R.string.sure));

            // 2006 is what the stub pushes to the desktop peer when it is logged out.
            assertNotNull("the desktop is kicked", desktop.await(2000, 2006, NET_WAIT));
            assertTrue("desktop banner gone", AppDriver.waitFor(() -> !banner.isShown(), NET_WAIT));
            // The stub mutates the store from its own threads, so it is read under the store's
            // lock.
            synchronized (driver.stub.store) {
                for (Link l : driver.stub.linksOf(10001)) {
                    // The app's own phone link may remain; only links of device type 2 must be
                    // gone.
                    assertTrue("no desktop link left", l.deviceType != DESKTOP);
                }
            }
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.newdevicesms")
    public void smsCodeAuthorisesANewDevice() throws Exception {
        Store store = driver.stub.store;
        // Locked while the builder is changed, so stub threads never see a half-written setting.
        synchronized (store) {
            // what Account safety's "new device check" switch stores
            MiChatUserInfo.UserSetInfo.Builder set = store.user(10001).all.getUserSetInfoBuilder();
            // Clearing this one bit turns the check on; the & ~ keeps every other privacy bit as
            // it was.
            set.setPrivacySet(set.getPrivacySet()
                    & ~MiChatUserInfo.EnumUserPrivacyType.EM_PRIVACY_SET_CLOSE_NEW_DEVICE_LOGIN_CHECK_VALUE);
        }
        Activity login = driver.toLoginScreen();
        AppDriver.enterLogin(login, "alice", "alice123");
        Activity check = driver.awaitNext(login, NET_WAIT);
        assertNotNull("new-device check opened", check);
        assertEquals(NewDeviceLoginActivity.class, check.getClass());

        AppDriver.tap(check.findViewById(R.id.tv_code_hint1));
        Activity sendCode = driver.awaitNext(check, NET_WAIT);
        // The latest toast goes into the message, so a refused request shows why.
        assertNotNull("SMS code screen opened: " + AppDriver.latestToast(), sendCode);
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        // The code the stub issued for alice's mobile number; it is null if no SMS was sent.
        String code = driver.stub.idenCode("2015550101");
        assertNotNull("SMS code sent to alice's mobile", code);
        // No submit button is tapped; the test relies on typing the full code alone to move the
        // flow on.
        AppDriver.type(firstEditText(sendCode.findViewById(R.id.ed_contain)), code);

        // Main is expected as the next screen after the check screen, not after the code screen.
        Activity main = driver.awaitNext(check, NET_WAIT);
        assertNotNull("main tabs opened", main);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), NET_WAIT));
        synchronized (store) {
            // The client's own device id must now be one of alice's known devices in the store.
            assertTrue("device known", store.user(10001).devices.containsKey(LibLocator.getInstance().getDeviceUDID()));
        }
    }

    /** A tap on the shown text, anywhere on screen (dialogs too): on the view that takes it. */
    private static void tapText(String text) throws InterruptedException {
        // A one-element array, so the lambda can hand back the view it found.
        View[] view = new View[1];
        // The result of waitFor is ignored; the assertion after it reports the failure with the
        // text.
        AppDriver.waitFor(() -> (view[0] = find(text)) != null, NET_WAIT);
        assertNotNull("no " + text + " on screen", view[0]);
        View v = view[0];
        // Climbs from the text to the first ancestor with a click listener, since a label is often
        // only a child of the clickable row or button.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing takes a tap on " + text, v);
        AppDriver.tap(v);
    }

    private static View find(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        // Inserting at index 0 reverses the listed order, so the last-listed root is searched
        // first.
        for (String name : windows.getViewRootNames()) {
            roots.add(0, windows.getRootView(name));
        }
        for (View root : roots) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // A view that is not shown hides its whole subtree, so text under a hidden screen is never
        // matched.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares the whole CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, so a view drawn on top wins over one drawn
            // beneath it.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
