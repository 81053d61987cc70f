/*
 * Two tests of password reset by SMS against the app's stub server. The first goes through the
 * screens: forgot password, picking United States in the country list, alice's number, the code
 * the stub handed out, and a new password. It then checks the hash the store keeps and logs in
 * with the new password. The second stays logged in as alice and resets another number's password
 * directly through NetACGateway. It checks that the MD5 password the client holds for her is
 * unchanged.
 */
package imstub;

import static com.lorrelia.immos.AppDriver.rowWith;
import static com.lorrelia.immos.AppDriver.firstEditText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.view.login.CreatePassActivity;
import com.lorrelia.immos.view.login.ForgetPasswordActivity;
import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACGateway;
import com.melmetix.MiChat.vo.VOResetPwRes;
import com.sj.base_core.okhttp.SimpleCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forgot password from the login screen: alice's number in the United States (checked by
 * libphonenumber with the metadata packed from its AAR), the stand-in's SMS code and a new
 * password set the password on the stand-in, and alice then logs in with it. In this package for
 * the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordByPhoneTest {
    /**
     * The number under which the stub's store finds alice with findByKey.
     */
    private static final String ALICE_MOBILE = "2015550101";
    private static final String NEW_PASSWORD = "alicenew456";
    private AppDriver driver;

    /**
     * driver stays null when AppDriver.start throws, so the guard avoids a second error that would
     * hide the first.
     */
    @After
    public void tearDown() {
        if (driver != null) {
            driver.close();
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.resetpasswordbyphone")
    public void resetByPhoneSetsTheNewPasswordWhichLogsIn() throws Exception {
        driver = AppDriver.start();
        Activity login = driver.toLoginScreen();
        AppDriver.tap(login.findViewById(R.id.tv_forgot_pass));
        Activity forget = driver.next(login);
        assertEquals(ForgetPasswordActivity.class, forget.getClass());

        AppDriver.tap(forget.findViewById(R.id.tv_qh));
        Activity countries = driver.next(forget);
        RecyclerView list = ((SidebarListView) countries.findViewById(R.id.sbl_choose_c)).rvList;
        AppDriver.type(countries.findViewById(R.id.et_choose_c), "United States");
        // A one-slot array because the lambda cannot assign a local variable. It keeps the row the
        // last successful check found.
        View[] us = new View[1];
        // Typing filters the list as the user types, so the United States row can appear only
        // after a while. waitFor keeps looking for it.
        assertTrue(AppDriver.waitFor(() -> (us[0] = rowWith(list, "United States")) != null, 20000));
        AppDriver.tap(us[0]);
        driver.dropFinished();
        AppDriver.type(forget.findViewById(R.id.et_register), ALICE_MOBILE);
        AppDriver.tap(forget.findViewById(R.id.floatingActionButton));

        Activity sendCode = driver.awaitNext(forget, 20000);
        assertNotNull("no code screen: " + AppDriver.latestToast(), sendCode);
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        ViewGroup codeBoxes = sendCode.findViewById(R.id.ed_contain);
        // The code comes from the stub for this exact number, so the number typed earlier must
        // match ALICE_MOBILE.
        AppDriver.type(firstEditText(codeBoxes), driver.stub.idenCode(ALICE_MOBILE));

        Activity createPass = driver.awaitNext(sendCode, 20000);
        assertNotNull("no password screen: " + AppDriver.latestToast(), createPass);
        assertEquals(CreatePassActivity.class, createPass.getClass());
        AppDriver.type(createPass.findViewById(R.id.et_password), NEW_PASSWORD);
        AppDriver.tap(createPass.findViewById(R.id.floatingActionButton));

        // A successful reset leads back to PreLoginActivity, not to the main screen.
        Activity preLogin = driver.awaitNext(createPass, 20000);
        assertNotNull("not reset: " + AppDriver.latestToast(), preLogin);
        assertEquals(PreLoginActivity.class, preLogin.getClass());
        Store store = driver.stub.store;
        // The store is read while holding its own monitor, the lock other code takes when it
        // changes the store.
        synchronized (store) {
            // encryptMD5ToString returns uppercase hex while the store keeps lowercase.
            // Locale.ROOT keeps case rules that depend on the locale out of the comparison.
            assertEquals(EncryptUtils.encryptMD5ToString(NEW_PASSWORD).toLowerCase(Locale.ROOT),
                    store.findByKey(ALICE_MOBILE).pwdMd5);
        }

        Activity login2 = driver.chooseAccountLogin(preLogin);
        assertEquals(LoginActivity.class, login2.getClass());
        AppDriver.enterLogin(login2, "alice", NEW_PASSWORD);
        Activity main = driver.awaitNext(login2, 20000);
        assertNotNull("not logged in: " + AppDriver.latestToast(), main);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000));
        // 10001 is alice's user id, so the login with the new password lands on her account.
        assertEquals(10001, LibLocator.getInstance().getUserID());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.resetotheraccount")
    public void resetOfAnotherAccountKeepsHerOwnPassword() throws Exception {
        driver = AppDriver.start();
        driver.loginToMain("alice", "alice123");
        // Captured before any reset, to compare against afterwards.
        String hers = LibLocator.getInstance().getMD5Password();
        SmsCodeUtils.getSmsCode("1", "2015550102", 3, null);
        // The reset below needs the code the stub issued, so the test waits until the stub has one
        // for this number.
        assertTrue(AppDriver.waitFor(() -> driver.stub.idenCode("2015550102") != null, 20000));
        AtomicReference<VOResetPwRes> reset = new AtomicReference<>();
        // Sent with alice's device UDID and saved auto-login info, so the request comes from her
        // logged-in session while it names the other number.
        NetACGateway.ResetPwdByPhone("2015550102", "1", driver.stub.idenCode("2015550102"), LibLocator.getInstance().getDeviceUDID(),
                EncryptUtils.encryptMD5ToString("bobnew456").toLowerCase(Locale.ROOT), UtilCookies.GetAutoLoginedInfo(), new SimpleCallback<VOResetPwRes>() {
                    @Override
                    public void onUiSuccess(VOResetPwRes result) {
                        // The callback runs on another thread, so the AtomicReference makes the
                        // result visible to the waiting test thread.
                        reset.set(result);
                    }

                    // A failure leaves reset empty, so the wait below runs out and the assertion
                    // fails with its message.
                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                    }
                });
        assertTrue("bob's password not reset", AppDriver.waitFor(() -> reset.get() != null, 20000));
        // The reset succeeded for the other number but left her stored MD5 password untouched.
        assertEquals(hers, LibLocator.getInstance().getMD5Password());
    }
}
