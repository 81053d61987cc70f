/*
 * Drives a phone login with an SMS code from a new install. It agrees to the welcome guide, opens
 * the phone login from the pre-login screen, and checks that a two-digit number shows the rule tip
 * and makes the server keep no code for it. It then picks the United States in the country list by
 * searching for it. Last, it enters the fixture number, reads the code the server kept for that
 * number and types it into the first code box. The test passes if the main screen opens and
 * LibLocator reports a login with user id 10001.
 */
package com.lorrelia.immos.view.login;

import static com.lorrelia.immos.AppDriver.rowWith;
import static com.lorrelia.immos.AppDriver.firstEditText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Phone login with an SMS code from a new install: the pre-login screen's phone login, a number
 * libphonenumber refuses ("12") is told and nothing is sent; then alice's number in her country
 * (the United States, picked from the country list) gets the stand-in's code, which logs her in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * The fixture's mobile number without a country code; the country is picked separately.
     */
    private static final String ALICE_MOBILE = "2015550101";
    private AppDriver driver;

    @After
    public void tearDown() {
        // The driver is created inside the test, so it is still null if the test fails before
        // that.
        if (driver != null) {
            driver.close();
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.smslogin")
    public void smsCodeLoginOpensMainTabsAsAlice() throws Exception {
        driver = AppDriver.start();
        Activity preLogin = driver.agreeWelcome(driver.next(driver.launch()));
        // The account login section can be hidden; tapping the first link in the text shows it.
        if (!preLogin.findViewById(R.id.cl_login_acc).isShown()) {
            // "have an account? [log in]"
            AppDriver.tapLink(preLogin.findViewById(R.id.tv_login_or_register), 0);
        }
        // The checkbox is ticked before the phone login button is tapped.
        AppDriver.tap(preLogin.findViewById(R.id.cb_ys));
        AppDriver.tap(preLogin.findViewById(R.id.btn_login_phone));
        Activity login = driver.next(preLogin);
        assertEquals(LoginActivity.class, login.getClass());

        // too short a number: the tip, and no code asked for
        AppDriver.type(login.findViewById(R.id.et_loginkey), "12");
        AppDriver.tap(login.findViewById(R.id.floatingActionButton));
        TextView tip = login.findViewById(R.id.tvPhoneRuleTip);
        assertTrue(tip.isShown());
        assertEquals("Please enter a valid phone number.", tip.getText().toString());
        // The condition is never true, so this only lets 500 ms pass, giving any late request or
        // activity start time to show up before the two checks below.
        AppDriver.waitFor(() -> false, 500);
        assertNull(shadowOf(login).getNextStartedActivity());
        // The server keeps no code for "12", so no request was sent for it.
        assertNull(driver.stub.idenCode("12"));

        // alice's country: the United States
        AppDriver.tap(login.findViewById(R.id.tv_country_key));
        Activity countries = driver.next(login);
        assertEquals(ChooseCountryActivity.class, countries.getClass());
        RecyclerView list = ((SidebarListView) countries.findViewById(R.id.sbl_choose_c)).rvList;
        AppDriver.type(countries.findViewById(R.id.et_choose_c), "United States");
        View[] us = new View[1];
        // The one-slot array lets the lambda hand the found row back to the test.
        assertTrue(AppDriver.waitFor(() -> (us[0] = rowWith(list, "United States")) != null, 20000));
        AppDriver.tap(us[0]);
        driver.dropFinished();
        assertTrue(countries.isFinishing());
        // The picked country shows on the login screen as its code and dialling prefix.
        assertEquals("US +1", ((TextView) login.findViewById(R.id.tv_country_key)).getText().toString());

        AppDriver.type(login.findViewById(R.id.et_loginkey), ALICE_MOBILE);
        AppDriver.tap(login.findViewById(R.id.floatingActionButton));
        Activity sendCode = driver.awaitNext(login, 20000);
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        // The code comes from the server rather than the screen; it must be 6 characters long.
        String code = driver.stub.idenCode(ALICE_MOBILE);
        assertEquals(6, code.length());

        ViewGroup codeBoxes = sendCode.findViewById(R.id.ed_contain);
        // The whole code is typed into the first box of the code row.
        AppDriver.type(firstEditText(codeBoxes), code);
        Activity main = driver.awaitNext(sendCode, 20000);
        assertEquals(MainActivity.class, main.getClass());
        // The login flag can be set after the main screen opens, so it is polled for up to 20000
        // ms.
        assertTrue(AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000));
        assertEquals(10001, LibLocator.getInstance().getUserID());
    }
}
