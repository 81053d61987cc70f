/*
 * Routes gateway packets to one of two base-class paths, first by main command ID and then by
 * sub-command ID. A packet goes either to onCallBackForSeq, which is also given the request's
 * sequence number, or to onNotifyRecvData. Any ID pair not listed gets false.
 */
package com.melmetix.MiChat.network.socket.handlers;

import com.melmetix.MiChat.network.socket.handlers.base.BaseNetNetHandler;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;

public class HandleGatewayMessage extends BaseNetNetHandler {

    // region 初始化

    public HandleGatewayMessage() {
        TAG = "【HandleGatewayMessage】";
    }

    // endregion

    // region 外部接口

    @Override
    public Boolean onNotify(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket socket, int seqNo) {

        // Only main IDs 2000 and 9500 are routed here, and every other main ID returns false. For
        // example, main 2000 with sub 2032 goes through HandleLoginAck to onNotifyRecvData.
        switch (mainCmdId) {
            case 2000:
                return HandleLoginAck(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
            case 9500:
                return HandleQRCode(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
            default:
                return false;
        }
    }

    // endregion

    // region 处理方法

    protected boolean HandleLoginAck(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket socket, int seqNo) {

        switch (subCmdId) {
            case 2001:
            case 2023:
            case 2026:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
            case 2032:
                return onNotifyRecvData(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
        }

        return false;
    }

    public Boolean HandleQRCode(int mainCmdId, int subCmdId, int resultCode, Object clientData, IClientSocket socket, int seqNo) {

        // Of main 9500, only sub 9501 is accepted here. The login handler also accepts 9503.
        switch (subCmdId) {
            case 9501:
                return onCallBackForSeq(mainCmdId, subCmdId, resultCode, clientData, socket, seqNo);
        }

        return false;
    }

    // endregion

}
