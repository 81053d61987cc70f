/*
 * Runs the client core through ClientHarness, logged in as alice by NetACLogin, against RawPeer
 * clients that log in as other users. The client's actions go through the NetAC* calls with a
 * LoginSyncTest.Result collecting the callback. ClientHarness.await runs the main looper until
 * that result is set. What reaches the client is read from the UI recorder's calls; what reaches
 * the peers is read by awaiting their packs. The stub's store is then checked.
 */
package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.locator.netAction.NetACFriend;
import com.melmetix.MiChat.locator.netAction.NetACGroup;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Friend requests and groups between alice (the client core) and bare protocol peers, with the
 * pushes each side gets.
 */
@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class FriendGroupTest {
    /**
     * Each test gets a fresh harness, and with it a fresh stub server and fresh call recorders.
     */
    private ClientHarness client;
    /**
     * Every peer opened by peer() is kept here, so tearDown can close them.
     */
    private final List<RawPeer> peers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        client = new ClientHarness();
        LoginSyncTest.Result<VOUserAllInfo> login = new LoginSyncTest.Result<>();
        NetACLogin.loginByName("alice", "", Store.md5("alice123"), login);
        // Login callbacks are posted to the main looper, so the result is only set while await
        // idles that looper.
        assertTrue(ClientHarness.await(() -> login.value.get() != null, 15000));
    }

    @After
    public void tearDown() throws Exception {
        // Peers close before the client, because client.close also stops the stub they are
        // connected to.
        for (RawPeer p : peers) {
            p.close();
        }
        client.close();
    }

    private RawPeer peer(int id, String password) throws Exception {
        // Connects to the same stub's login port as the client, and asserts an OK login before the
        // peer is used.
        RawPeer p = new RawPeer(client.stub.loginPort());
        peers.add(p);
        assertEquals(Codes.OK, p.login(id, password).errorCode);
        return p;
    }

    @Test
    public void friendRequestIsAppliedForAndAccepted() throws Exception {
        RawPeer dave = peer(10004, "dave123");
        // Action type 1 is sent as the apply, addressed to alice as 10001, with the greeting
        // checked on her side.
        MiChatFriendInfo.MakeFriendInfo apply = MiChatFriendInfo.MakeFriendInfo.newBuilder().setActionTypeValue(1)
                .setToUserInfo(com.melmetix.MiChat.protobuf.MiChatUserInfo.UserBaseInfo.newBuilder().setUserId(10001))
                .setInteractiveMsg("hi, dave here").build();
        // Apply request 11000/11001; the stub answers the sender with 11002.
        dave.send(11000, 11001, MiChatFriend.ApplyFriendReq.newBuilder().setAddReqInfo(apply).build());
        RawPeer.Pack applied = dave.await(11000, 11002, 5000);
        assertNotNull(applied);
        assertEquals(Codes.OK, applied.errorCode);

        // alice's client hears of the request (11003) and shows it
        assertTrue(ClientHarness.await(() -> !ClientHarness.calls(client.uiCalls, "onMakeFriendReqCome").isEmpty(), 10000));
        // The first argument of the first onMakeFriendReqCome call is the request as the client
        // received it.
        VOMakeFriendInfo request = (VOMakeFriendInfo) ClientHarness.calls(client.uiCalls, "onMakeFriendReqCome").get(0).args[0];
        assertEquals(10004, request.fromUserId());
        assertEquals("hi, dave here", request.interactiveMsg);

        LoginSyncTest.Result<VOMakeFriendInfo> accepted = new LoginSyncTest.Result<>();
        // Accepting passes that same request object back, and the callback's result must then have
        // actionType 3.
        NetACFriend.BeFriendAccept(request, accepted);
        assertTrue(ClientHarness.await(accepted::done, 10000));
        assertEquals(3, accepted.value.get().actionType);

        // both sides get 11006 with the other as the new friend
        RawPeer.Pack daveNew = dave.await(11000, 11006, 5000);
        assertNotNull(daveNew);
        assertEquals(10001, daveNew.as(MiChatFriend.BeFriendNotify.parser()).getFriendInfo().getUserBaseInfo().getUserId());
        assertTrue(ClientHarness.await(() -> !ClientHarness.calls(client.uiCalls, "onNewFriendCome").isEmpty(), 10000));
        VOFriendUserInfo friend = (VOFriendUserInfo) ClientHarness.calls(client.uiCalls, "onNewFriendCome").get(0).args[0];
        // The nickname comes from the stub's record of dave, delivered inside the push.
        assertEquals("Dave", friend.userBaseInfo.userNickname);
        assertTrue(client.stub.store.isFriend(10001, 10004));
    }

    @Test
    public void groupIsCreatedAndAMemberAddedWithThePushes() throws Exception {
        RawPeer bob = peer(10002, "bob123");
        RawPeer dave = peer(10004, "dave123");

        LoginSyncTest.Result<VOGroupInfo> created = new LoginSyncTest.Result<>();
        // Creates "Weekend" with bob as the only invitee, so alice as owner plus bob makes two
        // members.
        NetACGroup.createGroup("Weekend", new ArrayList<>(Arrays.asList(10002)), 50, created);
        assertTrue(ClientHarness.await(created::done, 10000));
        String groupId = created.value.get().groupId;
        assertEquals("Weekend", created.value.get().groupName);
        assertEquals(10001, created.value.get().groupOwnerId);

        // bob is in it: the group (5011) and its members (5012)
        RawPeer.Pack bobNew = bob.await(5000, 5011, 5000);
        assertNotNull(bobNew);
        assertEquals(groupId, bobNew.as(MiChatGroupInfo.GroupInfo.parser()).getGroupId());
        // The member list pushed with the new group counts both alice and bob.
        RawPeer.Pack bobMembers = bob.await(5000, 5012, 5000);
        assertEquals(2, bobMembers.as(MiChatGroup.GroupMemChangedNotify.parser()).getMemInfoListCount());

        LoginSyncTest.Result<Integer> added = new LoginSyncTest.Result<>();
        // Adds dave to the existing group; the callback's Integer must come back as 1.
        NetACGroup.addUserToGroup(groupId, new ArrayList<>(Arrays.asList(10004)), false, added);
        assertTrue(ClientHarness.await(added::done, 10000));
        assertEquals(Integer.valueOf(1), added.value.get());

        // dave gets the group, bob and alice the new member
        RawPeer.Pack daveNew = dave.await(5000, 5011, 5000);
        assertNotNull(daveNew);
        assertEquals("Weekend", daveNew.as(MiChatGroupInfo.GroupInfo.parser()).getGroupName());
        RawPeer.Pack bobAdded = bob.await(5000, 5012, 5000);
        assertNotNull(bobAdded);
        MiChatGroup.GroupMemChangedNotify n = bobAdded.as(MiChatGroup.GroupMemChangedNotify.parser());
        // The member-change push to existing members lists only the newly added dave.
        assertEquals(1, n.getMemInfoListCount());
        assertEquals(10004, n.getMemInfoList(0).getMemBaseInfo().getUserId());
        assertTrue(ClientHarness.await(() -> {
            for (ClientHarness.Call c : ClientHarness.calls(client.uiCalls, "onGroupInfoChanged")) {
                // onGroupInfoChanged takes the group id as its first argument; only a call for
                // this group counts.
                if (groupId.equals(c.args[0])) {
                    return true;
                }
            }
            return false;
        }, 10000));
        // The store now holds alice, bob and dave in the group.
        assertEquals(3, client.stub.store.groups.get(groupId).mems.size());
    }
}
