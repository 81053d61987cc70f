/*
 * Runs the client library on its own against the server under a plain Application. setUp logs
 * alice in through the library and again as a raw second device, so one change can be checked from
 * both sides. The test changes her nickname through the library and waits for the result. It then
 * expects the change notification on the second device and reads both users back in the order
 * asked.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.protobuf.MiChatCmd;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * A profile change is stored: later reads return it, and the user's other device hears of it.
 */
@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class ProfileTest {
    /**
     * Both connections are created fresh in setUp and closed in tearDown, the raw device first.
     */
    private ClientHarness client;
    private RawPeer otherDevice;

    @Before
    public void setUp() throws Exception {
        client = new ClientHarness();
        LoginSyncTest.Result<VOUserAllInfo> login = new LoginSyncTest.Result<>();
        // The library takes the md5 of the password. The wait ends once the login result holds a
        // value, up to 15 s.
        NetACLogin.loginByName("alice", "", Store.md5("alice123"), login);
        assertTrue(ClientHarness.await(() -> login.value.get() != null, 15000));
        // alice on a second device
        otherDevice = new RawPeer(client.stub.loginPort());
        assertEquals(Codes.OK, otherDevice.login(10001, "alice123").errorCode);
    }

    @After
    public void tearDown() throws Exception {
        otherDevice.close();
        client.close();
    }

    @Test
    public void changedNicknameIsReadBackAndPushedToTheOtherDevice() throws Exception {
        LoginSyncTest.Result<String> changed = new LoginSyncTest.Result<>();
        NetACUser.changeSelfNickname("Alicia", changed);
        assertTrue(ClientHarness.await(changed::done, 10000));
        assertEquals("Alicia", changed.value.get());

        // Waits up to 5 s for the base-info change notification on alice's other connection.
        RawPeer.Pack push = otherDevice.await(4000, MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_BASE_INFO_NOTIFY_VALUE, 5000);
        assertNotNull("4002 to the other device", push);
        assertEquals("Alicia", push.as(MiChatUser.ChangeBaseInfoNotify.parser()).getBaseInfo().getUserNickname());

        LoginSyncTest.Result<List<VOUserBaseInfo>> read = new LoginSyncTest.Result<>();
        // The test expects results in request order: index 0 is alice, just renamed, and index 1
        // is bob.
        NetACQuery.queryUserBaseList(Arrays.asList(10001, 10002), read);
        assertTrue(ClientHarness.await(read::done, 10000));
        assertEquals(2, read.value.get().size());
        assertEquals("Alicia", read.value.get().get(0).userNickname);
        assertEquals("Bob", read.value.get().get(1).userNickname);
    }
}
