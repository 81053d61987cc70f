/*
 * Handles system main command 1, sub-command 5, whose payload is decoded as a CMD_SystemErrMsg
 * error packet. The error is first offered to the request callback keyed by the packet's own
 * sequence number. Only if that call returns false does it go down a second callBackForAck path,
 * with the decoded message attached.
 */
package com.melmetix.MiChat.network.socket.handlers;

import com.melmetix.MiChat.network.socket.handlers.base.BaseNetNetHandler;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.netpack.CMD_SystemErrMsg;

import java.nio.ByteBuffer;

public class HandleSysMessage extends BaseNetNetHandler {

    // region 初始化

    public HandleSysMessage() {
        TAG = "【HandleSysMessage】";
    }

    // endregion

    // region 外部接口

    @Override
    public Boolean onNotify(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket socket, int seqNo) {


        // Main ID 1 is the only one accepted. Any other main ID returns false.
        switch (mainCmdId) {
            case 1:
                return HandleSys(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
        }

        return false;
    }

    // endregion

    // region 处理方法

    protected boolean HandleSys(int commandId, int subCommandId, int errcode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // Only sub-command 5 is handled, and other system sub-commands return false.
        switch (subCommandId) {
            case 5:
                return onSysErrorNotify(commandId, subCommandId, errcode, clientData, clientSocket, seqNo);
        }

        return false;
    }

    private boolean onSysErrorNotify(int commandId, int subCommandId, int errcode, Object clientData, IClientSocket clientSocket, int seqNo) {
        // clientData is cast without a type check, so a payload that is not a ByteBuffer throws
        // ClassCastException here.
        CMD_SystemErrMsg sysErrMsg = CMD_SystemErrMsg.readData((ByteBuffer) clientData);

        // 先按错误消息中的序号回调对应请求
        if (callBackForAck(sysErrMsg.resultCode, mAckCallBack.getControl().getAckCode(), sysErrMsg.seqNo, null, sysErrMsg.seqNo, clientSocket, true) == false) {
            // 默认使用通知回调
            callBackForAck(errcode, 10000000, 11000000, sysErrMsg, sysErrMsg.seqNo, clientSocket, false);
        }

        // Returns true after either path, whatever either callBackForAck call returned.
        return true;
    }

    // endregion

}
