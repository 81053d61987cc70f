/*
 * Wraps gateway-socket and registration requests in static methods that turn raw replies into
 * value objects for a SimpleCallback. Socket replies arrive in an ISocketDataCallBack. There an
 * errorCode of 1 is the only success case, and the ByteBuffer payload is parsed as protobuf. Any
 * other code goes to onFailure with an empty message. Registration and password reset go through
 * DataRegister instead, and a reset can also update the password held by LibLocator. The notify
 * listener given to setCallBack is handed on to NetGateway.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.interfaces.IGatewayDataNotfify;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetGateway;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatQRCode;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VOQRCode;
import com.melmetix.MiChat.vo.VOResetPwRes;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.web.sysdata.DataRegister;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

public class NetACGateway {

    /**
     * Passes the listener straight to NetGateway; this class keeps no reference to it.
     */
    public static void setCallBack(IGatewayDataNotfify callBack) {
        NetGateway.setCallBack(callBack);
    }

    /**
     * Forwards every argument unchanged to DataRegister, so the caller's callback gets the result
     * directly, with no local processing or password update.
     */
    public static void regByMobile(final String countryCode, final String mobileNum, final String mdMD5Pwd, final String idenCode, final String nickname, final String extern, final SimpleCallback<VOUserBaseInfo> callback) {

        DataRegister.regByMobile(countryCode, mobileNum, mdMD5Pwd, idenCode, nickname, extern, callback);
    }

    /**
     * Wraps the caller's callback so a successful reset can update the stored password before the
     * caller hears of it. Example: autoLoginInfo for account A and a reset reply for account B
     * leave isCurrent false and the stored password unchanged, while the caller still gets
     * onSuccess. With a null autoLoginInfo the password is always replaced.
     */
    public static void ResetPwdByPhone(final String countryCode, final String mobileNum, final String idenCode, final String extern, final String md5Pwd,
                                         VOAutoLoginInfo autoLoginInfo, final SimpleCallback<VOResetPwRes> callback) {
        // A final copy of the argument, so the anonymous Callback below can capture it.
        final VOAutoLoginInfo currentLoginInfo = autoLoginInfo;
        DataRegister.resetPwdByPhone(countryCode, mobileNum, idenCode, extern, md5Pwd, new Callback<VOResetPwRes>() {
            @Override
            public void onSuccess(VOResetPwRes voResetPwRes) {
                L.e("重置密码通过手机号码:成功" + voResetPwRes.toJsonString());

                // Only a match on user_acc sets isCurrent. The local password below is replaced only
                // for that account, or when no autoLoginInfo was given.
                if(currentLoginInfo!=null && currentLoginInfo.loginInfo.userAcc.equals(voResetPwRes.user_acc)){
                    voResetPwRes.isCurrent = true;
                }
                //更新本地密码
                if (currentLoginInfo == null || voResetPwRes.isCurrent) {
                    // Runs before callback.onSuccess, so by the time the caller is notified
                    // LibLocator already holds the new password.
                    LibLocator.getInstance().setNewPassword(md5Pwd);
                }
                if (callback != null) {
                    callback.onSuccess(voResetPwRes);
                }
            }

            @Override
            public void onFailure(int statusCode, String appMsgFromServer) {

                L.e("重置密码通过手机号码失败：" + statusCode);
                if (callback != null) {
                    // The server's appMsgFromServer is not passed on; the caller gets only the
                    // status code and an empty string.
                    callback.onFailure(statusCode, "");
                }
            }
        });
    }


    /**
     * 获取二维码授权token
     */
    public static int getScanAuthToken(final SimpleCallback<String> callback){
        // Returns the int from NetGateway.GetScanAuthToken when the request is issued; the token
        // itself arrives later through the callback.
        return NetGateway.GetScanAuthToken(new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                // Starts empty, so a reply that fails to parse still reaches onSuccess, carrying
                // an empty token.
                String token="";
                if(errorCode ==1){
                    try {
                        MiChatLogin.ScanQRcodeAuthorizeTokenRes tokenrsp = MiChatLogin.ScanQRcodeAuthorizeTokenRes.parseFrom((ByteBuffer) netData);
                        token = tokenrsp.getAuthorizeCode();
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯"+e.getMessage());
                        e.printStackTrace();
                    }
                    // Marks the socket's login as finished on every success reply, even when
                    // parsing failed, and before the caller is notified.
                    socket.SetLoginFinished(true);
                    if (callback != null) {
                        callback.onSuccess(token);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        },0);
    }

    /**
     * 获取登录二维码
     */
    public static int getLoginQRCode(String clientStr ,final SimpleCallback<VOQRCode> callback){
        // Passes the scan-login QR type as its protobuf enum number, since GetQRCode takes the
        // type as an int.
        int qrType = MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_SCAN_LOGIN.getNumber();
        return NetGateway.GetQRCode(qrType, clientStr, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                 if(errorCode ==1){
                     // Created before parsing, so a parse error leaves validTime and qrCode at
                     // their defaults, and that object is still passed to onSuccess.
                     VOQRCode voqrCode = new VOQRCode();
                    try {
                        MiChatQRCode.GetQRCodeRsp tokenrsp = MiChatQRCode.GetQRCodeRsp.parseFrom((ByteBuffer) netData);
                        voqrCode.validTime = tokenrsp.getValidTime();
                        voqrCode.qrCode = tokenrsp.getQrCode();
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯"+e.getMessage());
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onSuccess(voqrCode);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        },0);
    }

}
