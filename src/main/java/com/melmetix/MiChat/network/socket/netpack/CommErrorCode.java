package com.melmetix.MiChat.network.socket.netpack;

/**
 * 错误编码
 */
public class CommErrorCode {

}
