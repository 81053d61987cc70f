package com.melmetix.MiChat.network.socket;

import com.melmetix.MiChat.network.socket.base.SocketNetty;
import com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyListener;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;

/**
 * The client link over TCP (SocketNetty). Its key from the server's handshake is the AES key of
 * LibLocator.getEncodeUserInfoString.
 */
public class SocketPC extends SocketClient implements NettyListener {

    public SocketPC(String name) {
        super(name, new SocketNetty());
        ((SocketNetty) mSocket).setNettyListener(this);
    }

    /**
     * The connection key (CMD_Connected.sKey) of the current link, null before the first handshake.
     */
    public String getAesPublicKey() {
        return mConnected != null ? mConnected.sKey : null;
    }

    @Override
    public void setIsConnect(Boolean isConnect) {
        // A drop comes with its reason through onServiceStatusConnectChanged.
        if (isConnect) {
            onLinkConnected();
        }
    }

    @Override
    public void onMessageResponse(Object message) {
        onDataRead((byte[]) message);
    }

    @Override
    public void onServiceStatusConnectChanged(int statusCode) {
        switch (statusCode) {
            case NettyListener.STATUS_CONNECT_ERROR:
                onLinkConnectFail();
                break;
            case NettyListener.STATUS_CONNECT_CLOSED:
                onLinkClosed(CMD_CODE.C_SOCKET_ONCLOSE);
                break;
            case NettyListener.STATUS_CONNECT_CLOSED_FOR_SEND_FAIL:
                onLinkClosed(CMD_CODE.C_SOCKET_CLOSEBY_DATA_SEND_ERROR);
                break;
            default:
                // STATUS_CONNECT_CONNECTING and STATUS_CONNECT_SUCCESS: ConnectNow and setIsConnect
                // have handled them.
                break;
        }
    }
}
