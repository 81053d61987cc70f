/*
 * A minimal protocol client for tests that talks to a server on the loopback address, next to the
 * app's own client. A daemon reader thread decodes each incoming packet into a Pack and puts it on
 * the received queue. await takes packets off that queue and matches them by main and sub command.
 * send frames a protobuf body behind a head and numbers each request with its own sequence
 * counter. login relies on that order: it waits for the greeting, sends the request, then checks
 * that the answer carries the sequence number send returned.
 */
package imstub;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.network.socket.netpack.NetMemory;
import com.melmetix.MiChat.protobuf.MiChatLogin;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A second user beside the client core (whose LibLocator is one per process): a bare protocol
 * client on the login server that logs in by id and collects what the server sends.
 */
public final class RawPeer implements Closeable {
    /**
     * One decoded packet. The head values are masked to 16 bits, so they are read as unsigned
     * numbers from 0 to 65535.
     */
    public static final class Pack {
        public int main;
        public int sub;
        public int errorCode;
        public int seq;
        public byte[] body;

        /**
         * Parses the body, which send and the server frame as bare protobuf bytes.
         */
        public <T> T as(Parser<T> parser) throws IOException {
            return parser.parseFrom(body);
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final OutputStream out;
    /**
     * Filled only by the reader thread and drained by await. A packet await skips is put back on
     * it.
     */
    private final BlockingQueue<Pack> received = new LinkedBlockingQueue<>();
    /**
     * Guarded by the monitor of send. The first request gets 1.
     */
    private int seq = 0;
    /** Run between short polls while await waits (AppDriver lets the app's main thread go on). */
    public Runnable whileWaiting;

    public RawPeer(int port) throws IOException {
        socket = new Socket(InetAddress.getLoopbackAddress(), port);
        // Turns off Nagle's algorithm so each small packet leaves at once instead of waiting to be
        // merged.
        socket.setTcpNoDelay(true);
        in = new DataInputStream(socket.getInputStream());
        out = socket.getOutputStream();
        Thread reader = new Thread(this::readLoop, "raw-peer");
        // As a daemon thread, a reader blocked on an open socket does not keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    private void readLoop() {
        try {
            while (true) {
                // A new array for each packet, because the head bytes must be whole before they
                // are decoded.
                byte[] head = new byte[CMD_Head.sizeOf()];
                in.readFully(head);
                CMD_Head h = CMD_Head.readInfo(NetMemory.newLitteEndianByteArray(head));
                Pack p = new Pack();
                p.main = h.CommandInfo.mainCmdID & 0xFFFF;
                p.sub = h.CommandInfo.subCmdID & 0xFFFF;
                p.errorCode = h.CommandInfo.errorCode & 0xFFFF;
                p.seq = h.CommandInfo.seqNo;
                // dataSize counts the head plus the body. With a head of H bytes and dataSize
                // H+12, the body is 12 bytes. The mask keeps a total above 32767 positive.
                p.body = new byte[(h.CmdInfo.dataSize & 0xFFFF) - CMD_Head.sizeOf()];
                in.readFully(p.body);
                received.add(p);
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    /**
     * synchronized keeps the counter step and the write together, so two threads neither share a
     * number nor mix their bytes.
     */
    public synchronized int send(int main, int sub, MessageLite body) throws IOException {
        seq++;
        // A null body sends a head alone, with dataSize equal to the head size.
        byte[] data = body != null ? body.toByteArray() : new byte[0];
        CMD_Head h = new CMD_Head();
        h.CmdInfo.dataSize = (short) (CMD_Head.sizeOf() + data.length);
        h.CommandInfo.mainCmdID = (short) main;
        h.CommandInfo.subCmdID = (short) sub;
        h.CommandInfo.seqNo = seq;
        out.write(NetMemory.concatByte(h.toByteArray(), data));
        out.flush();
        return seq;
    }

    /**
     * The next packet with this main/sub (others on the way are kept out of it), or null.
     */
    public Pack await(int main, int sub, long millis) throws InterruptedException {
        // A single deadline, so time spent on skipped packets and on whileWaiting counts against
        // millis.
        long end = System.currentTimeMillis() + millis;
        java.util.List<Pack> skipped = new java.util.ArrayList<>();
        try {
            while (true) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                // With whileWaiting set, the wait is cut into polls of at most 20 ms so the
                // callback can run between them. Without it, one poll waits for the whole time
                // left.
                Pack p = received.poll(whileWaiting == null ? left : Math.min(left, 20), TimeUnit.MILLISECONDS);
                if (p == null) {
                    if (whileWaiting == null) {
                        return null;
                    }
                    whileWaiting.run();
                    continue;
                }
                if (p.main == main && p.sub == sub) {
                    return p;
                }
                skipped.add(p);
            }
        } finally {
            // The skipped packets go back at the tail, also after a timeout or an interrupt.
            // Packets that arrived in the meantime now come before them.
            for (Pack p : skipped) {
                received.add(p);
            }
        }
    }

    /**
     * 900/901 greeting, then 2000/2002 with the user's MD5 password; the 2003 answer.
     */
    public Pack login(int userId, String password) throws Exception {
        if (await(CMD_CODE.SJKJ_MNM_CONNECT, CMD_CODE.SJKJ_SNM_CONNECT_CONNECTED, 5000) == null) {
            throw new IOException("no handshake");
        }
        int loginSeq = send(2000, 2002, MiChatLogin.LoginByIDReq.newBuilder().setClientVersion(1).setUserId(userId)
                .setUserPw(Store.md5(password)).setDeviceUdid("raw-" + userId).setLoginDeviceType(1).build());
        Pack p = await(2000, 2003, 5000);
        // A 2000/2003 packet with another sequence number is not the answer to this request.
        if (p == null || p.seq != loginSeq) {
            throw new IOException("no login answer");
        }
        return p;
    }

    @Override
    public void close() throws IOException {
        // Closing the socket makes the reader's readFully throw, which stops that thread.
        socket.close();
    }
}
