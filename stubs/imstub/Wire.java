/*
 * Stand-in for the IM servers (gateway, login server): packet building and reading for the
 * loopback stand-in in this package, on the client's own header classes
 * (com.melmetix.MiChat.network.socket.netpack), so both ends share one wire format.
 */
package imstub;

import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.network.socket.netpack.NetMemory;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One packet: the 20-byte little-endian CMD_Head (dataSize = whole packet, unsigned 16 bits) and
 * its body.
 */
final class Wire {
    /**
     * dataSize is 16 bits: the biggest packet either end can cut.
     */
    static final int MAX_PACK = 0xFFFF;

    final CMD_Head head;
    final byte[] body;

    private Wire(CMD_Head head, byte[] body) {
        this.head = head;
        this.body = body;
    }

    int main() {
        return head.CommandInfo.mainCmdID & 0xFFFF;
    }

    int sub() {
        return head.CommandInfo.subCmdID & 0xFFFF;
    }

    int errorCode() {
        return head.CommandInfo.errorCode & 0xFFFF;
    }

    int seq() {
        return head.CommandInfo.seqNo;
    }

    /**
     * Reads one packet; null at the end of the stream.
     */
    static Wire read(DataInputStream in) throws IOException {
        byte[] headBytes = new byte[CMD_Head.sizeOf()];
        try {
            in.readFully(headBytes);
        } catch (java.io.EOFException e) {
            return null;
        }
        CMD_Head head = CMD_Head.readInfo(NetMemory.newLitteEndianByteArray(headBytes));
        int size = head.CmdInfo.dataSize & 0xFFFF;
        if (size < CMD_Head.sizeOf()) {
            throw new IOException("bad packet size " + size);
        }
        byte[] body = new byte[size - CMD_Head.sizeOf()];
        in.readFully(body);
        return new Wire(head, body);
    }

    /**
     * A whole packet. The error code goes out as its low 16 bits, as the header holds it.
     */
    static byte[] pack(int main, int sub, int errorCode, int seq, byte[] body) {
        int size = CMD_Head.sizeOf() + (body != null ? body.length : 0);
        if (size > MAX_PACK) {
            throw new IllegalArgumentException("packet " + main + "/" + sub + " too big: " + size);
        }
        CMD_Head head = new CMD_Head();
        head.CmdInfo.dataSize = (short) size;
        head.CommandInfo.mainCmdID = (short) main;
        head.CommandInfo.subCmdID = (short) sub;
        head.CommandInfo.errorCode = (short) errorCode;
        head.CommandInfo.seqNo = seq;
        return NetMemory.concatByte(head.toByteArray(), body);
    }

    /**
     * 900/901 CMD_Connected: server type, server id, socket version, encryption 0 (bodies go
     * plain), and the link key.
     */
    static byte[] handshake(int srvType, int srvId, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer b = NetMemory.newLitteEndianByteArray(12 + keyBytes.length);
        b.putInt(srvType);
        b.putInt(srvId);
        b.putShort((short) CMD_CODE.SOCKET_VER);
        b.putShort((short) 0);
        b.put(keyBytes);
        return pack(CMD_CODE.SJKJ_MNM_CONNECT, CMD_CODE.SJKJ_SNM_CONNECT_CONNECTED, 0, 0, b.array());
    }

    /**
     * 1/5 CMD_SystemErrMsg for the request (main, sub, seq): the client fires the request's
     * callback with resultCode.
     */
    static byte[] sysError(int resultCode, int main, int sub, int seq, int errType) {
        ByteBuffer b = NetMemory.newLitteEndianByteArray(32);
        b.putInt(resultCode);
        b.putInt(main);
        b.putInt(sub);
        b.putInt(seq);
        b.putInt(errType);
        b.putInt(0);
        b.putInt(0);
        b.putInt(0);
        return pack(CMD_CODE.SJKJ_MNM_SYSTEM, CMD_CODE.SJKJ_SNM_SYSTEM_SYS_ERR, resultCode, seq, b.array());
    }
}
