package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.qrcode.LoginQRCodeActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatQRCode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Login by QR code from a new install: the pre-login's QR login shows a code, alice's other
 * device (a bare protocol client) scans it and allows the login, and the app reaches the main
 * tabs as alice. In this package for the code the stand-in handed out (its store is
 * package-private), which the other device reads off the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QrLoginTest {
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.qrlogin")
    public void anotherDeviceAllowsAndTheAppReachesTheMainTabs() throws Exception {
        Activity qr = openQrLogin();
        // refresh: fetches the code
        AppDriver.tap(qr.findViewById(R.id.tv_save_qr));
        String[] shown = new String[1];
        Store store = driver.stub.store;
        assertTrue("a login QR code handed out", AppDriver.waitFor(() -> {
            synchronized (store) {
                store.qrCodes.forEach((code, info) -> {
                    if (info.getQrType() == MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_SCAN_LOGIN_VALUE) {
                        shown[0] = code;
                    }
                });
            }
            return shown[0] != null;
        }, 20000));

        try (RawPeer other = driver.peer(10001, "alice123")) {
            other.send(9500, 9502, MiChatQRCode.ScanQRCodeReq.newBuilder().setQrCode(shown[0]).build());
            RawPeer.Pack scanned = other.await(9500, 9503, 5000);
            assertEquals(Codes.OK, scanned.errorCode);
            String authorizeCode = scanned.as(MiChatQRCode.ScanQRCodeRsp.parser()).getQrInfo().getQrValue();
            other.send(2000, 2030, MiChatLogin.DoDeviceAuthorizeTokenReq.newBuilder().setAuthorizeCode(authorizeCode).build());

            Activity main = driver.awaitNext(qr, 20000);
            assertNotNull("not logged in: " + AppDriver.latestToast(), main);
            assertEquals(MainActivity.class, main.getClass());
            assertTrue(AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000));
            assertEquals(10001, LibLocator.getInstance().getUserID());
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.qrloginopen")
    public void theScreenShowsACodeAsItOpens() throws Exception {
        Activity qr = openQrLogin();
        // no tap on refresh
        ImageView code = qr.findViewById(R.id.iv_qrcode);
        assertTrue("a login QR code shown", AppDriver.waitFor(() -> code.getDrawable() != null, 20000));
    }

    /** Fresh install to the QR login screen: welcome, pre-login (login mode, privacy ticked), QR login. */
    private Activity openQrLogin() {
        Activity preLogin = driver.agreeWelcome(driver.next(driver.launch()));
        if (!preLogin.findViewById(R.id.cl_login_phone).isShown()) {
            // "have an account? [log in]"
            AppDriver.tapLink(preLogin.findViewById(R.id.tv_login_or_register), 0);
        }
        AppDriver.tap(preLogin.findViewById(R.id.cb_ys));
        AppDriver.tap(preLogin.findViewById(R.id.btn_login_qrcode));
        Activity qr = driver.next(preLogin);
        assertEquals(LoginQRCodeActivity.class, qr.getClass());
        return qr;
    }
}
