/*
 * Socket manager contract: besides receiving read data, it is told when a socket is ready, when a
 * send fails, when login finishes, when connection status changes and what the network delay is.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.netpack.CMDSendError;

public interface ISocketManage extends ISocketDataNotify {
    Boolean onSocketReady(IClientSocket mSocket);
    Boolean onSocketSendError(CMDSendError Command, IClientSocket Socket);
    void onClientLoginFinished(IClientSocket mSocket, Boolean isFinished);
    void onSocketConnectStatuNotify(IClientSocket mSocket, int Type);
    void onSocketNetDealyNotify(long DelayTime);
}
