/*
 * Sends login and device-authorization requests over the socket control obtained from LibLocator.
 * Each public method fills a MiChatLogin protobuf builder, serializes it and forwards it with
 * module 2000, its own function code, resendCount 1 and a null tag; logout is the exception and
 * sends no payload at all. A timeout of zero or less falls back to RESEND_KEY, and the int result
 * comes straight from SendActionDataToServer.
 */
package com.melmetix.MiChat.locator.net;

import android.text.TextUtils;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatLogin;

public class NetLogin {
    /**
     * Default resend time for this class. For example, timeOutTime 0 sends 5000, while timeOutTime
     * 1500 sends 1500.
     */
    private static final int RESEND_KEY = 5000;

    private static SocketControlLogin getControl() {
        return LibLocator.getInstance().getLoginControl();
    }
    private static int SendActionToServer(int module, int func, byte[] data, ISocketDataCallBack callBack, Boolean sendOnce, Boolean needResponse, int resendTime, int resendCount, Object tag) {
        return getControl().SendActionDataToServer(module, func, data, callBack, sendOnce, needResponse, resendTime, resendCount, tag);
    }


    public static int LogoutFromServer(ISocketDataCallBack callBack, int timeOutTime) {
        // Passes null as the data bytes because logout carries no request body, and false as
        // sendOnce.
        return SendActionToServer(2000, 2004, null, callBack, false, true, timeOutTime <= 0 ? RESEND_KEY : timeOutTime, 1, null);
    }

    //用识别码授权登陆
    public static int AuthNewDeviceByIdenCode(String identifyCode, String toSendUdid, ISocketDataCallBack callBack, int timeOutTime) {
        MiChatLogin.NewDeviceIdenCodeAllowLoginReq.Builder allowLoginReqInfo = MiChatLogin.NewDeviceIdenCodeAllowLoginReq.newBuilder();
        allowLoginReqInfo.setDeviceUdid(toSendUdid);
        allowLoginReqInfo.setIdenCode(identifyCode);
        // Device type is fixed at 1 here, whereas GetNewDeviceLoginIdentifyInfo takes it from the
        // caller.
        allowLoginReqInfo.setLoginDeviceType(1);
        return SendActionToServer(2000, 2009, allowLoginReqInfo.build().toByteArray(), callBack, true,true, timeOutTime <= 0 ? RESEND_KEY : timeOutTime, 1, null);
    }

    public static int AuthNewDeviceByQRCode(String qrCode, int userId, ISocketDataCallBack callBack, int timeOutTime) {
        MiChatLogin.NewDeviceQRCodeAllowReq.Builder byQrInfo = MiChatLogin.NewDeviceQRCodeAllowReq.newBuilder();
        byQrInfo.setQrCode(qrCode);
        byQrInfo.setUserId(userId);
        return SendActionToServer(2000, 2011, byQrInfo.build().toByteArray(), callBack,true,true, timeOutTime <= 0 ? RESEND_KEY : timeOutTime, 1, null);
    }

    //用扫码授权登陆
    public static int AuthorizeDeviceByQRCode(String qrCode, ISocketDataCallBack callBack, int timeOutTime) {
        MiChatLogin.DoDeviceAuthorizeTokenReq.Builder doAuthorizeReqInfo = MiChatLogin.DoDeviceAuthorizeTokenReq.newBuilder();
        doAuthorizeReqInfo.setAuthorizeCode(qrCode);
        // Uses the same request type and function 2030 as onAuthOtherDevice, but sets only the
        // authorize code, leaving every flag field at its protobuf default.
        return SendActionToServer(2000, 2030, doAuthorizeReqInfo.build().toByteArray(), callBack,true,true, timeOutTime <= 0 ? RESEND_KEY : timeOutTime, 1, null);
    }

    public static int GetNewDeviceLoginIdentifyInfo(String toSendUdid, int loginDeviceType, ISocketDataCallBack callBack, int timeoutTime) {
        MiChatLogin.GetNewDeviceIdentifyInfoReq.Builder get = MiChatLogin.GetNewDeviceIdentifyInfoReq.newBuilder();
        get.setDeviceUdid(toSendUdid);
        get.setLoginDeviceType(loginDeviceType);
        return SendActionToServer(2000, 2015, get.build().toByteArray(), callBack, true,true, timeoutTime <= 0 ? RESEND_KEY : timeoutTime, 1, null);
    }

    public static int KickSelfOtherDevice(int socketIndex, int oldSocket, int loginServerId, String udid, ISocketDataCallBack callBack, int timeoutTime) {
        MiChatLogin.KickOtherClientOutReq.Builder kick = MiChatLogin.KickOtherClientOutReq.newBuilder();
        // The other session is identified by socket index, socket, login server id and device
        // udid, all copied straight from the caller.
        kick.setSocketIndex(socketIndex);
        kick.setSocket(oldSocket);
        kick.setLoginSvrId(loginServerId);
        kick.setDeviceUdid(udid);

        return SendActionToServer(2000, 2019, kick.build().toByteArray(), callBack, true,true, timeoutTime <= 0 ? RESEND_KEY : timeoutTime, 1, null);
    }

    //其他设备授权手机授权
    public static int onAuthOtherDevice(String udid, String authorizeCode, boolean refuseLogin, boolean canAutoLogon, boolean isSyncMsg, boolean isMobileSilent,
                                        ISocketDataCallBack callBack, int timeout) {
        // Shares function 2030 with AuthorizeDeviceByQRCode, but this call passes false as
        // sendOnce.
        MiChatLogin.DoDeviceAuthorizeTokenReq.Builder auth = MiChatLogin.DoDeviceAuthorizeTokenReq.newBuilder();
        // TextUtils.isEmpty is true for null and for a zero-length string, so the udid field is
        // set only when a non-empty value is given. This also keeps null away from the protobuf
        // setter, which would throw on it.
        if (!TextUtils.isEmpty(udid)) {
            auth.setDeviceUdid(udid);
        }
        auth.setAuthorizeCode(authorizeCode);
        // Each boolean flag is encoded as an int, 1 for true and 0 for false.
        auth.setIsRefuseLogin(refuseLogin ? 1 : 0);
        // Sync is all or nothing: true sends 7 as syncMsgDay, false sends 0.
        auth.setSyncMsgDay(isSyncMsg ? 7 : 0);
        auth.setIsCanAutoLogin(canAutoLogon ? 1 : 0);
        auth.setMobileSilent(isMobileSilent ? 1 : 0);
        //同意/不同意其他设备登录
        return SendActionToServer(2000,
                2030,
                auth.build().toByteArray(), callBack, false,true, (timeout > 0) ? timeout : RESEND_KEY, 1, null);
    }
}
