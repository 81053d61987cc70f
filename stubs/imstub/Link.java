/*
 * Stand-in for the IM servers (gateway, login server): one client connection of the loopback
 * stand-in. It greets with 900/901, answers keep-alives, and hands every other packet to the
 * Router; packets to the client go out in order through one writer thread.
 */
package imstub;

import com.google.protobuf.MessageLite;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Each connection runs a reader thread and a writer thread that share an unbounded queue. The
 * empty CLOSE array is a sentinel compared by identity, so queuing it stops the writer only after
 * the packets queued before it have gone out. When either thread exits it calls close, which is
 * guarded by the closed flag. close shuts the socket so a blocked reader fails, and lets the stub
 * drop the link and log out any user still set on it.
 */
final class Link {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] CLOSE = new byte[0];

    final ImStub stub;
    final boolean isGateway;
    final String key;
    private final Socket socket;
    private final BlockingQueue<byte[]> outQueue = new LinkedBlockingQueue<>();
    private volatile boolean closed;

    // set by the login server's 2000/2002, cleared by 2000/2004
    volatile int userId;
    /** The user the link was logged in as, kept after it closes. */
    volatile int lastUserId;
    volatile String udid = "";
    volatile int deviceType;
    volatile long loginTime;

    Link(ImStub stub, Socket socket, boolean isGateway) {
        this.stub = stub;
        this.socket = socket;
        this.isGateway = isGateway;
        this.key = randomKey(16);
    }

    static String randomKey(int len) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    String peer() {
        return socket.getRemoteSocketAddress().toString();
    }

    void start() {
        Thread writer = new Thread(this::writeLoop, "imstub-out-" + peer());
        writer.setDaemon(true);
        writer.start();
        Thread reader = new Thread(this::readLoop, "imstub-in-" + peer());
        reader.setDaemon(true);
        reader.start();
        send(Wire.handshake(isGateway ? 1 : 2, isGateway ? 1 : 2, key));
    }

    void send(byte[] pack) {
        if (!closed) {
            outQueue.add(pack);
        }
    }

    void send(int main, int sub, int errorCode, int seq, MessageLite body) {
        send(Wire.pack(main, sub, errorCode, seq, body != null ? body.toByteArray() : null));
    }

    /**
     * Closes after the packets already queued have gone out.
     */
    void closeAfterSend() {
        outQueue.add(CLOSE);
    }

    void close() {
        if (closed) {
            return;
        }
        closed = true;
        outQueue.add(CLOSE);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        stub.onLinkClosed(this);
    }

    boolean isClosed() {
        return closed;
    }

    private void readLoop() {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            Wire w;
            while (!closed && (w = Wire.read(in)) != null) {
                if (w.main() == CMD_CODE.SJKJ_MNM_SYSTEM) {
                    if (w.sub() == CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE) {
                        send(Wire.pack(CMD_CODE.SJKJ_MNM_SYSTEM, CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE_ACK, 0, w.seq(), null));
                    }
                    continue;
                }
                stub.router.dispatch(this, w);
            }
        } catch (IOException e) {
            if (!closed) {
                ImStub.log("link %s: %s", peer(), e.getMessage());
            }
        } finally {
            close();
        }
    }

    private void writeLoop() {
        try {
            OutputStream out = socket.getOutputStream();
            while (true) {
                byte[] pack = outQueue.take();
                if (pack == CLOSE) {
                    break;
                }
                out.write(pack);
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // the reader sees the closed socket
        } finally {
            close();
        }
    }
}
