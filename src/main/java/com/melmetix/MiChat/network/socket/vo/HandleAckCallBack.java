/*
 * Pending reply handler for one main/sub command pair, holding its type (FOR_ONCE or FOR_AWAY),
 * resend key, sequence id and extra data, plus the creation time in milliseconds.
 */
package com.melmetix.MiChat.network.socket.vo;

import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;

public class HandleAckCallBack
{
    public static final int FOR_ONCE = 1;
    public static final int FOR_AWAY = 2;

    public int MainCmdID = 0;
    public int SubCmdID = 0;
    public int mType = 0;
    public int mResendKey = 0;
    public int mSeqID = 0;
    public Object mParaData = 0;
    public long mTime = 0;

    public ISocketDataCallBack mCallBack = null;

    public HandleAckCallBack(int main, int sub, ISocketDataCallBack callBack, int type, int resendKey, int seqID,
            Object paraData) {
        MainCmdID = main ;
        SubCmdID = sub ;
        mCallBack = callBack ;
        mType = type ;
        mResendKey = resendKey ;
        mSeqID = seqID ;
        mParaData = paraData ;
        mTime = System.currentTimeMillis() ;
    }

    /**
     * Releases the callback and extra data; the ids, type and time stay set.
     */
    public void unload( )
    {
        mParaData = null ;
        mCallBack = null ;
    }
}
