package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.CreatePassActivity;
import com.lorrelia.immos.view.login.EditUserInfoActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Quick register from the app's start: a nickname and a new Taiwan mobile (the preselected
 * country, checked by libphonenumber with the metadata packed from its AAR), the SMS code the
 * stand-in gave out and a password create the user on the stand-in, and the app logs in as that
 * user. In this package for the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneTest {
    /** A valid Taiwan mobile (9[0-8] and 7 digits) that no fixture user has. */
    private static final String MOBILE = "968123457";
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.registerbyphone")
    public void newMobileRegistersAndLogsIn() throws Exception {
        Activity preLogin = driver.agreeWelcome(driver.next(driver.launch()));
        assertEquals(PreLoginActivity.class, preLogin.getClass());
        if (!preLogin.findViewById(R.id.cl_register).isShown()) {
            // "no account? [sign up]"
            AppDriver.tapLink(preLogin.findViewById(R.id.tv_login_or_register), 0);
        }
        AppDriver.type(preLogin.findViewById(R.id.et_name), "Newbie");
        AppDriver.type(preLogin.findViewById(R.id.et_register), MOBILE);
        CheckBox privacy = preLogin.findViewById(R.id.cb_ys);
        if (privacy.isShown() && !privacy.isChecked()) {
            AppDriver.tap(privacy);
        }
        AppDriver.tap(preLogin.findViewById(R.id.bt_quick_register));

        Activity sendCode = driver.awaitNext(preLogin, 20000);
        assertNotNull("no code screen: " + AppDriver.latestToast(), sendCode);
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        ViewGroup codeBoxes = sendCode.findViewById(R.id.ed_contain);
        AppDriver.type((EditText) codeBoxes.getChildAt(1), driver.stub.idenCode(MOBILE));

        Activity createPass = driver.awaitNext(sendCode, 20000);
        assertNotNull("no password screen: " + AppDriver.latestToast(), createPass);
        assertEquals(CreatePassActivity.class, createPass.getClass());
        AppDriver.type(createPass.findViewById(R.id.et_password), "newbie123");
        AppDriver.tap(createPass.findViewById(R.id.floatingActionButton));

        Activity main = driver.awaitNext(createPass, 20000);
        assertNotNull("not logged in: " + AppDriver.latestToast(), main);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue("logged in", AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000));
        Store store = driver.stub.store;
        Store.User user;
        synchronized (store) {
            user = store.findByKey(MOBILE);
            assertNotNull("user with the mobile stored", user);
            assertEquals("886 " + MOBILE, user.countryCode + " " + user.mobile);
            assertEquals("Newbie", user.nickname());
        }
        assertEquals(user.id, LibLocator.getInstance().getUserInfo().userBaseInfo.userId);
        // the first login goes on to the profile
        assertEquals(EditUserInfoActivity.class, driver.next(main).getClass());
    }
}
