/*
 * Status listener for connection state codes, login completion, a switch to other server info,
 * send errors and delay reports; ISocketConnectNotify extends it.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;

public interface ISocketStatuNotify {
    void OnSocketConnectStatuNotify(IClientSocket Socket, int Type);
    void OnLoginFinished(IClientSocket Socket, Boolean isLogined);
    void OnSocketConnectChange(ListServerInfo mGroupInfo);
    Boolean OnSocketSendError(CMDSendError Command, IClientSocket Socket);
    void onSocketNetDealyNotify(long DelayTime);
}
