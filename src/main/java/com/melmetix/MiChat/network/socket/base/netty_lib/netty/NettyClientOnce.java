/*
 * Runs one Netty TCP client connection to the host and port set beforehand, and relays the reader
 * handler's events to one outer listener. Each connect builds a new event loop group and bootstrap
 * and starts an asynchronous connect. Only when that succeeds does it store the channel and turn
 * reading on. disconnect detaches the handler, closes the channel and shuts the group down. The
 * isConnect and isDisconnect flags make a repeated connect while connected, or disconnect while
 * disconnected, do nothing. Call setIp and setPort before connect.
 */
package com.melmetix.MiChat.network.socket.base.netty_lib.netty;

import com.sj.base_core.util.L;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

public class NettyClientOnce  implements  NettyListener{
    public final static String TAG = "NettyClientOnce";
    private Bootstrap bootstrap;
    /**
     * Starts true so the first connect's call to disconnect returns at once; connect clears it and
     * disconnect sets it again.
     */
    private volatile boolean isDisconnect = true;
    private NettyListener listener;
    /**
     * Written on the event loop thread by the connect listener and read by sendMessage on other
     * threads.
     */
    private volatile Channel channel;
    private NettyClientInitializer clientInitializer;
    private EventLoopGroup group;
    /**
     * Set true by a successful connect future and by channelActive through setIsConnect; set false
     * by disconnect and by failures.
     */
    private volatile boolean isConnect = false;
    private String connectIP = "";
    private int connectPort = 0;

    private String getServerInfo() {
        return connectIP + ":" + connectPort;
    }

    @Override
    public void setIsConnect(Boolean isConnect) {
        L.DBLog(10,"[%s]連接[%s]", getServerInfo(), isConnect ? "成功" : "斷開");
        this.isConnect = isConnect;
        if(listener !=null)
        {
            listener.setIsConnect(isConnect);
        }
        // A dropped channel therefore also releases this attempt's event loop group.
        if(!isConnect)
            disconnect();
    }

    @Override
    public void onMessageResponse(Object message) {
        if(listener !=null)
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

    public void onDestory() {
        // If disconnect returns early because the client is already disconnected, the initializer
        // is still detached below.
        disconnect();
        if(clientInitializer!=null){
            clientInitializer.setListener(null);
        }
    }

    public void setIp(String ip) {
        connectIP = ip;
    }

    public void setPort(int port) {
        connectPort = port;
    }

    private void initBootStrap() {
        // Passes this client as a non-null listener, which the initializer's constructor requires.
        // A new group is made on every call; the previous one was shut down by disconnect first.
        clientInitializer = new NettyClientInitializer(this);
        group = new NioEventLoopGroup();
        /**
         * 客戶端的時候
         */
        bootstrap = new Bootstrap();
        // 2.指定所使用的NIO傳輸Channel
        bootstrap.channel(NioSocketChannel.class).group(group);
                // 3.用線程池裡面的線程，選擇NioSocketChannel或者OioSocketChannel(阻塞)
                //4 設置禁用nagle算法
                bootstrap.option(ChannelOption.TCP_NODELAY,true);

                //5 設置保持連接
                bootstrap.option(ChannelOption.SO_KEEPALIVE,true);
                // 6設置超時時間
                bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS,10000);

                //8 設置讀取數據緩存區大小
                bootstrap.option(ChannelOption.SO_RCVBUF, 8192);
                // Reading starts in the connect listener, once channel is set (see connect).
                bootstrap.option(ChannelOption.AUTO_READ, false);

                bootstrap.handler(clientInitializer);
            }

