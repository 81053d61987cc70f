/*
 * Walks alice's app from login through Me, settings and account safety to the verify-by-password
 * path, reaching LoginPassActivity, then fills in the current and new passwords and submits.
 * Success is judged twice. The app must move on to PreLoginActivity within 20000 ms. A separate
 * raw peer logging in to the driver's server with the new password must get error code 1. Each
 * test gets its own AppDriver, closed after it.
 */
package com.lorrelia.immos.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import imstub.RawPeer;

/**
 * alice changes her login password with her current one (Me, settings, account safety, change
 * login password, verify with the current password): the app takes the current password, the
 * stand-in stores the new one and a device then logs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * Started before each test and closed after it, so no login state carries between tests.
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.changepassword")
    public void theCurrentPasswordChangesThePassword() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile, skipped
        AppDriver.tap(driver.next(main).findViewById(R.id.tv_manage));
        driver.dropFinished();
        AppDriver.tap(main.findViewById(R.id.clMine));
        AppDriver.tap(main.findViewById(R.id.iv_set));
        Activity settings = driver.next(main);
        // Settings rows are matched by their string resource text through rowWith.
        AppDriver.tap(rowWith(settings.findViewById(R.id.rv_set), settings.getString(R.string.accout_safe)));
        Activity safety = driver.next(settings);
        AppDriver.tap(rowWith(safety.findViewById(R.id.rv_set), safety.getString(R.string.reset_pass)));
        Activity byCode = driver.next(safety);
        // Takes verification by current password rather than by code.
        AppDriver.tap(byCode.findViewById(R.id.tv_pass_verification));
        Activity pass = driver.next(byCode);
        assertEquals(LoginPassActivity.class, pass.getClass());

        AppDriver.type(pass.findViewById(R.id.et_old_password), "alice123");
        AppDriver.type(pass.findViewById(R.id.et_new_password), "alice456");
        AppDriver.type(pass.findViewById(R.id.et_new_password2), "alice456");
        // On this screen tv_manage submits the form.
        AppDriver.tap(pass.findViewById(R.id.tv_manage));

        Activity preLogin = driver.awaitNext(pass, 20000);
        // If nothing opens, the message carries the tip text the password screen shows.
        assertNotNull("not changed: " + AppDriver.textOf(pass.findViewById(R.id.tv_tip_l_p2)), preLogin);
        assertEquals(PreLoginActivity.class, preLogin.getClass());
        // A fresh connection to the login port checks what the server stored, apart from the app;
        // the assert reads error code 1 as logged in.
        try (RawPeer device = new RawPeer(driver.stub.loginPort())) {
            assertEquals("logs in with the new password", 1, device.login(10001, "alice456").errorCode);
        }
    }

    /**
     * Searches only the rows currently attached to the RecyclerView, so a row scrolled out of view
     * is not found, and the AssertionError names the text.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.textOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
