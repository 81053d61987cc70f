/*
 * Listener for connection status changes, receive progress, network delay and send errors;
 * SimpleConnectNotify and SimpleNetworkListen give partial implementations.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.netpack.CMDSendError;

public interface IConnectNotify {
    void onNotify(int Type, Boolean isCut, Boolean isConnecting, Boolean isConnected, Boolean isLogined, Boolean isReceiving, IClientSocket socket);
    void onRevDataProgress(String strMessage, int nAllSize, int nAddSize, Boolean isFile);
    void onNetDealyNotify(long DelayTime);
    void OnSocketDataSendError(CMDSendError Command, IClientSocket socket);
}
