/*
 * Outgoing packet record: a byte buffer sized at construction, plus the packet's command ids, size
 * and sequence id.
 */
package com.melmetix.MiChat.network.socket.vo;

public class SendInfo {
    public int keyID = 0;
    public short mainID = 0 ;
    public short subID = 0 ;
    public short sendSize = 0 ;
    public int sendSeqID = 0 ;
    public byte[] bytes;
    public boolean isLoginSend = false;

    public SendInfo(int size) {
        bytes = new byte[size];
    }

    /**
     * Resets the ids and drops the buffer, so the buffer must be allocated again before reuse;
     * isLoginSend keeps its value.
     */
    public void clear() {
        keyID = 0;
        mainID = 0;
        subID = 0;
        sendSize = 0;
        sendSeqID = 0;

        if (bytes != null) {
            bytes = null;
        }
    }
}
