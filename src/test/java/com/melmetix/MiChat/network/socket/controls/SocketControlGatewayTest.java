/*
 * Drives a SocketControlGateway against a LoopbackPeer that plays the server end of one socket.
 * setUp points the control at the peer's address. Each test then has the peer accept and greet,
 * reads the frames the client sends, and writes reply or push frames back. Callbacks built by
 * recorder add one row per call to a blocking queue, so the test thread waits with poll timeouts
 * instead of sleeping. tearDown closes the client side before the peer.
 */
package com.melmetix.MiChat.network.socket.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.network.socket.LoopbackPeer;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.netpack.NetMemory;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.vo.LoginInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Replies and pushes on a gateway link, from the loopback server end through SocketManage,
 * GatewayServices and HandleGatewayMessage to the callbacks of the control.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketControlGatewayTest {
    private LoopbackPeer peer;
    private SocketControlGateway control;

    @Before
    public void setUp() throws Exception {
        peer = new LoopbackPeer();
        control = new SocketControlGateway("test");
        // A one-entry server list that holds only the peer, so any connection the control opens
        // lands on it.
        control.addConnectInfo(Collections.<ListServerInfo>singletonList(peer.info()), true);
    }

    @After
    public void tearDown() throws Exception {
        control.closeSocket();
        peer.close();
    }

    /**
     * Callback that records (errorCode, body text, para data).
     */
    private static ISocketDataCallBack recorder(final BlockingQueue<Object[]> into) {
        // Rows are (errorCode, UTF-8 text of a ByteBuffer body or null for any other data,
        // paraData). A LinkedBlockingQueue lets the test thread wait on rows added from whichever
        // thread runs the callback.
        return new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object data, int seq, ISocketControlOnAckCallBack control,
                                   IClientSocket socket, Object paraData) {
                String body = data instanceof ByteBuffer
                        ? new String(NetMemory.GetBytes((ByteBuffer) data), StandardCharsets.UTF_8) : null;
                into.add(new Object[]{errorCode, body, paraData});
            }
        };
    }

    @Test
    public void replyIsMatchedToItsRequestBySeq() throws Exception {
        BlockingQueue<Object[]> first = new LinkedBlockingQueue<>();
        BlockingQueue<Object[]> second = new LinkedBlockingQueue<>();
        control.getSocketManage().setNeedReconnect(true);
        // Both sends happen before the peer has accepted, so the client has to hold them. The
        // trailing "one" and "two" are the paraData each callback must get back.
        int seq1 = control.SendActionDataToServer(2000, 2025, "a".getBytes(StandardCharsets.UTF_8),
                recorder(first), true, false, 1, 1, "one");
        int seq2 = control.SendActionDataToServer(2000, 2025, "b".getBytes(StandardCharsets.UTF_8),
                recorder(second), true, false, 2, 1, "two");

        // both were held; the ready link sends them
        peer.acceptAndGreet();
        assertEquals(seq1, peer.read().seq);
        assertEquals(seq2, peer.read().seq);

        // answered in the other order
        peer.write(LoopbackPeer.frame(2000, 2026, 1, seq2, "B"));
        peer.write(LoopbackPeer.frame(2000, 2026, 5, seq1, "A"));

        Object[] got2 = second.poll(10, TimeUnit.SECONDS);
        Object[] got1 = first.poll(10, TimeUnit.SECONDS);
        assertNotNull(got1);
        assertNotNull(got2);
        assertEquals(1, got2[0]);
        assertEquals("B", got2[1]);
        assertEquals("two", got2[2]);
        assertEquals(5, got1[0]);
        assertEquals("A", got1[1]);
        assertEquals("one", got1[2]);
        // The 300 ms wait gives a second delivery time to show up before the test concludes there
        // is none.
        assertNull("a one-shot callback fires once", second.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void pushIsRoutedByMainAndSub() throws Exception {
        BlockingQueue<Object[]> pushes = new LinkedBlockingQueue<>();
        BlockingQueue<Object[]> others = new LinkedBlockingQueue<>();
        // The same sub 2032 is registered under two mains, and only the main-2000 registration may
        // see pushes framed with main 2000.
        control.addCallBack(2000, 2032, recorder(pushes), 2, 0, 0, null);
        control.addCallBack(9500, 2032, recorder(others), 2, 0, 0, null);

        // what reLogin resends: in the app an earlier login (or SocketControlLogin) stored it, always with a udid
        LoginInfo stored = new LoginInfo();
        stored.udid = "udid-1";
        stored.userAcc = "acc";
        control.setLoginInfo(stored);

        control.getSocketManage().ConnectNow();
        peer.acceptAndGreet();
        // with nothing held the ready gateway logs in again with its stored login info
        LoopbackPeer.Pack login = peer.read();
        // The body parses as a LoginByNameReq carrying the udid set above, which shows that the
        // stored LoginInfo is what gets resent.
        assertEquals(2000, login.sub);
        assertEquals("udid-1", MiChatLogin.LoginByNameReq.parseFrom(login.body).getDeviceUdid());

        // Seq 0 marks these as server pushes rather than replies. Sending two in a row checks that
        // a registration made with these arguments is not removed after its first call.
        peer.write(LoopbackPeer.frame(2000, 2032, 1, 0, "first"));
        peer.write(LoopbackPeer.frame(2000, 2032, 1, 0, "second"));

        Object[] push = pushes.poll(10, TimeUnit.SECONDS);
        assertNotNull(push);
        assertEquals(1, push[0]);
        assertEquals("first", push[1]);
        push = pushes.poll(10, TimeUnit.SECONDS);
        assertNotNull("a lasting callback stays", push);
        assertEquals("second", push[1]);
        assertTrue(others.isEmpty());
    }
}
