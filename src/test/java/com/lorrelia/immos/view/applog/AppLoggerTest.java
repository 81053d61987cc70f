package com.lorrelia.immos.view.applog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.aboutus.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The logger screen (Me tab, About, long-press the logo) lists what the app logged by category
 * (L.DBLog) since its start: after alice's login, the login's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.applogger")
    public void loggerListsTheLoginsEntries() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity about = toAbout(driver);
            assertEquals(AboutUsActivity.class, about.getClass());
            View logo = about.findViewById(R.id.iv_about_us_logo);
            assertTrue(logo.isShown());
            logo.performLongClick();
            Activity logger = driver.next(about);
            assertEquals(AppLoggerActivity.class, logger.getClass());

            // the start-up entries of the login's data sync (type 30), newest first
            assertTrue(String.valueOf(AppDriver.visibleText(logger)), AppDriver.waitFor(() ->
                    AppDriver.visibleText(logger).stream().anyMatch(text -> text.startsWith("[30]")), 5000));
        }
    }

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.loggerlabel")
    public void tappingTheLoggerLabelOpensTheLoggerPage() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity about = toAbout(driver);
            String title = about.getString(R.string.title_app_logger);
            AppDriver.tap(AppDriver.textIn(about.getWindow().getDecorView(), title));

            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(title, page.getStringExtra("title"));
        }
    }

    /** Logs alice in and opens About from the Me tab; the About screen. */
    private static Activity toAbout(AppDriver driver) throws InterruptedException {
        Activity main = driver.loginToMain("alice", "alice123");
        AppDriver.tap(main.findViewById(R.id.clMine));
        AppDriver.tap(main.findViewById(R.id.cl_m_about));
        return driver.next(main);
    }
}
