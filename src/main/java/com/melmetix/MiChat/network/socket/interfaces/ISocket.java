/*
 * Low-level socket contract: connect to a host and port, send raw bytes, close and report state.
 */
package com.melmetix.MiChat.network.socket.interfaces;

public interface ISocket {
    void goConnect(String ServerIP, int ServerPort);
    void goClose();
    Boolean sendBuffer(byte[] SendBuffer);
    Boolean isConnected();
    String getHost();
    int getPort();
    String getTag();
}
