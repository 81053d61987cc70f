/*
 * Controller contract: close the socket, supply the ack code that
 * BaseNetNetHandler.onCallBackForSeq reads, react to a ready socket and to login acknowledgements,
 * and report when all servers fail.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import java.nio.ByteBuffer;

public interface ISocketControl {
    void closeSocket();
    int getAckCode();

    Boolean onSocketReady(IClientSocket Socket);

    Boolean onLoginAck(int nCmdType,
                       int nCmdSubType,
                       int nIsAck,
                       ByteBuffer ByteBuff, int size,
                       IClientSocket Socket, int seqID);

    void AllServerConnectFail(IClientSocket Socket, int MessageCode);
}
