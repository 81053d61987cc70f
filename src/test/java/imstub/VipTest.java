/*
 * Drives the client's data API as a logged-in alice. It reads the product list, consumes a VIP
 * order, waits for the pushed expiry to reach LibLocator's cached user info, reads the VIP info
 * back and sends the same order again. Each test gets a new ClientHarness and a completed login
 * from setUp, and tearDown closes that harness.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.vo.VOProductConfig;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;
import com.melmetix.MiChat.web.sysdata.DataPay;
import com.melmetix.MiChat.web.sysdata.DataUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Buying VIP time through the data API: the product list, the order, the 4173 push, and the
 * VIP info read back. Two of these calls send no request protobuf at all.
 */
@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class VipTest {
    private ClientHarness client;

    @Before
    public void setUp() throws Exception {
        client = new ClientHarness();
        // The login goes by name with an empty second argument and the MD5 hash of the password
        // from Store.md5. The test only goes on once the callback has put a value in login.value,
        // within 15 s.
        LoginSyncTest.Result<VOUserAllInfo> login = new LoginSyncTest.Result<>();
        NetACLogin.loginByName("alice", "", Store.md5("alice123"), login);
        assertTrue(ClientHarness.await(() -> login.value.get() != null, 15000));
    }

    @After
    public void tearDown() {
        client.close();
    }

    @Test
    public void boughtVipTimeIsPushedAndReadBack() throws Exception {
        LoginSyncTest.Result<List<VOProductConfig>> products = new LoginSyncTest.Result<>();
        DataPay.getProductConfig(products);
        assertTrue(ClientHarness.await(products::done, 10000));
        assertNotNull("products", products.value.get());
        // The first product must be vip_month, the same id the order below consumes.
        assertEquals("vip_month", products.value.get().get(0).getProductId());

        LoginSyncTest.Result<Integer> paid = new LoginSyncTest.Result<>();
        // order-1 is the purchase token that the last step sends again.
        DataPay.postOrderConsume("vip_month", "order-1", paid);
        assertTrue(ClientHarness.await(paid::done, 10000));
        // A consume that succeeds puts 1 in the value slot, not in error.
        assertEquals(Integer.valueOf(1), paid.value.get());
        // The expiry is not taken from this reply but polled on LibLocator's user info. It passes
        // only once that time lies in the future, which it does after the push has updated it.
        assertTrue("4173 reaches the client", ClientHarness.await(
                () -> LibLocator.getInstance().getUserInfo().vipInfo.expireTime > System.currentTimeMillis(), 10000));

        LoginSyncTest.Result<VOUserVipInfo> vip = new LoginSyncTest.Result<>();
        DataUser.getUserVipInfo(vip);
        assertTrue(ClientHarness.await(vip::done, 10000));
        assertNotNull("vip info", vip.value.get());
        // The value read back must match the pushed expiry to the millisecond.
        assertEquals(LibLocator.getInstance().getUserInfo().vipInfo.expireTime, vip.value.get().expireTime);

        // the same purchase token twice is refused
        LoginSyncTest.Result<Integer> again = new LoginSyncTest.Result<>();
        DataPay.postOrderConsume("vip_month", "order-1", again);
        assertTrue(ClientHarness.await(again::done, 10000));
        // The refusal comes back in error, with Codes.FAIL, rather than as a value.
        assertEquals(Integer.valueOf(Codes.FAIL), again.error.get());
    }
}