            /**
             * Synchronized with disconnect so two callers cannot interleave flag changes and
             * teardown. Returns this for chaining.
             */
            public synchronized NettyClientOnce connect() {
                if (!isConnect) {
                    L.DBLog(10,"[%s]準備連接", getServerInfo());
                    // The check above skips only a connected client, so this clears any earlier
                    // attempt that is still connecting. On the very first call it returns at once
                    // because isDisconnect starts true.
                    disconnect();
                    // Cleared after disconnect so that the next disconnect really tears down this
                    // attempt.
                    isDisconnect = false;
                    // Reports status 0 before the bootstrap exists.
                    onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_CONNECTING);
                    initBootStrap();
                    try {
                        bootstrap.connect(connectIP,connectPort)
                                .addListener(new ChannelFutureListener() {
                                    @Override
                                    public void operationComplete(ChannelFuture channelFuture) throws Exception {
                                        // Runs on the event loop thread, even after channelActive
                                        // when it was added late. Reads start only here, so the
                                        // server's first packets (the handshake, after which the
                                        // held packets are sent) never find channel still null and
                                        // sendMessage dropping them. A timeout at
                                        // CONNECT_TIMEOUT_MILLIS (10000 ms = 10 s) also lands in the
                                        // else branch. Once disconnect has shut this attempt's
                                        // event loop down, its result is ignored, so it cannot tear
                                        // down an attempt a newer connect started.
                                        if (channelFuture.channel().eventLoop().isShuttingDown()) {
                                            return;
                                        }
                                        if (channelFuture != null && channelFuture.isSuccess()) {
                                            channel = channelFuture.channel();
                                            isConnect = true;
                                            channel.config().setAutoRead(true);
                                        } //接着发送消息， 可以使用 channelFuture.channel().writeAndFlush(Object o);
                                        else {
                                            L.e("connect fail");
                                            isConnect = false;
                                            // setIsConnect(false) also runs disconnect, which
                                            // shuts down this attempt's group.
                                            setIsConnect(false);
                                            onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_ERROR);
                                        }
                                    }
                        });

                    } catch (Exception e) {
                        // Covers exceptions thrown while starting the connect rather than reported
                        // through the future; it reports failure the same way as the else branch.
                        L.e("connect fail[%s]",e.getMessage());
                        setIsConnect(false);
                        onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_ERROR);
                    }
                } else {
                    // While connected, connect only logs; the client must be disconnected before
                    // it can connect again.
                    L.DBLog(10,"[%s]正在連接中....", getServerInfo());
                    //正在连接中....
                }
                return this;
            }

            public synchronized void disconnect() {
                if (isDisconnect) {
                    return;
                }
                // Flags are flipped first, so sendMessage stops writing and a second call returns
                // straight away.
                isDisconnect = true;
                isConnect = false;
                // Detached before closing, so late events of this channel (its inactive callback)
                // cannot reach this instance once a newer connect has started.
                if (clientInitializer != null) {
                    clientInitializer.setListener(null);
                }
                L.DBLog(10,  "[%s]disconnect", getServerInfo());
                try {
                    closeChannel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (group != null) {
                        // Returns without waiting for the group to finish terminating.
                        group.shutdownGracefully();
                        group = null;
                    }
                    group = null;
                    bootstrap = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * Each step has its own try, so a failed close or handler removal still lets the event
             * loop shut down and channel be cleared.
             */
            private  void closeChannel(){
                try {
                    if(channel!=null){
                        try {
                            channel.close();
                            channel.pipeline().remove("StringDecoder");
                            channel.pipeline().remove("StringEncoder");
                            channel.pipeline().remove("NettyClientReaderHandler");
                        }catch (Exception e){
                        }
                        try {
                            channel.eventLoop().shutdownGracefully();
                        }catch (Exception e){
                        }
                        channel = null;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    L.DBLog(10,"[%s]关闭channel出错，reason:" + e.getMessage(),getServerInfo());
                }
            }

    public void sendMessage(byte[] data,final FutureListener futureListener) {
        // Reads the volatile field once, so the null check and the write use the same channel even
        // if closeChannel clears the field meanwhile.
        final Channel ch = channel;
        boolean connectStatus = (ch != null && isConnect);
        if (!connectStatus) {
            L.DBLog(10, "[%s]------发送消息时，尚未连接,数据长度[%d]",getServerInfo(),data.length);
            // Data sent while not connected is dropped, and the caller's listener gets neither
            // success nor error.
            return;
        }
        // Passes the write outcome to the caller's listener; a null caller listener is allowed and
        // simply gets nothing.
        ch.writeAndFlush(data).addListener(new FutureListener() {
            @Override
            public void success() {
                if(futureListener!=null)
                {
                    futureListener.success();
                }
            }

            @Override
            public void error() {
                if(futureListener!=null)
                {
                    futureListener.error();
                }
            }
        });
    }

    public boolean getConnectStatus() {
        return isConnect;
    }

    public void setConnectStatus(boolean status) {
        this.isConnect = status;
    }

    public void setListener(NettyListener listener) {
        // Same listener: nothing changes.
        if (this.listener == listener) {
            return;
        }
        this.listener = listener;
    }

}
