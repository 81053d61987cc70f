package imstub;

import static com.lorrelia.immos.AppDriver.textIn;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * alice (a super VIP: the robot entry of the Contacts tab shows for such users only) applies for
 * a robot; the robot the stand-in makes her friend shows in her friend list. In this package for
 * the stand-in's store, which is package-private.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RobotApplyTest {
    /** UserBaseInfo.user_property bit the client reads as super VIP (VOUserBaseInfo.getIsSuperVip). */
    private static final int SUPER_VIP = 0x20;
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
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.robotapply")
    public void appliedRobotShowsInTheFriendList() throws Exception {
        Store store = driver.stub.store;
        synchronized (store) {
            Store.User alice = store.user(10001);
            alice.all.getUserBaseInfoBuilder().setUserProperty(alice.base().getUserProperty() | SUPER_VIP);
        }
        Activity main = driver.loginToMain("alice", "alice123");

        AppDriver.tap(main.findViewById(R.id.clContact));
        AppDriver.tap(main.findViewById(R.id.cl_new_report));
        String sure = main.getString(R.string.sure);
        assertTrue("confirm shown", AppDriver.waitFor(() -> textIn(main.getWindow().getDecorView(), sure) != null, 20000));
        AppDriver.tap(textIn(main.getWindow().getDecorView(), sure));

        List<String> friends = AppDriver.visibleText(main);
        AppDriver.waitFor(() -> {
            friends.clear();
            friends.addAll(AppDriver.visibleText(main));
            return friends.contains("Alice robot 1");
        }, 20000);
        assertTrue("friends on screen: " + friends, friends.contains("Alice robot 1") && friends.contains("Bob"));
    }
}
