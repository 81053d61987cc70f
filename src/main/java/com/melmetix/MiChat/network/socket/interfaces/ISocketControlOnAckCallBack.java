/*
 * Registry of ISocketDataCallBack entries keyed by main and sub command, each added with time,
 * resend key, reference ID and key values. Entries can be removed one at a time, by function or by
 * resend key, and onAckCallBack is the dispatch point for acknowledgements.
 */
package com.melmetix.MiChat.network.socket.interfaces;

import com.melmetix.MiChat.network.socket.vo.HandleAckCallBack;

public interface ISocketControlOnAckCallBack {
    ISocketControl getControl();

    Boolean addCallBack(int mainCmd, int subCmd, ISocketDataCallBack callBack, int time, int takResKey, int refID, Object outKey);
    HandleAckCallBack getCallBack(int mainCmd, int subCmd, ISocketDataCallBack callBack);
    Boolean delCallBack(int mainCmd, int subCmd, ISocketDataCallBack callBack);

    int delCallBackForFunction(ISocketDataCallBack callBack);
    int delCallBackForResendKey(int resendKey);

    /**
     * BaseNetNetHandler.callBackForAck forwards here and returns this result.
     */
    Boolean onAckCallBack(int HandleID, int nCmdType, int nCmdSubType, Object StrData
            , int seqID, IClientSocket socket, Boolean isAck);
}
