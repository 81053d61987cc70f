/*
 * A test-side TCP server on a free loopback port that plays the server end for the socket client.
 * After the client connects, the test calls accept or acceptAndGreet. It then sends bytes from
 * frame or handshake with write, parses client packets with read, and uses silentFor to check that
 * nothing else was sent. frame writes the head in the order the class comment gives: size as 20
 * plus the body length, version 1, and check code and reserve both 0. Both sockets wait at most 10
 * seconds, so a missing packet fails the test instead of hanging it.
 */
package com.melmetix.MiChat.network.socket;

import com.melmetix.MiChat.network.socket.vo.ListServerInfo;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The server end of one link on loopback, writing and reading packets byte by byte as the wire
 * format says: a 20-byte little-endian head (size of the whole packet, version, check code, main,
 * sub, error code, reserve, seq) and the body.
 */
public class LoopbackPeer implements Closeable {
    /**
     * Sent in the handshake; the test expects the client's socket to report it back as its AES
     * key.
     */
    public static final String KEY = "0123456789abcdef";

    private final ServerSocket server;
    private Socket link;
    private DataInputStream in;
    private OutputStream out;

    public LoopbackPeer() throws IOException {
        // Port 0 lets the system pick a free port; the socket binds to loopback only, with a
        // backlog of 5.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10000);
    }

    public ListServerInfo info() {
        return serverInfo(server.getLocalPort());
    }

    public static ListServerInfo serverInfo(int port) {
        ListServerInfo info = new ListServerInfo();
        info.svrIp = "127.0.0.1";
        info.svrPort = port;
        return info;
    }

    /**
     * A loopback port nothing listens on.
     */
    public static int deadPort() throws IOException {
        // Binds a free port and releases it when the try ends, so the port returned has no
        // listener, unless something else takes it in between.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    public void accept() throws IOException {
        // Blocks for the client's connect for up to the server's 10-second timeout.
        link = server.accept();
        link.setSoTimeout(10000);
        // Turns off Nagle's algorithm so small test packets leave at once.
        link.setTcpNoDelay(true);
        in = new DataInputStream(link.getInputStream());
        out = link.getOutputStream();
    }

    public void acceptAndGreet() throws IOException {
        accept();
        write(handshake(1));
    }

    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
        out.flush();
    }

    public static byte[] frame(int main, int sub, int errorCode, int seq, byte[] body) {
        ByteBuffer b = ByteBuffer.allocate(20 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        // The size is written in 16 bits, so it holds the true length only up to 65535 for head
        // and body together.
        b.putShort((short) (20 + body.length));
        b.putShort((short) 1);
        b.putInt(0);
        b.putShort((short) main);
        b.putShort((short) sub);
        b.putShort((short) errorCode);
        b.putShort((short) 0);
        b.putInt(seq);
        b.put(body);
        return b.array();
    }

    public static byte[] frame(int main, int sub, int errorCode, int seq, String body) {
        return frame(main, sub, errorCode, seq, body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 900/901 CMD_Connected: server type, server id, socket version, encryption, key.
     */
    public static byte[] handshake(int socketVer) {
        byte[] key = KEY.getBytes(StandardCharsets.US_ASCII);
        // Twelve fixed bytes (two ints and two shorts) plus the 16 ASCII key bytes make a 28-byte
        // body, which framing brings to 48 bytes.
        ByteBuffer b = ByteBuffer.allocate(12 + key.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(3);
        b.putInt(11);
        b.putShort((short) socketVer);
        b.putShort((short) 0);
        b.put(key);
        return frame(900, 901, 0, 0, b.array());
    }

    /**
     * One packet the client sent.
     */
    public Pack read() throws IOException {
        byte[] head = new byte[20];
        in.readFully(head);
        ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        Pack pack = new Pack();
        // The size is read unsigned by masking with 0xFFFF; the other shorts keep their sign.
        pack.size = b.getShort() & 0xFFFF;
        pack.version = b.getShort();
        // Skips the check code.
        b.getInt();
        pack.main = b.getShort();
        pack.sub = b.getShort();
        pack.errorCode = b.getShort();
        // Skips the reserve field.
        b.getShort();
        pack.seq = b.getInt();
        // The body is the size minus the 20-byte head; a size under 20 gives a negative length and
        // throws, and readFully waits until the whole body arrives or the timeout hits.
        pack.body = new byte[pack.size - 20];
        in.readFully(pack.body);
        return pack;
    }

    /**
     * Whether the client sent nothing within the time.
     */
    public boolean silentFor(int millis) throws IOException {
        link.setSoTimeout(millis);
        try {
            // Also returns true at end of stream; if a byte does arrive, it is consumed and is
            // missing from later reads.
            return in.read() < 0;
        } catch (java.net.SocketTimeoutException e) {
            return true;
        } finally {
            // Puts back the usual 10-second timeout whichever way the read ended.
            link.setSoTimeout(10000);
        }
    }

    @Override
    public void close() throws IOException {
        if (link != null) {
            link.close();
        }
        server.close();
    }

    /**
     * Head fields as read; check code and reserve are skipped.
     */
    public static class Pack {
        public int size;
        public int version;
        public int main;
        public int sub;
        public int errorCode;
        public int seq;
        public byte[] body;

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }
}
