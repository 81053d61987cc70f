/*
 * Walks an SMS login from the welcome screen. It reads alice's mobile from the store, picks the
 * United States in the country list and submits the number. On the code screen it first types a
 * code that differs only in its first digit, then the code the server issued. Each screen is taken
 * from the one before it with driver.next or awaitNext, so the taps have to follow the app's
 * screen order. A new AppDriver is started for each test and closed after it.
 */
package imstub;

import static com.lorrelia.immos.AppDriver.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * SMS login as alice from a new install: a wrong code keeps the code screen with its error under
 * the boxes, and the code the stand-in gave out then logs her in. In this package for alice's
 * mobile in the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongSmsCodeTest {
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.wrongsmscode")
    public void wrongCodeKeepsTheCodeScreenThenTheRightOneLogsIn() throws Exception {
        String mobile;
        // The store is read under its own monitor, as StickerStoreTest also does when it reads the
        // store.
        synchronized (driver.stub.store) {
            mobile = driver.stub.store.user(10001).mobile;
        }
        // The welcome screen has to be agreed to before the pre-login screen is returned.
        Activity preLogin = driver.agreeWelcome(driver.next(driver.launch()));
        // When the phone login block is hidden, the first link in the prompt switches the screen
        // to it.
        if (!preLogin.findViewById(R.id.cl_login_phone).isShown()) {
            // "have an account? [log in]"
            AppDriver.tapLink(preLogin.findViewById(R.id.tv_login_or_register), 0);
        }
        AppDriver.tap(preLogin.findViewById(R.id.cb_ys));
        AppDriver.tap(preLogin.findViewById(R.id.btn_login_phone));
        Activity login = driver.next(preLogin);
        assertEquals(LoginActivity.class, login.getClass());
        // alice's country (code 1)
        AppDriver.tap(login.findViewById(R.id.tv_country_key));
        Activity countries = driver.next(login);
        // The rows live in SidebarListView's rvList. Typing into the search box filters them, so
        // the matching row is polled for rather than read at once.
        RecyclerView list = ((SidebarListView) countries.findViewById(R.id.sbl_choose_c)).rvList;
        AppDriver.type(countries.findViewById(R.id.et_choose_c), "United States");
        // A one-element array lets the lambda hand the found row out, because a lambda can only
        // capture effectively final locals.
        View[] us = new View[1];
        assertTrue(AppDriver.waitFor(() -> (us[0] = rowWith(list, "United States")) != null, 20000));
        AppDriver.tap(us[0]);
        driver.dropFinished();
        AppDriver.type(login.findViewById(R.id.et_loginkey), mobile);
        AppDriver.tap(login.findViewById(R.id.floatingActionButton));
        // A null here fails with the latest toast text in the message.
        Activity sendCode = driver.awaitNext(login, 20000);
        assertNotNull("no code screen: " + AppDriver.latestToast(), sendCode);
        assertEquals(SendCodeActivity.class, sendCode.getClass());
        // The issued code is read only after the code screen is up, by which time the number has
        // been submitted.
        String code = driver.stub.idenCode(mobile);

        // The digits are typed into the second child of ed_contain, which is cast to an EditText.
        EditText boxes = (EditText) ((ViewGroup) sendCode.findViewById(R.id.ed_contain)).getChildAt(1);
        // Only the first digit changes, so the length stays the same: for 4821 it types 0821, and
        // for 0821 it types 1821.
        String wrong = (code.charAt(0) == '0' ? "1" : "0") + code.substring(1);
        AppDriver.type(boxes, wrong);
        TextView error = sendCode.findViewById(R.id.tv_right_code);
        // The error counts only once tv_right_code is both shown and holds text.
        assertTrue("error shown", AppDriver.waitFor(() -> error.isShown() && error.length() > 0, 20000));
        assertFalse("code screen kept", sendCode.isFinishing());

        // The right code goes into the same box, with the code screen still open.
        AppDriver.type(boxes, code);
        Activity main = driver.awaitNext(sendCode, 20000);
        assertNotNull("not logged in: " + AppDriver.latestToast(), main);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), 20000));
        // 10001 is the same user whose mobile was read at the start.
        assertEquals(10001, LibLocator.getInstance().getUserID());
    }
}
