/*
 * Status listener that also receives the total length of received data.
 */
package com.melmetix.MiChat.network.socket.interfaces;

public interface ISocketConnectNotify extends ISocketStatuNotify {
    void OnRecvDataStat(int nTotalLen);
}
