/*
 * Tests the socket manager and its netty-backed link against LoopbackPeer. The cases cover packets
 * split across reads, sends held before the link or before login, keep-alive replies, server
 * failover, the size limit, and a netty connect dropped while pending and then made again. The
 * control, data and status callbacks push into blocking queues, and the tests poll those queues
 * with timeouts, so checks wait on the client's threads. setUp wires a new SocketManage to these
 * callbacks. connect() adds the peer, connects, lets the peer accept and send the handshake, then
 * waits for onSocketReady. tearDown closes the client before the peer.
 */
package com.melmetix.MiChat.network.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyClientOnce;
import com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyListener;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketStatuNotify;
import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.network.socket.netpack.NetMemory;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * SocketManage with its SocketPC over netty, against a server end on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketManageTest {
    /**
     * Each delivered packet as command, copied body bytes and size, in the order they were
     * delivered.
     */
    private final BlockingQueue<Object[]> packs = new LinkedBlockingQueue<>();
    /**
     * One entry per socket that onSocketReady reports.
     */
    private final BlockingQueue<IClientSocket> ready = new LinkedBlockingQueue<>();
    /**
     * Reasons passed to AllServerConnectFail.
     */
    private final BlockingQueue<Integer> allFailed = new LinkedBlockingQueue<>();
    private final BlockingQueue<CMDSendError> sendErrors = new LinkedBlockingQueue<>();
    private final BlockingQueue<Long> delays = new LinkedBlockingQueue<>();
    /**
     * Ports from OnSocketConnectChange, in the order the client moved on from them.
     */
    private final BlockingQueue<Integer> triedPorts = new LinkedBlockingQueue<>();

    private LoopbackPeer peer;
    private SocketManage manage;

    /**
     * The control's part, as SocketControlGateway does it: held packets go out when the link is
     * ready.
     */
    private final ISocketControl control = new ISocketControl() {
        @Override
        public void closeSocket() {
        }

        @Override
        public int getAckCode() {
            return CMD_CODE.SEQ_ACK_SUCC;
        }

        @Override
        public Boolean onSocketReady(IClientSocket socket) {
            // Flushing held packets here is what lets a packet sent before the link go out after
            // the handshake.
            socket.checkResendBuffer();
            ready.add(socket);
            return true;
        }

        @Override
        public Boolean onLoginAck(int main, int sub, int errorCode, ByteBuffer data, int size, IClientSocket socket, int seq) {
            return false;
        }

        @Override
        public void AllServerConnectFail(IClientSocket socket, int reason) {
            allFailed.add(reason);
        }
    };

    private final ISocketDataNotify service = new ISocketDataNotify() {
        @Override
        public Boolean onSocketDataRead(CMD_Command command, ByteBuffer data, int size, IClientSocket socket) {
            // The body is copied out at callback time, so later checks compare fixed bytes.
            packs.add(new Object[]{command, NetMemory.GetBytes(data), size});
            return true;
        }
    };

    private final ISocketStatuNotify statu = new ISocketStatuNotify() {
        @Override
        public void OnSocketConnectStatuNotify(IClientSocket socket, int type) {
        }

        @Override
        public void OnLoginFinished(IClientSocket socket, Boolean isLogined) {
        }

        @Override
        public void OnSocketConnectChange(ListServerInfo info) {
            triedPorts.add(info.svrPort);
        }

        @Override
        public Boolean OnSocketSendError(CMDSendError error, IClientSocket socket) {
            sendErrors.add(error);
            return true;
        }

        @Override
        public void onSocketNetDealyNotify(long delay) {
            delays.add(delay);
        }
    };

    @Before
    public void setUp() throws Exception {
        peer = new LoopbackPeer();
        manage = new SocketManage("test");
        manage.setControl(control);
        manage.AddSocketNotify(service);
        manage.SetSocketStatuNotify(statu, false);
    }

    @After
    public void tearDown() throws Exception {
        manage.CloseSocket();
        peer.close();
    }

    private void connect() throws Exception {
        manage.AddConnectServer(peer.info());
        manage.ConnectNow();
        peer.acceptAndGreet();
        // Ready means onSocketReady ran, which has already flushed any held packets.
        assertNotNull(ready.poll(10, TimeUnit.SECONDS));
    }

    private Object[] nextPack() throws InterruptedException {
        Object[] pack = packs.poll(10, TimeUnit.SECONDS);
        assertNotNull("no packet arrived", pack);
        return pack;
    }

    /**
     * pack[2] is compared with the body's character count, which equals its UTF-8 length only for
     * ASCII bodies like these.
     */
    private static void assertPack(Object[] pack, int main, int sub, int errorCode, int seq, String body) {
        CMD_Command command = (CMD_Command) pack[0];
        assertEquals(main, command.mainCmdID);
        assertEquals(sub, command.subCmdID);
        assertEquals(errorCode, command.errorCode);
        assertEquals(seq, command.seqNo);
        assertArrayEquals(body.getBytes(StandardCharsets.UTF_8), (byte[]) pack[1]);
        assertEquals(body.length(), pack[2]);
    }

    @Test
    public void packetCutAcrossReadsIsJoined() throws Exception {
        connect();
        // The key sent in the handshake is expected on the socket.
        assertEquals(LoopbackPeer.KEY, ((SocketPC) manage.getSocket()).getAesPublicKey());

        byte[] frame = LoopbackPeer.frame(3000, 3003, 1, 41, "hello world");
        // The first 9 bytes are less than the 20-byte head, so after 300ms nothing may have been
        // delivered; the remaining bytes then complete the packet.
        peer.write(java.util.Arrays.copyOfRange(frame, 0, 9));
        Thread.sleep(300);
        assertNull(packs.poll());
        peer.write(java.util.Arrays.copyOfRange(frame, 9, frame.length));

        assertPack(nextPack(), 3000, 3003, 1, 41, "hello world");
    }

    @Test
    public void twoPacketsInOneReadAreBothDelivered() throws Exception {
        connect();
        byte[] first = LoopbackPeer.frame(5000, 5011, 1, 0, "group");
        byte[] second = LoopbackPeer.frame(11000, 11003, 1, 0, "");
        // Both frames go in one write; the second has an empty body, so its 20-byte head is the
        // last thing in the buffer.
        peer.write(NetMemory.concatByte(first, second));

        assertPack(nextPack(), 5000, 5011, 1, 0, "group");
        assertPack(nextPack(), 11000, 11003, 1, 0, "");
    }

    @Test
    public void packetSentBeforeTheLinkKeepsItsSeqAndTheReplyCarriesIt() throws Exception {
        manage.AddConnectServer(peer.info());
        // ConnectNow is never called here, so the send itself is expected to start the connection.
        manage.setNeedReconnect(true);
        // A packet held before any link gets a seq above SOCKET_CUT_SEND_DEFAULT_SEQ_ID, and the
        // same seq must show up on the wire.
        int heldSeq = manage.SendData((short) 2000, (short) 2000, "login".getBytes(StandardCharsets.UTF_8), true, false, 0);
        assertTrue(heldSeq > CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID);

        // the send connected the link; the handshake makes it ready and the held packet goes out
        peer.acceptAndGreet();
        LoopbackPeer.Pack login = peer.read();
        assertEquals(2000, login.main);
        assertEquals(2000, login.sub);
        assertEquals(heldSeq, login.seq);
        // The 20-byte head plus the five bytes of login.
        assertEquals(20 + 5, login.size);
        assertEquals(1, login.version);
        assertEquals("login", login.text());

        int seq = manage.SendData((short) 2000, (short) 2025, "qr".getBytes(StandardCharsets.UTF_8), true, false, 0);
        // Once the link is up, the seq is expected to fall between 0 and
        // SOCKET_CUT_SEND_DEFAULT_SEQ_ID.
        assertTrue(seq > 0 && seq < CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID);
        assertEquals(seq, peer.read().seq);

        // The reply echoes seq and is expected to be delivered with that seq unchanged.
        peer.write(LoopbackPeer.frame(2000, 2026, 1, seq, "token"));
        assertPack(nextPack(), 2000, 2026, 1, seq, "token");
    }

    @Test
    public void beforeLoginOnlyLoginCommandsGoOut() throws Exception {
        connect();
        IClientSocket socket = manage.getSocket();
        // On a ready link not yet logged in, a send whose fifth argument is true is held with a
        // held-range seq. The same kind of send with false returns 0 and raises
        // NETWORK_NOT_CONNECT.
        int heldSeq = manage.SendData((short) 3000, (short) 3001, "chat".getBytes(StandardCharsets.UTF_8), true, true, 100001);
        assertTrue(heldSeq > CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID);
        assertEquals(0, manage.SendData((short) 3000, (short) 3005, new byte[0], true, false, 100002));
        assertEquals(CMDSendError.NETWORK_NOT_CONNECT, sendErrors.poll(10, TimeUnit.SECONDS).handleCode);

        // Main 2000 goes out at once even before login finishes; silentFor then checks that the
        // held chat packet did not follow it.
        int loginSeq = manage.SendData((short) 2000, (short) 2002, "id".getBytes(StandardCharsets.UTF_8), false, false, 0);
        LoopbackPeer.Pack login = peer.read();
        assertEquals(2002, login.sub);
        assertEquals(loginSeq, login.seq);
        assertTrue(peer.silentFor(300));

        // After SetLoginFinished(true), checkResendBuffer sends the held packet and returns true;
        // a second call finds nothing and returns false.
        socket.SetLoginFinished(true);
        assertTrue(socket.checkResendBuffer());
        LoopbackPeer.Pack chat = peer.read();
        assertEquals(3001, chat.sub);
        assertEquals(heldSeq, chat.seq);
        assertEquals("chat", chat.text());
        assertFalse(socket.checkResendBuffer());
    }

    @Test
    public void keepAliveIsAnsweredBothWays() throws Exception {
        connect();
        // Zero, since no keep-alive ack has come in yet.
        assertEquals(0, manage.getPreKeepALiveAckTime());

        // The server's main 1, sub 2 frame with seq 77 is expected to be answered with sub 3 and
        // the same seq.
        peer.write(LoopbackPeer.frame(1, 2, 0, 77, ""));
        LoopbackPeer.Pack ack = peer.read();
        assertEquals(1, ack.main);
        assertEquals(3, ack.sub);
        assertEquals(77, ack.seq);

        assertTrue(manage.testPing());
        LoopbackPeer.Pack ping = peer.read();
        assertEquals(1, ping.main);
        assertEquals(2, ping.sub);
        // Answering the client's ping with sub 3 and its seq should trigger a delay report and set
        // the last ack time.
        peer.write(LoopbackPeer.frame(1, 3, 0, ping.seq, ""));
        assertNotNull(delays.poll(10, TimeUnit.SECONDS));
        assertTrue(manage.getPreKeepALiveAckTime() > 0);
        // A poll without waiting is enough here, because the delay callback has already run.
        assertNull("keep-alives are not passed to the services", packs.poll());
    }

    @Test
    public void nextServerIsTriedWhenOneFails() throws Exception {
        // The dead port is listed first, so the client fails there, reports it through
        // OnSocketConnectChange and moves on to the peer.
        int dead = LoopbackPeer.deadPort();
        manage.AddConnectServer(LoopbackPeer.serverInfo(dead));
        manage.AddConnectServer(peer.info());
        manage.ConnectNow();
        peer.acceptAndGreet();

        IClientSocket socket = ready.poll(10, TimeUnit.SECONDS);
        assertNotNull(socket);
        assertEquals(peer.info().svrPort, socket.GetConnectInfo().svrPort);
        assertEquals(dead, (int) triedPorts.poll());
        assertTrue(allFailed.isEmpty());
    }

    @Test
    public void roundOverDeadServersEndsInAllServerConnectFail() throws Exception {
        // With two dead ports, one round ends in a single AllServerConnectFail carrying
        // C_SOCKET_CANNOTCONNECT, with each port tried once in order and the net marked cut; the
        // last poll checks for a second report.
        int dead1 = LoopbackPeer.deadPort();
        int dead2 = LoopbackPeer.deadPort();
        manage.AddConnectServer(LoopbackPeer.serverInfo(dead1));
        manage.AddConnectServer(LoopbackPeer.serverInfo(dead2));
        manage.ConnectNow();

        assertEquals(CMD_CODE.C_SOCKET_CANNOTCONNECT, (int) allFailed.poll(30, TimeUnit.SECONDS));
        assertEquals(dead1, (int) triedPorts.poll());
        assertEquals(dead2, (int) triedPorts.poll());
        assertNull(triedPorts.poll());
        assertTrue(manage.getNetIsCut());
        assertNull("one report per round", allFailed.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void packetOverTheLimitIsRefused() throws Exception {
        // A body of SOCKET_PACKAGE - 19 bytes makes 20 + SOCKET_PACKAGE - 19 = SOCKET_PACKAGE + 1,
        // one byte over, and the error reports that size and the limit. A body of SOCKET_PACKAGE -
        // 20 bytes, exactly at the limit, gets a positive seq even with no link.
        assertEquals(CMD_CODE.SOCKET_PACKAGE_SEND_DATA_OVER_MAX,
                manage.SendData((short) 3000, (short) 3001, new byte[CMD_CODE.SOCKET_PACKAGE - 19], true, true, 0));
        CMDSendError error = sendErrors.poll(10, TimeUnit.SECONDS);
        assertEquals(CMDSendError.PACK_SIZE_OVER, error.handleCode);
        assertEquals(CMD_CODE.SOCKET_PACKAGE + 1, error.packSize);
        assertEquals(CMD_CODE.SOCKET_PACKAGE, error.maxSize);

        // the largest packet is held
        assertTrue(manage.SendData((short) 3000, (short) 3001, new byte[CMD_CODE.SOCKET_PACKAGE - 20], true, true, 0) > 0);
    }

    @Test
    public void connectRightAfterDisconnectingAPendingConnectStaysUp() throws Exception {
        // a server whose backlog is full leaves a connect to it pending
        List<Socket> queued = new ArrayList<>();
        // With a backlog of 1 and no accept, up to ten connects with 300ms timeouts fill the
        // queue, stopping at the first timeout; finally closes every one of them.
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            try {
                for (int i = 0; i < 10; i++) {
                    Socket socket = new Socket();
                    queued.add(socket);
                    socket.connect(full.getLocalSocketAddress(), 300);
                }
            } catch (SocketTimeoutException e) {
                // full
            }
            BlockingQueue<Boolean> links = new LinkedBlockingQueue<>();
            // NettyClientOnce is used directly, without SocketManage, and its listener records
            // each connect change.
            NettyClientOnce client = new NettyClientOnce();
            client.setListener(new NettyListener() {
                @Override
                public void setIsConnect(Boolean isConnect) {
                    links.add(isConnect);
                }

                @Override
                public void onMessageResponse(Object message) {
                }

                @Override
                public void onServiceStatusConnectChanged(int statusCode) {
                }
            });
            client.setIp("127.0.0.1");
            client.setPort(full.getLocalPort());
            // Connects to the full server, disconnects while that connect is still pending, then
            // connects the same client to the peer.
            client.connect();
            client.disconnect();
            client.setPort(peer.info().svrPort);
            client.connect();
            peer.accept();

            // Exactly one true is expected; a false arriving late from the dropped connect would
            // show up in the second poll.
            assertEquals(Boolean.TRUE, links.poll(10, TimeUnit.SECONDS));
            assertNull("no drop reported", links.poll(1, TimeUnit.SECONDS));
            assertTrue(client.getConnectStatus());
            // onDestory ends the client; the queued sockets are closed in finally even if an
            // assertion fails.
            client.onDestory();
        } finally {
            for (Socket socket : queued) {
                socket.close();
            }
        }
    }
}
