/*
 * Receives the data for a command together with its sequence ID, the registry and a tag.
 */
package com.melmetix.MiChat.network.socket.interfaces;

public interface ISocketDataCallBack {
    void onCallBack(int HandleID, Object stData, int seqID, ISocketControlOnAckCallBack control, IClientSocket Socket,Object Tag);
}
