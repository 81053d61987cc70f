/*
 * Adapter for IConnectNotify that passes status changes to the single abstract onNotifyStatus, on
 * the calling thread. Progress, delay and send-error events are ignored.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.netpack.CMDSendError;

public abstract class SimpleConnectNotify implements IConnectNotify {
    @Override
    public void onNotify(int Type, Boolean isCut, Boolean isConnecting, Boolean isConnected
            , Boolean isLogined, Boolean isReceiving, final IClientSocket socket) {
        // The socket argument is dropped, so onNotifyStatus cannot tell which connection changed.
        onNotifyStatus(Type, isCut, isConnecting, isConnected, isLogined, isReceiving);
    }

    @Override
    public void onRevDataProgress(String strMessage, int nAllSize, int nAddSize, Boolean isFile) {

    }

    @Override
    public void onNetDealyNotify(long DelayTime) {

    }

    @Override
    public void OnSocketDataSendError(CMDSendError Command, IClientSocket socket) {
    }

    public abstract void onNotifyStatus(int Type, Boolean isCut, Boolean isConnecting, Boolean isConnected, Boolean isLogined, Boolean isReceiving);
}
