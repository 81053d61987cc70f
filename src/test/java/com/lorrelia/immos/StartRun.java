package com.lorrelia.immos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;

import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.login.WelcomeActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.melmetix.MiChat.locator.LibLocator;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.Closeable;
import java.io.File;
import java.util.Locale;

/**
 * The start command (its name doesn't end in Test, so the plain test run skips it):
 * mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stand-in server on loopback and runs the app against it. First run: a fresh
 * install (launcher, welcome, pre-login) and a login as alice through the login screen. Second
 * run: a new start of the app on the data the first left (as after the process ended), which
 * logs in from the saved login and opens the main tabs. Prints each screen's activity and
 * visible text and writes target/screens/NN-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartRun {
    private static final long NET_WAIT = 20000;
    /** The running stand-in, handed from the first run to the second (another class loader). */
    private static final String STUB_KEY = "startrun.stub";
    private static final File SCREENS = new File(System.getProperty("screensDir", "target/screens"));
    private static final File DATA = new File("target/startrun-data");

    @Test
    public void run1_freshInstallAndLogin() throws Exception {
        AppDriver driver = AppDriver.start();
        boolean handedOver = false;
        try {
            System.out.println("stand-in: gateway 127.0.0.1:" + driver.stub.gatewayPort() + ", data API " + driver.stub.dataApi());
            System.out.println("== first run (fresh install)");
            Activity launcher = show(1, driver.launch());
            Activity welcome = show(2, driver.next(launcher));
            assertEquals(WelcomeActivity.class, welcome.getClass());
            Activity preLogin = show(3, driver.agreeWelcome(welcome));
            assertEquals(PreLoginActivity.class, preLogin.getClass());

            System.out.println("== log in as alice");
            Activity login = show(4, driver.chooseAccountLogin(preLogin));
            assertEquals(LoginActivity.class, login.getClass());
            AppDriver.enterLogin(login, "alice", "alice123");
            show(5, login);
            Activity main = driver.awaitNext(login, NET_WAIT);
            assertNotNull("no screen after login", main);
            assertTrue("logged in", AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), NET_WAIT));
            show(6, main);
            // the first login asks for the profile
            int n = 7;
            for (Activity next = driver.next(main); next != null; next = driver.next(next)) {
                show(n++, next);
            }

            // the app is left and its process ends: the screens go, the link drops, the data stays
            driver.closeAll();
            LibLocator.getInstance().CloseAllSocket();
            driver.saveAppData(DATA);
            System.getProperties().put(STUB_KEY, driver.stub);
            handedOver = true;
        } finally {
            if (!handedOver) {
                driver.close();
            }
        }
    }

    /**
     * A new sandbox (the extra instrumented package makes Robolectric load every class anew, as
     * a new process would) with the Application created only after the first run's data is back.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(instrumentedPackages = "com.lorrelia.immos.startrun.secondprocess")
    public void run2_secondRunWithSavedLogin() throws Exception {
        Object stub = System.getProperties().remove(STUB_KEY);
        assumeTrue("run after run1_freshInstallAndLogin", stub instanceof Closeable);
        AppDriver.restoreAppData(DATA, "com.lorrelia.immos");
        try (Closeable server = (Closeable) stub; AppDriver driver = AppDriver.withSavedData()) {
            System.out.println("== second run (saved login)");
            assertTrue("a new process", LibLocator.getInstance().getIsCanGoAutoLogin());
            Activity launcher = show(11, driver.launch());
            Activity main = driver.next(launcher);
            assertEquals(MainActivity.class, main.getClass());
            assertTrue("logged in from the saved login", AppDriver.waitFor(() -> LibLocator.getInstance().getIsLogined(), NET_WAIT));
            // the sync fills the chat list
            AppDriver.waitFor(() -> false, 2000);
            show(12, main);
            System.out.println("logged in as " + LibLocator.getInstance().getUserNickname() + " (" + LibLocator.getInstance().getUserID() + ")");
        }
    }

    private static Activity show(int number, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        File png = AppDriver.screenshot(activity, new File(SCREENS, String.format(Locale.ROOT, "%02d-%s.png", number, name)));
        System.out.println("-- " + activity.getClass().getName() + "  (" + png.getPath() + ")");
        for (String line : AppDriver.visibleText(activity)) {
            System.out.println("   " + line.replace("\n", " / "));
        }
        return activity;
    }
}
