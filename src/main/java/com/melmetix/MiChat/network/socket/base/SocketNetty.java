/*
 * Adapts a NettyClientOnce to the ISocket interface and relays the client's connection, status and
 * message callbacks to one optional NettyListener. goConnect closes any current client. A
 * single-thread executor then builds a fresh client, registers this object as that client's
 * listener and starts the connect, so connection attempts run one after another off the caller's
 * thread. sendBuffer hands bytes to the current client, and a failed write closes the client and
 * reports STATUS_CONNECT_CLOSED_FOR_SEND_FAIL.
 */
package com.melmetix.MiChat.network.socket.base;

import com.melmetix.MiChat.network.socket.base.netty_lib.netty.FutureListener;
import com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyClientOnce;
import com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyListener;
import com.melmetix.MiChat.network.socket.interfaces.ISocket;
import com.sj.base_core.util.L;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketNetty implements ISocket, NettyListener {
    public final static String TAG = "com.melmetix.MiChat.network.socket.base.SocketNetty";
    /**
     * Changed only by setIsConnect callbacks from the client; goClose leaves it as it was.
     */
    private boolean isConnect = false;
    private String connectIP = "";
    private int connectPort = 0;
    /**
     * Volatile because the executor thread assigns it while sendBuffer and goClose read it from
     * the caller's threads.
     */
    private volatile NettyClientOnce netClient;
    private NettyListener listener;

    //建立單一個執行緒
    ExecutorService executorService = Executors.newFixedThreadPool(1);

    @Override
    public String getTag() {
        return "";
    }

    private String getServerInfo() {
        return connectIP + ":" + connectPort;
    }

    @Override
    public void setIsConnect(Boolean isConnect) {
        // Cached here for isConnected, then forwarded so the outer listener sees the same value.
        this.isConnect = isConnect;
        if(listener!=null)
        {
            listener.setIsConnect(isConnect);
        }
    }

    @Override
    public void onMessageResponse(Object message) {
        if(listener!=null)
        {
            listener.onMessageResponse(message);
        }
    }

    @Override
    public void onServiceStatusConnectChanged(int statusCode) {
        if(listener !=null)
        {
            listener.onServiceStatusConnectChanged(statusCode);
        }
    }

    @Override
    public void goConnect(final String ip, final int port) {
        L.d("goConnect");
        // Runs on the caller's thread so the current client stops at once; the task closes again
        // because an earlier queued task may have created a client in the meantime.
        goClose();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    connectIP = ip;
                    connectPort = port;
                    goClose();
                    netClient = new NettyClientOnce();
                    netClient.setListener(SocketNetty.this);
                    if (!netClient.getConnectStatus()) {
                        netClient.setIp(connectIP);
                        netClient.setPort(connectPort);
                        // Returns once the asynchronous connect has started; the outcome arrives
                        // later through this object's callbacks.
                        netClient.connect();
                    }
                } catch (Exception e) {
                    // Failures are only logged; no status code is reported from here.
                    L.DBLog(10, "Netty goConnect fail[%s]", e.getMessage());
                }
            }
        });
    }

    @Override
    public void goClose() {
        try {
            if (netClient != null) {
                L.d("goClose");
                // disconnect shuts the channel and event loop first, and detaching the listener
                // afterwards stops any later client callback from reaching this object.
                netClient.disconnect();
                netClient.setListener(null);
                netClient.onDestory();
                // Until the next goConnect task assigns a new client, sendBuffer returns false.
                netClient = null;
            }
        } catch (Exception e) {
            L.DBLog(10, "Netty goClose fail[%s]", e.getMessage());
        }
    }

    @Override
    public Boolean isConnected() {
        return isConnect;
    }

    @Override
    public String getHost() {
        return connectIP;
    }

    @Override
    public int getPort() {
        return connectPort;
    }

    /**
     * 連線完成才能發送數據
     */
    @Override
    public Boolean sendBuffer(byte[] bytes) {
        if(netClient == null)
        {
            return false;
        }
        else {
            try {
                netClient.sendMessage(bytes, new FutureListener() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void error() {
                        L.e("[%s]发送失敗--->長度:%d", getServerInfo(), bytes.length);
                        // A failed write tears the client down and reports status code 3 to the
                        // outer listener.
                        sendDataFailClosed();
                    }

                });
            } catch (Exception e) {
                L.DBLog(1000,"發送socket數據出錯[%s]",e.getMessage());
                return false;
            }
            return true;
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null turns forwarding
     * off.
     */
    public void setNettyListener(NettyListener listener) {
        this.listener = listener;
    }

    private void sendDataFailClosed() {
        goClose();
        // Goes through this object's own method so the report reaches the outer listener only when
        // one is set.
        onServiceStatusConnectChanged(STATUS_CONNECT_CLOSED_FOR_SEND_FAIL);
    }
}
