/*
 * Implemented by handlers such as BaseNetNetHandler, which take a command's type, sub type, ack
 * value, data and sequence ID and return a Boolean.
 */
package com.melmetix.MiChat.network.socket.interfaces;

/**
 * 接收服务器的推送的类
 */

public interface INetHandlerNotify {
    Boolean onNotify(int nCmdType,
                     int nCmdSubType,
                     int nIsAck,
                     Object strData,
                     IClientSocket socket, int seqID);

    void setAckCallBack(ISocketControlOnAckCallBack control);
}
