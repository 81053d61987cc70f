/*
 * Starts login, device-authorization, logout and device-kick requests, and turns each asynchronous
 * socket reply into a SimpleCallback result. Login variants go through LibLocator's login control
 * with this device's UDID; the other requests call NetLogin directly. Each method returns the int
 * produced when the request is issued. The outcome arrives later in an ISocketDataCallBack, where
 * only errorCode 1 counts as success. Login replies are parsed from a ByteBuffer into a
 * LoginByIDRes, and only its user info is handed on. Third-party logins fill a VOThirdBindInfo and
 * share one path keyed by bind type.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.melmetix.MiChat.vo.servernotify.VOLoginByIDRes;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

public class NetACLogin {

    /**
     * Sends an account-and-password login tagged with this device's UDID and returns the login
     * control's immediate result; the user info arrives later in callback.onSuccess.
     */
    public static int loginByName(String loginName, String md5PWdString, String extern, final SimpleCallback<VOUserAllInfo> callback) {


        String deviceUDID = LibLocator.getInstance().getDeviceUDID();
        int loginState = LibLocator.getInstance().getLoginControl().LoginForAcc(loginName, md5PWdString, extern, deviceUDID, 1, new ISocketDataCallBack() {

            @Override
            public void onCallBack(int errorCode, Object loginNetData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                // Any errorCode other than 1 goes to onFailure with that code and an empty
                // message; appErrCode is never consulted.
                if (errorCode == 1) {
                    VOLoginByIDRes vPin = new VOLoginByIDRes();
                    try {
                        // If parsing fails, the error is logged and onFailure runs instead of
                        // onSuccess.
                        MiChatLogin.LoginByIDRes loginRes = MiChatLogin.LoginByIDRes.parseFrom((ByteBuffer) loginNetData);
                        // FromPB fills vPin from the parsed reply, but only vPin.userInfo reaches
                        // the caller.
                        vPin.FromPB(loginRes);
                        // Reads the count through userInfo.userSummaryInfo, so this line relies on
                        // FromPB having filled both objects.
                        L.e("登陆成功次数" + vPin.userInfo.userSummaryInfo.loginCnt);

                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            // errorCode is 1 on this path, so to the caller a parse error looks
                            // like a failure with code 1.
                            callback.onFailure(errorCode, "");
                        }
                        // Returns so that onSuccess is not also called after the failure.
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(vPin.userInfo);
                    }

                } else {
                    L.e("登陆失败：" + errorCode);
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        });

        // This is the result of starting the request, not the login outcome, which comes only
        // through the callback.
        return loginState;

    }

    /**
     * Sends an auth token instead of a name and password. The reply is handled exactly as in
     * loginByName, including a parse error reaching onFailure with code 1.
     */
    public static int loginByAuthToken(String authToken, String extern, final SimpleCallback<VOUserAllInfo> callback) {

        String deviceUDID = LibLocator.getInstance().getDeviceUDID();
        int loginState = LibLocator.getInstance().getLoginControl().LoginForAuthToken(authToken, extern, deviceUDID, 1, new ISocketDataCallBack() {

            @Override
            public void onCallBack(int errorCode, Object loginNetData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if (errorCode == 1) {
                    VOLoginByIDRes vPin = new VOLoginByIDRes();
                    try {
                        MiChatLogin.LoginByIDRes loginRes = MiChatLogin.LoginByIDRes.parseFrom((ByteBuffer) loginNetData);
                        vPin.FromPB(loginRes);

                        L.e("登陆成功次数" + vPin.userInfo.userSummaryInfo.loginCnt);

                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(errorCode, "");
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(vPin.userInfo);
                    }

                } else {
                    L.e("登陆失败：" + errorCode);
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        });

        return loginState;

    }

    /**
     * Logs in with a country code, mobile number and identification code plus the device UDID. The
     * reply is handled as in loginByName.
     */
    public static int loginByMobileIdenCode(String countryCode ,String loginMobile, String authCode, final SimpleCallback<VOUserAllInfo> callback) {

        String deviceUDID = LibLocator.getInstance().getDeviceUDID();
        int loginState = LibLocator.getInstance().getLoginControl().LoginForMobileByIdenCode(countryCode,loginMobile, authCode, deviceUDID, 1, new ISocketDataCallBack() {

            @Override
            public void onCallBack(int errorCode, Object loginNetData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if (errorCode == 1) {
                    VOLoginByIDRes vPin = new VOLoginByIDRes();
                    try {
                        MiChatLogin.LoginByIDRes loginRes = MiChatLogin.LoginByIDRes.parseFrom((ByteBuffer) loginNetData);
                        vPin.FromPB(loginRes);
                        L.e("登陆成功次数" + vPin.userInfo.userSummaryInfo.loginCnt);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(errorCode, "");
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(vPin.userInfo);
                    }
                } else {
                    L.e("登陆失败：" + errorCode);
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        });

        return loginState;

    }

    /**
     * Private shortcut for the platform wrappers below: it fills country code, mobile number and
     * identification code with empty strings.
     */
    private static int loginByThirdPlan(int bindType, String thirdID, String bindAccount, String bindNcikname, String bindAvatar, final SimpleCallback<VOUserAllInfo> callback) {
        return loginByThirdPlan(bindType,thirdID,bindAccount,bindNcikname,bindAvatar,"","","",callback);
    }

    /**
     * Packs the third-party identity into a VOThirdBindInfo and logs in with it. bindType selects
     * the platform, as the loginByGoogle, loginByWeChat, loginByLine and loginByFaceBook wrappers
     * show, and callers may also pass mobile details.
     */
    public static int loginByThirdPlan(int bindType, String thirdID, String bindAccount, String bindNcikname, String bindAvatar,String countryCode,String  mobileNum,String idencode, final SimpleCallback<VOUserAllInfo> callback) {
        String deviceUDID = LibLocator.getInstance().getDeviceUDID();

        // Field mapping to keep in mind: thirdID is stored as platUdid and bindAccount as
        // platEmail.
        VOThirdBindInfo thirdBindInfo = new VOThirdBindInfo();
        thirdBindInfo.thirdType= bindType;
        thirdBindInfo.platUdid = thirdID;
        thirdBindInfo.platEmail  = bindAccount;
        thirdBindInfo.platNickname =bindNcikname;
        thirdBindInfo.platAvater = bindAvatar;
        thirdBindInfo.countryCode = countryCode;
        thirdBindInfo.mobileNum = mobileNum;
        thirdBindInfo.idenCode = idencode;

        int errCode = LibLocator.getInstance().getLoginControl().LoginForThirdPlan(thirdBindInfo, deviceUDID, 1, new ISocketDataCallBack() {

            @Override
            public void onCallBack(int errorCode, Object loginNetData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                // Reply handling matches the other login methods: a success code with a bad
                // payload still ends in onFailure with code 1.
                if (errorCode == 1) {
                    VOLoginByIDRes vPin = new VOLoginByIDRes();
                    try {
                        MiChatLogin.LoginByIDRes loginRes = MiChatLogin.LoginByIDRes.parseFrom((ByteBuffer) loginNetData);
                        vPin.FromPB(loginRes);
                        L.e("登陆成功次数" + vPin.userInfo.userSummaryInfo.loginCnt);
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onFailure(errorCode, "");
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(vPin.userInfo);
                    }
                } else {
                    L.e("登陆失败：" + errorCode);
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }


        });

        // The login control's result from issuing the request, returned unchanged to the platform
        // wrapper and its caller.
        return errCode;
    }

    /**
     * The four platform wrappers differ only in the EnumBindType number they pass to the private
     * overload.
     */
    public static int loginByGoogle(String thirdID, String bindAccount, String bindNcikname, String bindAvatar, final SimpleCallback<VOUserAllInfo> callback) {

        return loginByThirdPlan(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_GOOGLE.getNumber(),thirdID,bindAccount,bindNcikname,bindAvatar,callback);
    }

    public static int loginByWeChat(String thirdID, String bindAccount, String bindNcikname, String bindAvatar, final SimpleCallback<VOUserAllInfo> callback) {

        return loginByThirdPlan(MiChatUserInfo.EnumBindType.EM_BIND_TYPE_WECHAT.getNumber(),thirdID,bindAccount,bindNcikname,bindAvatar,callback);
    }

    public static int loginByLine(String thirdID, String bindAccount, String bindNcikname, String bindAvatar, final SimpleCallback<VOUserAllInfo> callback) {
        int bindType =  MiChatUserInfo.EnumBindType.EM_BIND_TYPE_LINE.getNumber();
        return loginByThirdPlan(bindType,thirdID,bindAccount,bindNcikname,bindAvatar,callback);
    }

    public static int loginByFaceBook(String thirdID, String bindAccount, String bindNcikname, String bindAvatar, final SimpleCallback<VOUserAllInfo> callback) {
        int bindType =  MiChatUserInfo.EnumBindType.EM_BIND_TYPE_FACEBOOK.getNumber();
        return loginByThirdPlan(bindType,thirdID,bindAccount,bindNcikname,bindAvatar,callback);
    }


    /**
     * Sends the identification code with this device's UDID. On success, errorCode, which is
     * always 1 there, goes to onSuccess, so the Integer carries no other data.
     */
    public static int authNewDeviceByIdenCode(String authCode, final SimpleCallback<Integer> callback){
        int resCode =  NetLogin.AuthNewDeviceByIdenCode(authCode,LibLocator.getInstance().getDeviceUDID(), new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                 if(errorCode==1){
                     if (callback != null) {
                         callback.onSuccess(errorCode);
                     }
                 }else{
                     if (callback != null) {
                         callback.onFailure(errorCode,"");
                     }
                 }
            }
        },0);
        return resCode;
    }


    public static int authNewDeviceByQRCode(String qrCode , final SimpleCallback<Integer> callback){
        // Unlike authNewDeviceByIdenCode, this sends the current user's ID with the QR code rather
        // than the device UDID.
        int resCode =  NetLogin.AuthNewDeviceByQRCode(qrCode, LibLocator.getInstance().getUserID(), new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if(errorCode==1){
                     if (callback != null) {
                         callback.onSuccess(errorCode);
                     }
                 }else{
                     if (callback != null) {
                         callback.onFailure(errorCode,"");
                     }
                 }
            }
        },0);
        return resCode;
    }

    public static int authorizeDeviceByQRCode(String qrCode , final SimpleCallback<Integer> callback){
        // Sends only the QR code; success and failure reach the callback as in the other
        // authorization calls, with 1 as the success value.
        int resCode =  NetLogin.AuthorizeDeviceByQRCode(qrCode, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if(errorCode==1){
                    if (callback != null) {
                        callback.onSuccess(errorCode);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorCode,"");
                    }
                }
            }
        },0);
        return resCode;
    }



    public static int getNewDeviceLoginIdentifyInfo(final SimpleCallback<VOIdentifyNewDeviceInfo> callback){
        // Requests the identification details for logging in on this device, keyed by its UDID;
        // the reply is parsed before the caller is told anything.
        int resCode =  NetLogin.GetNewDeviceLoginIdentifyInfo(LibLocator.getInstance().getDeviceUDID(), 1, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if(errorCode ==1){
                    // Created before parsing; if the reply fails to parse, onFailure runs
                    // instead of onSuccess.
                    VOIdentifyNewDeviceInfo data = new VOIdentifyNewDeviceInfo();
                    try {
                        MiChatLogin.GetNewDeviceIdentifyInfoRsp rsp = MiChatLogin.GetNewDeviceIdentifyInfoRsp.parseFrom((ByteBuffer) netData);
                        // Only the nested IdentifyNewDeviceInfo part of the reply is copied into
                        // data.
                        data.FromPB(   rsp.getIdentifyNewDeviceInfo());
                    } catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯"+e.getMessage());
                        e.printStackTrace();
                        if (callback != null) {
                            // errorCode is 1 here, so the caller sees a failure with code 1 for a
                            // payload that did not parse.
                            callback.onFailure(errorCode, "");
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }else{
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        },0);
        return resCode;
    }



    /**
     * Local logout happens only after the server confirms with errorCode 1; when it fails,
     * LibLocator.Logout is never called and the local session stays as it was.
     */
    public static int logoutFromServer(final SimpleCallback<Integer> callback) {
        int resCode = NetLogin.LogoutFromServer(new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if (errorCode == 1) {
                    // The caller's onSuccess runs before LibLocator's Logout, so inside onSuccess
                    // the locator still holds its pre-logout state.
                    if (callback != null) {
                        callback.onSuccess(errorCode);
                    }
                    //退出的必要动作
                    LibLocator.getInstance().Logout();
                } else {
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        }, 0);
        return resCode;
    }



    /**
     * Forwards deviceType, appType, cancelOnly and cancelUdid unchanged to NetLogin. The callback
     * only reports whether errorCode was 1.
     */
    public static int kickSelfOtherDevice(int deviceType, int appType,int cancelOnly, String cancelUdid, final SimpleCallback<Integer> callback) {
        int resCode = NetLogin.KickSelfOtherDevice(deviceType, appType,cancelOnly,cancelUdid, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if (errorCode == 1) {
                    if (callback != null) {
                        callback.onSuccess(errorCode);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        }, 0);
        return resCode;
    }


    /**
     * Sends the authorization choices for another device. pcOnlineSilent is final because the
     * reply handler also writes it into the locally cached user settings.
     */
    public static int onAuthOtherDevice(String  thirdUUID ,String deviceUUID , boolean isLogin , boolean isBind , boolean isInfo , final boolean pcOnlineSilent, final SimpleCallback<Integer> callback){

        return NetLogin.onAuthOtherDevice(thirdUUID, deviceUUID,  isLogin,  isBind,  isInfo,  pcOnlineSilent,  new ISocketDataCallBack() {
            @Override
            public void onCallBack(int errorCode, Object netData, int appErrCode, ISocketControlOnAckCallBack ackCallBack, IClientSocket socket, Object externData) {
                if (errorCode ==1){
                    // Only on success is the flag stored in the cached user info. selfInfoUpdated
                    // is then called, and both steps finish before the caller's onSuccess, so the
                    // caller sees the updated setting.
                    LibLocator.getInstance().getUserInfo().userSetInfo.setPCOnlineSilent(pcOnlineSilent);
                    LibLocator.getInstance().selfInfoUpdated();
                    if (callback != null) {
                        callback.onSuccess(errorCode);
                    }
                }else {
                    if (callback != null) {
                        callback.onFailure(errorCode, "");
                    }
                }
            }
        }, 0);
    }

}
