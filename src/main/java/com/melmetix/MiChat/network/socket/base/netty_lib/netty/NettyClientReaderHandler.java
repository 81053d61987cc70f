/*
 * Inbound Netty handler that turns channel events into NettyListener calls. Activation reports
 * connected with STATUS_CONNECT_SUCCESS, deactivation reports disconnected with
 * STATUS_CONNECT_CLOSED, and each decoded message is passed on as bytes. A null listener silences
 * all of these, which is how the owning client detaches it.
 */
package com.melmetix.MiChat.network.socket.base.netty_lib.netty;

import com.sj.base_core.util.L;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

//handler的作用就是处理网络IO事件，
// 在自定义的handler类里, 我们一般会继承ChannelInboundHandlerAdapter这
// 个适配器, 实现我们自己的业务处理逻辑
public class NettyClientReaderHandler extends ChannelInboundHandlerAdapter {
    private final static String TAG = "com.melmetix.MiChat.network.socket.base.netty_lib.netty.NettyClientReaderHandler";
    private NettyListener listener;
    private int index = 0;
    /**
     * Static counter that numbers instances 0, 1, 2 in creation order, used only in log lines.
     */
    private static int createdIndex = 0;
    public NettyClientReaderHandler(NettyListener listener) {
        index = createdIndex ;
        createdIndex++;
        this.listener = listener;
        L.d("[%d]created",index);
    }

    public void setListener(NettyListener listener) {
        if (this.listener == listener) {
            return;
        }
        this.listener = listener;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        L.d("[%d]连接成功回调channelActive",index);
        if (null != listener) {
            // With NettyClientOnce as listener, this sets its isConnect to true, possibly before
            // the connect future stores the channel.
            listener.setIsConnect(true);
            listener.onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_SUCCESS);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        L.d("[%d]重连回调channelInactive",index);
        // Read once: setIsConnect(false) runs disconnect, which detaches the listener.
        NettyListener listener = this.listener;
        if (null != listener) {
            listener.setIsConnect(false);
            listener.onServiceStatusConnectChanged(NettyListener.STATUS_CONNECT_CLOSED);
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        try{
            // The message is a byte array because ByteArrayDecoder sits ahead of this handler; a
            // failed cast or a listener exception is caught and logged here.
            byte[] bytes = (byte[])msg;
            if(listener!=null)
                listener.onMessageResponse(bytes);
        }catch (Exception ex){
            L.DBLog(10, "處理数据失敗" + ex.getLocalizedMessage());
            ex.printStackTrace();
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Passes the event on to the next handler unchanged.
        super.userEventTriggered(ctx, evt);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        L.d("[%d]网络异常exceptionCaught",index);
        // Closing an active channel leads to channelInactive, which reports the disconnect; the
        // exception is not passed further down the pipeline.
        if (ctx.channel().isActive()){
            ctx.close();
        }
    }

}
