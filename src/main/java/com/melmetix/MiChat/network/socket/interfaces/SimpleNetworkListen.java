/*
 * Adapter for IConnectNotify that moves every callback onto the Android main thread and then calls
 * the matching abstract UI method. Each call posts a Runnable to a Handler bound to the main
 * Looper. Each call only posts, so it returns at once and the UI method runs later. Posts made
 * from one thread run in the order they were made.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.network.socket.netpack.CMDSendError;

public abstract class SimpleNetworkListen implements IConnectNotify {
    /**
     * Bound to the main Looper explicitly, so the object can be built on any thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onNotify(final int Type, final Boolean isCut, final Boolean isConnecting, final Boolean isConnected, final Boolean isLogined, final Boolean isReceiving, IClientSocket socket) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onNotifyUI(Type, isCut, isConnecting, isConnected, isLogined, isReceiving);
            }
        });

    }

    @Override
    public void onRevDataProgress(final String strMessage, final int nAllSize, final int nAddSize, final Boolean isFile) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onRevDataProgressUI(strMessage, nAllSize, nAddSize, isFile);
            }
        });
    }

    @Override
    public void onNetDealyNotify(final long dealyTime) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onNetDealyNotifyUI(dealyTime);
            }
        });
    }

    @Override
    public void OnSocketDataSendError(final CMDSendError Command, IClientSocket socket) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onNetDataSendErrorNotifyUI(Command);
            }
        });
    }


    public abstract void onNotifyUI(int Type, Boolean isCut, Boolean isConnecting, Boolean isConnected, Boolean isLogined, Boolean isReceiving);

    public abstract void onRevDataProgressUI(String strMessage, int nAllSize, int nAddSize, Boolean isFile);


    public abstract void onNetDealyNotifyUI(long DelayTime);


    public abstract void onNetDataSendErrorNotifyUI(CMDSendError Command);


}
