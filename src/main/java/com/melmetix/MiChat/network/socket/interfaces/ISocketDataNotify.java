/*
 * Called with a read command header, its payload ByteBuffer and the total bytes read, for the
 * given socket.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.netpack.CMD_Command;

import java.nio.ByteBuffer;

public interface ISocketDataNotify {
    Boolean onSocketDataRead(CMD_Command Command, ByteBuffer DataBuffer, int AllReadSize, IClientSocket Socket);
}
