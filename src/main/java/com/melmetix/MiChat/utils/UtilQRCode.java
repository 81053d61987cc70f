/*
 * Requests QR codes of several kinds and resolves scanned QR strings over the socket layer,
 * turning protobuf replies into VOQRCode or VOQRCodeResult objects. Each public method returns the
 * int that NetQRCode hands back. The outcome arrives later through the SimpleCallback, which may
 * be null. The four get methods differ only in the EnumQRCodeType they pass to getQRCode.
 */
package com.melmetix.MiChat.utils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetQRCode;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatQRCode;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.VOQRCodeResult;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

public class UtilQRCode {
    /**
     * This is the shared request path. On code 1 the reply ByteBuffer is parsed and validTime and
     * qrCode are copied out. Any other code, or a reply that fails to parse, goes to onFailure
     * with that code and an empty message.
     */
    private static  int getQRCode(int qrType, String paramBuf, SimpleCallback<VOQRCode> callback) {
        return NetQRCode.GetQRCode(qrType, paramBuf, new ISocketDataCallBack() {
            @Override
            public void onCallBack(final int code, Object data, int paramInt, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object o) {
                if (code == 1){
                    VOQRCode qrCode = new VOQRCode();
                    try {
                        MiChatQRCode.GetQRCodeRsp qrCodeRsp = MiChatQRCode.GetQRCodeRsp.parseFrom((ByteBuffer) data);
                        qrCode.validTime = qrCodeRsp.getValidTime();
                        qrCode.qrCode = qrCodeRsp.getQrCode();
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure(code, "");
                        }
                        // Returning here keeps onSuccess from also firing after a parse failure.
                        return;
                    }
                    if (null != callback) {
                        callback.onSuccess(qrCode);
                    }
                }else {
                    if (null != callback) {
                        callback.onFailure(code, "");
                    }
                }
            }
        }, 0);
    }

    public static int scanQRCode(String scanString, SimpleCallback<VOQRCodeResult> callback) {


        return NetQRCode.ScanQRCode(scanString, new ISocketDataCallBack() {
            @Override
            public void onCallBack(final int code, Object data, int paramInt, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object o) {
                // 3224: 已有其他设备登录
                if (code == 1 || code == 3224){
                    VOQRCodeResult qrCodeResult = new VOQRCodeResult();
                    // Code 3224 is handled like a success but sets hasOtherDeviceLogin, so the
                    // caller still receives the parsed QR info.
                    if (code == 3224) {
                        qrCodeResult.hasOtherDeviceLogin = true;
                    }
                    try {
                        // The reply is parsed the same way for both codes. If parsing fails,
                        // onFailure gets the original code, either 1 or 3224.
                        MiChatQRCode.ScanQRCodeRsp qrCodeRsp = MiChatQRCode.ScanQRCodeRsp.parseFrom((ByteBuffer) data);
                        qrCodeResult.FromPB(qrCodeRsp.getQrInfo());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯" + e.getMessage());
                        e.printStackTrace();
                        if (null != callback) {
                            callback.onFailure(code, "");
                        }
                        return;
                    }
                    if (null != callback) {
                        callback.onSuccess(qrCodeResult);
                    }
                }else {
                    if (null != callback) {
                        callback.onFailure(code, "");
                    }
                }
            }
        }, 0);
    }

    public static int getUserQRCode(SimpleCallback<VOQRCode> callback) {

        // The current user's numeric ID, as a string, is the parameter sent for a user QR code.
        String shareContent = String.valueOf(LibLocator.getInstance().getUserID());
        return getQRCode(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_USER.getNumber(), shareContent, callback);
    }


    /**
     * shareContent is passed through unchanged as the request parameter. The group and meeting
     * variants below do the same.
     */
    public static int getAuthDevQRCode(String shareContent, SimpleCallback<VOQRCode> callback) {
        return getQRCode(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_NEWDEVICE.getNumber(), shareContent, callback);
    }


    public static int getGroupQRCode(String shareContent, SimpleCallback<VOQRCode> callback) {
        return getQRCode(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_GROUP.getNumber(), shareContent, callback);
    }

    public static int getMeetQRCode(String shareContent, SimpleCallback<VOQRCode> callback) {
        return getQRCode(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_MEET.getNumber(), shareContent, callback);
    }

}
