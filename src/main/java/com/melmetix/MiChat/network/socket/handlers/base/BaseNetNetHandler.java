/*
 * Base handler for data the server pushes. Its onNotify handles nothing. It offers helpers that
 * forward a received command to the ISocketControlOnAckCallBack set through setAckCallBack.
 * onNotifyRecvData and onCallBackForSeq both end in callBackForAck, so the callback should be set
 * before either runs.
 */
package com.melmetix.MiChat.network.socket.handlers.base;

import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.INetHandlerNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;

// 基础数据接收处理类
public class BaseNetNetHandler implements INetHandlerNotify {
    protected ISocketControlOnAckCallBack mAckCallBack;
    protected String TAG = "BaseNetHandler";

    public BaseNetNetHandler() {
    }

    @Override
    public void setAckCallBack(ISocketControlOnAckCallBack callBack) {
        mAckCallBack = callBack;
    }

    @Override
    public Boolean onNotify(int nCmdType, int nCmdSubType, int nIsAck, Object StrData, IClientSocket socket
            , int seqID) {
        // Returns false for every command, so a plain instance handles nothing unless a subclass
        // overrides this.
        return false;
    }

    protected Boolean callBackForAck(int HandleID, int nCmdType, int nCmdSubType, Object StrData
            , int seqID, IClientSocket socket, Boolean isAck) {
        // With no callback set, the result is false instead of an exception.
        if (mAckCallBack != null) {
            return mAckCallBack.onAckCallBack(HandleID, nCmdType, nCmdSubType, StrData, seqID, socket, isAck);
        }
        return false;
    }

    protected Boolean onNotifyRecvData(int nCmdType, int nCmdSubType, int nIsAck, Object StrData
            , IClientSocket socket, int seqID) {
        Boolean isAck = true;
        // The incoming nIsAck value is passed in the handle ID slot. The callback's result is
        // dropped, and true is returned either way.
        callBackForAck(nIsAck, nCmdType, nCmdSubType, StrData, seqID, socket,isAck);
        return true;
    }

    protected Boolean onCallBackForSeq(int handleID, int nCmdType, int nCmdSubType, Object StrData
            , IClientSocket socket, int seqID) {
        // Reads mAckCallBack without the null check that callBackForAck makes, so setAckCallBack
        // must have run before this is called.
        int nHandleID =mAckCallBack.getControl().getAckCode();
        Boolean isAck = true;
        callBackForAck(nCmdSubType, nHandleID, seqID, StrData, seqID, socket, isAck);
        return true;
    }
}
