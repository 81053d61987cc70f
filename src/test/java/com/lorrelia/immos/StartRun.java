package com.lorrelia.immos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.login.WelcomeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Locale;

/**
 * The start command (its name doesn't end in Test, so the plain test run skips it):
 * mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in server on loopback and runs the app against it: a fresh install (launcher,
 * welcome, pre-login), a login as alice through the login screen, then a second launch that
 * logs in again from the saved login and opens the main tabs. Prints each screen's activity and
 * visible text and writes target/screens/NN-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartRun {
    private static final long NET_WAIT = 20000;
    private final File dir = new File(System.getProperty("screensDir", "target/screens"));
    private int count;

    @Test
    public void run() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            System.out.println("stand-in: gateway 127.0.0.1:" + driver.stub.gatewayPort() + ", data API " + driver.stub.dataApi());
            System.out.println("== first run (fresh install)");
            Activity launcher = show(driver.launch());
            Activity welcome = show(driver.next(launcher));
            assertEquals(WelcomeActivity.class, welcome.getClass());
            Activity preLogin = show(driver.agreeWelcome(welcome));
            assertEquals(PreLoginActivity.class, preLogin.getClass());

            System.out.println("== log in as alice");
            Activity login = show(driver.chooseAccountLogin(preLogin));
            assertEquals(LoginActivity.class, login.getClass());
            AppDriver.enterLogin(login, "alice", "alice123");
            show(login);
            Activity main = driver.awaitNext(login, NET_WAIT);
            assertNotNull("no screen after login", main);
            AppDriver.waitFor(() -> LibLocator.getInstance().getIsLoginCompleted(), NET_WAIT);
            show(main);
            for (Activity n = driver.next(main); n != null; n = driver.next(n)) {
                show(n);
            }

            System.out.println("== second run (saved login)");
            driver.closeAll();
            // the link goes with the process
            LibLocator.getInstance().CloseAllSocket();
            Activity launcher2 = show(driver.launch());
            Activity main2 = driver.next(launcher2);
            assertEquals(MainActivity.class, main2.getClass());
            assertTrue("logged in again", AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), NET_WAIT));
            AppDriver.waitFor(() -> false, 2000);
            show(main2);
            System.out.println("logged in as " + LibLocator.getInstance().getUserNickname() + " (" + LibLocator.getInstance().getUserID() + ")");
        }
    }

    private Activity show(Activity activity) throws Exception {
        count++;
        String name = activity.getClass().getSimpleName();
        File png = AppDriver.screenshot(activity, new File(dir, String.format(Locale.ROOT, "%02d-%s.png", count, name)));
        System.out.println("-- " + activity.getClass().getName() + "  (" + png.getPath() + ")");
        for (String line : AppDriver.visibleText(activity)) {
            System.out.println("   " + line.replace("\n", " / "));
        }
        return activity;
    }
}
