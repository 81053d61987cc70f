/*
 * Public fields describing a failed send: command IDs, handle code, header, packet and maximum
 * sizes, and sequence ID, plus two reason codes.
 */
package com.melmetix.MiChat.network.socket.netpack;

public class CMDSendError {
    public short mainCmdID = 0;
    public short subCmdID = 0;
    public short handleCode = 0;
    public int headerSize = 0;
    public int packSize = 0;
    public int maxSize = 0;
    public int seqID = 0;

    public static final int PACK_SIZE_OVER = 100;
    public static final int NETWORK_NOT_CONNECT = 200;

    public void Init() {
    }
}
