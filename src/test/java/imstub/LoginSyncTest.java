/*
 * Logs in through the client core's NetACLogin against the server that ClientHarness runs. Result
 * turns the SimpleCallback into two atomic fields, which the tests poll through
 * ClientHarness.await. The success test checks the user data that LibLocator holds after login. It
 * also checks the friends, groups and members the HTTP sync wrote, read from the database calls
 * recorded in client.dbCalls. The failure test checks the error code and that the server keeps no
 * link for user 10001.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Login through the client core against the stand-in: gateway 2000 -> 2001, login server
 * 2002 -> 2003, then the HTTP sync that fills the client's store.
 */
@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class LoginSyncTest {
    /**
     * Fresh for each test and closed in tearDown.
     */
    private ClientHarness client;

    @Before
    public void setUp() throws Exception {
        client = new ClientHarness();
    }

    @After
    public void tearDown() {
        client.close();
    }

    /**
     * Keeps whichever outcome arrives; atomic references let the polling lambda see a write made
     * by the callback whatever thread it runs on.
     */
    static final class Result<T> extends SimpleCallback<T> {
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<Integer> error = new AtomicReference<>();

        @Override
        public void onUiSuccess(T result) {
            value.set(result);
        }

        @Override
        public void onUiFailure(int errCode, String errMessage) {
            error.set(errCode);
        }

        boolean done() {
            // Done once either field is set; a success delivering null would never count as done.
            return value.get() != null || error.get() != null;
        }
    }

    @Test
    public void loginFillsTheClientFromTheSync() throws Exception {
        Result<VOUserAllInfo> login = new Result<>();
        // the app passes (name, country code, MD5 of the password)
        NetACLogin.loginByName("alice", "", Store.md5("alice123"), login);

        assertTrue("login answered", ClientHarness.await(login::done, 15000));
        // The error must stay null; a failure code would fail here before the user id is read.
        assertEquals(null, login.error.get());
        assertEquals(10001, login.value.get().userId());
        assertEquals("Alice", LibLocator.getInstance().getUserNickname());
        assertTrue(LibLocator.getInstance().getLoginToken().length() > 0);

        // friends, groups and members come over HTTP with the token of the login
        assertTrue("friends synced", ClientHarness.await(() -> !ClientHarness.calls(client.dbCalls, "insertGroupMemberList").isEmpty(), 15000));
        // Read after the wait on insertGroupMemberList; get(0) takes the first recorded call, and
        // its args are the arguments passed to that database method.
        List<ClientHarness.Call> friends = ClientHarness.calls(client.dbCalls, "insertFriendInfo");
        @SuppressWarnings("unchecked")
        List<VOFriendUserInfo> list = (List<VOFriendUserInfo>) friends.get(0).args[0];
        // alice has 2 friends, and the first in the inserted list is Bob.
        assertEquals(2, list.size());
        assertEquals("Bob", list.get(0).userBaseInfo.userNickname);
        @SuppressWarnings("unchecked")
        List<VOGroupInfo> groups = (List<VOGroupInfo>) ClientHarness.calls(client.dbCalls, "insertGroupInfoList").get(0).args[0];
        assertEquals("900001", groups.get(0).groupId);
        assertEquals("Team", groups.get(0).groupName);
        // args[1] of insertGroupMemberList holds the member list; Team has 3 members.
        assertNotNull(ClientHarness.calls(client.dbCalls, "insertGroupMemberList").get(0).args[1]);
        @SuppressWarnings("unchecked")
        List<?> members = (List<?>) ClientHarness.calls(client.dbCalls, "insertGroupMemberList").get(0).args[1];
        assertEquals(3, members.size());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Result<VOUserAllInfo> login = new Result<>();
        NetACLogin.loginByName("alice", "", Store.md5("not-her-password"), login);

        assertTrue(ClientHarness.await(login::done, 15000));
        // The code is boxed because error is an AtomicReference<Integer>.
        assertEquals(Integer.valueOf(Codes.BAD_PASSWORD), login.error.get());
        // A refused login leaves no connection registered on the server for alice.
        assertEquals(0, client.stub.linksOf(10001).size());
    }
}
