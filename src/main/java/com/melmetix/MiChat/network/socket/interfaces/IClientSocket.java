/*
 * Contract for one client connection: connecting and closing, login state, the server info it
 * targets, sending commands with an optional sequence ID and respond flag, keepalive timing, and
 * removing entries from its resend buffer by sequence ID or resend key.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.vo.ListServerInfo;

public interface IClientSocket {
    String GetName();
    Boolean ConnectNow();
    Boolean CloseSocket();
    Boolean SetSocketManage(ISocketManage SocketManage);
    Boolean isConnected();
    Boolean isCut();
    void SetConnectInfo(ListServerInfo mGroupInfo);
    ListServerInfo GetConnectInfo();
    void SetLoginFinished(Boolean isFinished);
    Boolean GetLoginFinished();
    int SendData(short MainID, short SubID, byte[] Data, Boolean isNeedSeqID, Boolean isRespond, int SeqID);
    int getSocketConnectStatus();
    boolean ping();
    int removeSocketResendSeqID(int mainCMD, int subCMD, int seqId);
    int removeSocketResendKey(int resendKey);
    Boolean checkResendBuffer();
    long getPreKeepALiveAckTime();
}
