package com.lorrelia.immos.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.WebUrlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A fresh install: the launcher opens the welcome guide, and agreeing on its last page leads to
 * the pre-login screen.
 * The app keeps its state in statics (LibLocator, DBHelper, SharedPreUtils' preferences) that
 * live as long as their class loader, which Robolectric shares between tests of the same
 * configuration. An instrumented package of its own (which holds no classes) gives each test a
 * sandbox, and so a class loader, of its own: the app starts as after a new install.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.firststart")
    public void welcomeThenPreLogin() {
        Activity welcome = driver.next(driver.launch());
        assertEquals(WelcomeActivity.class, welcome.getClass());
        assertTrue(AppDriver.visibleText(welcome).contains(welcome.getString(R.string.sp_text1)));

        Activity preLogin = driver.agreeWelcome(welcome);
        assertEquals(PreLoginActivity.class, preLogin.getClass());
        assertTrue(welcome.isFinishing());
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.firststartpolicy")
    public void thePrivacyLinkOpensAnotherPageThanTheAgreement() {
        Activity preLogin = driver.agreeWelcome(driver.next(driver.launch()));
        AppDriver.tapLink(preLogin.findViewById(R.id.tv_ys), 1);
        String url = shadowOf(preLogin).getNextStartedActivity().getStringExtra("url");
        assertNotEquals(WebUrlUtil.getProtocol(preLogin), url);
    }
}
