/*
 * Callback contract between the client layers; its status codes are -1 error, 0 connecting, 1
 * connected, 2 closed, and 3 closed after a failed send.
 */
package com.melmetix.MiChat.network.socket.base.netty_lib.netty;

public interface NettyListener {

    public static final int STATUS_CONNECT_ERROR = -1;

    public static final int STATUS_CONNECT_CONNECTING = 0;

    public static final int STATUS_CONNECT_SUCCESS = 1;

    public static final int STATUS_CONNECT_CLOSED = 2;

    public static final int STATUS_CONNECT_CLOSED_FOR_SEND_FAIL = 3;

    void setIsConnect(Boolean isConnect);

    void onMessageResponse(Object message);

    void onServiceStatusConnectChanged(int statusCode);
}
