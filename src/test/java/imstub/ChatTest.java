package imstub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * Two users: alice through the client core (LibLocator is one per process), bob as a bare
 * protocol peer on the login server. A message goes each way: the sender gets the ack echoing
 * its seq, the other end gets the push.
 */
@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class ChatTest {
    private ClientHarness client;
    private RawPeer bob;

    @Before
    public void setUp() throws Exception {
        client = new ClientHarness();
        LoginSyncTest.Result<VOUserAllInfo> login = new LoginSyncTest.Result<>();
        NetACLogin.loginByName("alice", "", Store.md5("alice123"), login);
        assertTrue(ClientHarness.await(() -> login.value.get() != null, 15000));
        bob = new RawPeer(client.stub.loginPort());
        assertEquals(Codes.OK, bob.login(10002, "bob123").errorCode);
    }

    @After
    public void tearDown() throws Exception {
        bob.close();
        client.close();
    }

    @Test
    public void sentMessageIsAckedAndPushedToThePeer() throws Exception {
        VOChatMsgInfo msg = new VOChatMsgInfo();
        msg.chatType = 10;
        msg.sessionId = "10:10001_10002";
        msg.toId = "10002";
        msg.fromId = 10001;
        msg.contentType = 10;
        msg.content = "{\"text\":\"hello bob\"}";
        msg.locationId = 4242;
        LoginSyncTest.Result<Integer> sent = new LoginSyncTest.Result<>();
        NetACChat.SendChatMessage(msg, sent);

        assertTrue("ack", ClientHarness.await(sent::done, 10000));
        assertEquals(Integer.valueOf(1), sent.value.get());
        RawPeer.Pack push = bob.await(3000, 3003, 5000);
        assertNotNull("bob gets the message", push);
        MiChatMsgInfo.ChatMsgInfo got = push.as(MiChatMsg.ChatMsgSendNotify.parser()).getMsgInfo();
        assertEquals("{\"text\":\"hello bob\"}", got.getContent());
        assertEquals(10001, got.getFromId());
        assertEquals(4242, got.getLocationId());
        // the ack carried the server's id and time for the local id (ChatManager.onChatSendMessageAck)
        assertEquals(got.getMsgId(), client.stub.store.messages.get("10:10001_10002").get(0).getMsgId());
    }

    @Test
    public void messageFromThePeerReachesTheClientWhichConfirmsIt() throws Exception {
        int seq = bob.send(3000, 3001, MiChatMsgInfo.ChatMsgInfo.newBuilder().setSessionId("10:10001_10002").setToId("10001")
                .setChatTypeValue(ChatHandlers.CHAT_SINGLE).setContentType(MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT_VALUE).setContent("{\"text\":\"hi alice\"}").setLocationId(7).build());
        RawPeer.Pack ack = bob.await(3000, 3002, 5000);
        assertNotNull(ack);
        assertEquals(seq, ack.seq);
        MiChatMsg.ChatMsgSendAck a = ack.as(MiChatMsg.ChatMsgSendAck.parser());
        assertEquals(7, a.getLocationId());

        assertTrue("stored by the client", ClientHarness.await(() -> {
            for (ClientHarness.Call c : ClientHarness.calls(client.dbCalls, "addChatMessage")) {
                if (c.args.length == 1 && ((VOChatInfo) c.args[0]).msgID().equals(a.getMsgId())) {
                    return true;
                }
            }
            return false;
        }, 10000));
        // the client's 3004 receipt moves alice's received time, so the offline list leaves it out
        assertTrue(ClientHarness.await(() -> {
            synchronized (client.stub.store) {
                return client.stub.store.user(10001).recvTime.getOrDefault("10:10001_10002", 0L) == a.getMsgTime();
            }
        }, 5000));
    }
}
