/*
 * Receives the socket link's five state flags on each change.
 */
package com.lorrelia.network.interfaces;

/**
 * 監聽連接的狀態
 */
public interface INetConnectStatListener {
    void onStatusNotify(Boolean IsCut, Boolean IsConnecting, Boolean IsConnected, Boolean IsLogined, Boolean IsReceiving );
}
