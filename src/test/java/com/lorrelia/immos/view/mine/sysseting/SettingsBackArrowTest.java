/*
 * Logs alice in through AppDriver, skips her first-login profile and opens settings from the Me
 * tab. It then picks the shown ImageButton among the title bar's direct children and taps it. The
 * settings activity is expected to be finishing right away.
 */
package com.lorrelia.immos.view.mine.sysseting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * alice opens her settings (Me, settings): the title bar shows the back arrow, and its tap closes
 * the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsBackArrowTest {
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.settingsbackarrow")
    public void theBackArrowClosesSettings() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // the first login's profile, skipped
        AppDriver.tap(driver.next(main).findViewById(R.id.tv_manage));
        driver.dropFinished();
        AppDriver.tap(main.findViewById(R.id.clMine));
        AppDriver.tap(main.findViewById(R.id.iv_set));
        Activity settings = driver.next(main);

        View arrow = null;
        ViewGroup toolbar = settings.findViewById(R.id.in_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The last shown ImageButton child wins; hidden ones and those nested deeper are not
            // considered.
            if (toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown()) {
                arrow = toolbar.getChildAt(i);
            }
        }
        assertNotNull("no back arrow on the title bar", arrow);
        AppDriver.tap(arrow);
        // isFinishing is read right after the tap, so finish must be called while the tap is
        // handled.
        assertTrue("settings still open", settings.isFinishing());
    }
}
