/*
 * A UI test that logs alice in for the first time, fills the profile screen that opens over the
 * main tabs, and polls the stub's store until the nickname and gender arrive.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.EditUserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * alice's first login opens the profile screen over the main tabs; the nickname she types and the
 * gender she picks reach the stand-in. In this package for the stand-in's store, which is
 * package-private.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginProfileTest {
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.firstloginprofile")
    public void nicknameAndGenderAreStored() throws Exception {
        Activity main = driver.loginToMain("alice", "alice123");
        // On a first login the profile screen opens as the screen after main.
        Activity profile = driver.next(main);
        assertEquals(EditUserInfoActivity.class, profile.getClass());

        AppDriver.type(profile.findViewById(R.id.et_nickname), "Alicia");
        AppDriver.tap(profile.findViewById(R.id.rb_man));
        // isFinishing is checked right after this tap, so it is asserted synchronously.
        AppDriver.tap(profile.findViewById(R.id.floatingActionButton));

        assertTrue("profile closed", profile.isFinishing());
        Store store = driver.stub.store;
        // The save reaches the stub asynchronously, so the store is polled under its lock; the
        // rb_man button is expected to store sex 1.
        assertTrue("nickname and sex 1 stored", AppDriver.waitFor(() -> {
            synchronized (store) {
                Store.User alice = store.user(10001);
                return alice.nickname().equals("Alicia") && alice.base().getUserSex() == 1;
            }
        }, 20000));
    }
}
