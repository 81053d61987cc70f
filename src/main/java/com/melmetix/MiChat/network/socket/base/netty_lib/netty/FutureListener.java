package com.melmetix.MiChat.network.socket.base.netty_lib.netty;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

/**
 * Listener for a netty write: success() when the future succeeded, error() when it failed or was
 * cancelled.
 */
public abstract class FutureListener implements ChannelFutureListener {

    @Override
    public void operationComplete(ChannelFuture future) throws Exception {
        if (future.isSuccess()) {
            success();
        } else {
            error();
        }
    }

    public abstract void success();

    public abstract void error();
}
