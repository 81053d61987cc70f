/*
 * Sets up each new SocketChannel's pipeline with a byte-array decoder, a byte-array encoder and
 * one NettyClientReaderHandler. It also keeps that handler's listener in step with its own. The
 * handler names used here are the ones NettyClientOnce.closeChannel removes.
 */
package com.melmetix.MiChat.network.socket.base.netty_lib.netty;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.bytes.ByteArrayDecoder;
import io.netty.handler.codec.bytes.ByteArrayEncoder;

//用来添加特定的ChannelHandler，实现自定义的业务逻辑。我们这里就是添加我们上边自定义的Handler
public class NettyClientInitializer extends ChannelInitializer<SocketChannel> {
    private NettyClientReaderHandler readerHandler;
    private NettyListener listener;

    public NettyClientInitializer(NettyListener listener) {
        // Null is rejected only here. setListener accepts null later, which disconnect and
        // onDestory use to detach.
        if (listener == null) {
            throw new IllegalArgumentException("listener == null ");
        }
        this.listener = listener;
        // The handler is created once, so setListener can later redirect or detach the same
        // instance that sits in the pipeline.
        readerHandler = new NettyClientReaderHandler(listener);
    }

    public void setListener(NettyListener listener) {
        // Same listener: nothing to pass on.
        if (this.listener == listener) {
            return;
        }
        this.listener = listener;
        if (readerHandler!=null){
            readerHandler.setListener(listener);
        }
    }

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        /**
         * 整體數據的分發程序
         */
        ChannelPipeline pipeline = ch.pipeline();
        // These names must match the strings closeChannel removes; renaming one makes its remove
        // call fail.
        pipeline.addLast("StringDecoder", new ByteArrayDecoder());
        pipeline.addLast("StringEncoder", new ByteArrayEncoder());
        pipeline.addLast("NettyClientReaderHandler", readerHandler);

    }
}
