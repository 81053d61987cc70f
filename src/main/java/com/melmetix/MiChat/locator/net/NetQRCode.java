/*
 * Sends QR-code requests to the server. Each public method builds a MiChatQRCode protobuf message,
 * swaps a non-positive resend key for 8000, and forwards the serialized bytes under module 9500
 * through the login socket control looked up from LibLocator.
 */
package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatQRCode;

public class NetQRCode {
    /**
     * Default resend key for QR requests when the caller passes zero or less; for example -1
     * becomes 8000.
     */
    private static final int RESEND_KEY = 8000;

    private static SocketControlLogin getControl()
    {
        return LibLocator.getInstance().getLoginControl();
    }

    /**
     * Private here, unlike its counterpart in NetMeet, so QR requests go out only through the two
     * methods below.
     */
    private static int SendActionToServer(int module, int action, byte[] data, ISocketDataCallBack saveCallBack, Boolean needConfirm, Boolean need_wait,
                                          int resendKey, int sendOutType, Object inputObject) {
        return getControl().SendActionDataToServer(module, action, data, saveCallBack, needConfirm, need_wait, resendKey, sendOutType, inputObject);
    }

    /**
     * Puts qrType and qrValue into a GetQRCodeReq and sends it as action 9500 of module 9500.
     */
    public static int GetQRCode(int qrType, String qrValue, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatQRCode.GetQRCodeReq.Builder buider = MiChatQRCode.GetQRCodeReq.newBuilder();

        buider.setQrType(qrType);
        buider.setQrValue(qrValue);

        if( reSendKey <= 0 )
            reSendKey = RESEND_KEY;
        int result = NetQRCode.SendActionToServer(9500, 9500,
                buider.build().toByteArray(), saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends the qrCode string in a ScanQRCodeReq as action 9502. A null string throws
     * NullPointerException in the generated setter.
     */
    public static int ScanQRCode(String qrCode, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatQRCode.ScanQRCodeReq.Builder buider = MiChatQRCode.ScanQRCodeReq.newBuilder();

        buider.setQrCode(qrCode);

        if( reSendKey <= 0 )
            reSendKey = RESEND_KEY;
        int result = NetQRCode.SendActionToServer(9500, 9502,
                buider.build().toByteArray(), saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

}
