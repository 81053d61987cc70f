/*
 * Wraps the account endpoints for phone registration, phone-binding and third-party checks, and
 * password reset. Every method stamps its request with an encoded timestamp and a check code
 * derived from it, then sends the protobuf through the five-argument DataApi.getData. Replies are
 * rebuilt from protobuf bytes. Registration, the phone check and reset succeed only on a response
 * code of 1. The two third-party checks first test the envelope ErrorCode and then map one extra
 * code to a false result. Failures are logged with the request URL before reaching the optional
 * callback.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcRegInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcUserInfo;
import com.melmetix.MiChat.utils.SJCrypt;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOResetPwRes;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class DataRegister {
    private static String getApiURI(String uri) {
        return WebApi.getInstance().getDataApi() + uri;
    }

    //手机注册
    private static final String HTTP_REG_BY_PHONE_URI = "/register/reg_by_phone";

    /**
     * Registers a phone account: the country code, number, device id, verification code, password
     * and nickname all go into one request, and on success the caller gets the user's base info.
     */
    public static void regByMobile(String countryNumber, String mobileNumber, String password, String mobileAuthCode, String deviceID, String nickName, final Callback<VOUserBaseInfo> callback) {
        String strUri = getApiURI(HTTP_REG_BY_PHONE_URI);
        // The current timestamp is turned into a string and encoded by SJCrypt.SJECode, and
        // GetCheckCode derives checkCode from that encoded value, so the pair is built together
        // for each request.
        String checkTime = SJCrypt.SJECode("" + UtilTime.getTimeStamp());
        String checkCode = SJCrypt.GetCheckCode(checkTime);
        //塞入请求PB
        MiChatGrpcRegInfo.GrpcRegByPhoneReq.Builder msgPB = MiChatGrpcRegInfo.GrpcRegByPhoneReq.newBuilder();
        msgPB.setMobileCountryNum(countryNumber);
        msgPB.setMobileNum(mobileNumber);
        msgPB.setDeviceUdid(deviceID);
        msgPB.setIdentifyCode(mobileAuthCode);
        msgPB.setPassword(password);
        msgPB.setNickName(nickName);
        // Uses the getData overload that takes checkTime and checkCode in addition to the request,
        // unlike the group, pay and robot calls.
        DataApi.getData(strUri, msgPB, checkTime, checkCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcRegInfo.GrpcRegRsp.Builder res_pb_bulid = MiChatGrpcRegInfo.GrpcRegRsp.newBuilder();
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

                MiChatGrpcRegInfo.GrpcRegRsp res_pb = res_pb_bulid.build();
                if (res_pb.getResInfo().getResCode() == 1) {
                    VOUserBaseInfo res_vo = new VOUserBaseInfo();
                    // Only the nested user base info is copied into the value object; no other
                    // reply field is passed on.
                    res_vo.FromPB(res_pb.getUserBaseInfo());
                    if (callback != null) {
                        callback.onSuccess(res_vo);
                    }
                } else {
                    // Routes a non-1 server code through this callback's own onFailure, so it is
                    // logged with the URL and then forwarded.
                    this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                // Logs with the request URL; strUri is never reassigned in these methods, so the
                // anonymous callback can capture it.
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "手機注冊", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }

    //手機號是否被使用，未登陸可以使用接口
    private static final String HTTP_CHECK_PHONE_NO_LOGIN_URI = "/register/reg_check_phone";

    /**
     * Checks whether a phone number is already bound; the country code and number are the only
     * fields sent.
     */
    public static void regCheckMobileIsBindNoLogin(String mobileAreaCode, String mobileNumber, final Callback<Boolean> callback) {
        String strUri = getApiURI(HTTP_CHECK_PHONE_NO_LOGIN_URI);
        String checkTime = SJCrypt.SJECode("" + UtilTime.getTimeStamp());
        String checkCode = SJCrypt.GetCheckCode(checkTime);
        //塞入请求PB
        MiChatGrpcUserInfo.GrpcCheckPhoneNumBindReq.Builder msgPB = MiChatGrpcUserInfo.GrpcCheckPhoneNumBindReq.newBuilder();
        msgPB.setPhoneNum(mobileNumber);
        msgPB.setCountryCode(mobileAreaCode);
        DataApi.getData(strUri, msgPB, checkTime, checkCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcUserInfo.GrpcCheckPhoneNumBindRes.Builder res_pb_bulid = MiChatGrpcUserInfo.GrpcCheckPhoneNumBindRes.newBuilder();
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

                MiChatGrpcUserInfo.GrpcCheckPhoneNumBindRes res_pb = res_pb_bulid.build();
                if (res_pb.getResInfo().getResCode() == 1) {
                    if (callback != null) {
                        // A Result of 1 maps to true and any other value to false, and this is
                        // reached only after the response code itself was 1.
                        callback.onSuccess((res_pb.getResult() == 1) ? true : false);
                    }
                } else {
                    this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "手機号检查是否绑定账号", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }

    //检测第三方平台是否注册过账号接口
    private static final String HTTP_CHECK_THIRD_PLAT_CAN_REGISTER = "/register/reg_check_third_plat";

    /**
     * Sends the third-party platform id and third-party type; no phone data is part of this
     * request.
     */
    public static void regCheckThirdPlatCanRegister(String platUdid, int thirdType, final Callback<Boolean> callback) {
        String strUri = getApiURI(HTTP_CHECK_THIRD_PLAT_CAN_REGISTER);
        String checkTime = SJCrypt.SJECode("" + UtilTime.getTimeStamp());
        String checkCode = SJCrypt.GetCheckCode(checkTime);
        //塞入请求PB
        MiChatGrpcRegInfo.GrpcRegCheckThirdPlatReq.Builder msgPB = MiChatGrpcRegInfo.GrpcRegCheckThirdPlatReq.newBuilder();
        msgPB.setPlatUdid(platUdid);
        msgPB.setThirdType(thirdType);
        DataApi.getData(strUri, msgPB, checkTime, checkCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder res_pb_bulid = MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder();
                // The reply is decoded directly as the base result info, not as a wrapper holding
                // it.
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

                MiChatGrpcBaseInfo.GrpcBaseResInfo res_pb = res_pb_bulid.build();
                // Success is judged first by the envelope ErrorCode from DataApi, not by the
                // decoded response code.
                if (data.ErrorCode == 1) {
                    if (callback != null) {
                        // Code 1 yields true and code 2004 yields false. Any other code, for
                        // example 5, goes straight to callback.onFailure(5, errorInfo) without the
                        // log line in onFailure below. With a null callback the reply is dropped
                        // silently.
                        if (res_pb.getResCode() == 1 || res_pb.getResCode() == 2004) {
                            callback.onSuccess((res_pb.getResCode() == 1) ? true : false);
                        } else {
                            callback.onFailure(res_pb.getResCode(), res_pb.getErrorInfo());
                        }
                    }
                } else {
                    // When the envelope ErrorCode is not 1, the code and message still come from
                    // the decoded bytes, and are then logged and forwarded.
                    this.onFailure(res_pb.getResCode(), res_pb.getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "检测第三方平台是否注册过账号接口", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }

    //检测第三方是否可以绑定手机号接口
    private static final String HTTP_CHECK_THIRD_PLAT_CAN_BIND = "/register/reg_check_3rd_plat_can_bind_phone";

    /**
     * Asks whether a phone number can be bound for a given third-party type; true means the reply
     * code was 1, false means 3002, and any other code is reported as an error.
     */
    public static void regCheckThirdPlatCanBindPhone(String countryCode, String mobileNum, int thirdType, final Callback<Boolean> callback) {
        String strUri = getApiURI(HTTP_CHECK_THIRD_PLAT_CAN_BIND);
        String checkTime = SJCrypt.SJECode("" + UtilTime.getTimeStamp());
        String checkCode = SJCrypt.GetCheckCode(checkTime);
        //塞入请求PB
        MiChatGrpcRegInfo.GrpcRegCheck3rdPlatCanBindPhoneReq.Builder msgPB = MiChatGrpcRegInfo.GrpcRegCheck3rdPlatCanBindPhoneReq.newBuilder();
        msgPB.setCountryCode(countryCode);
        msgPB.setMobileNum(mobileNum);
        msgPB.setThirdType(thirdType);
        DataApi.getData(strUri, msgPB, checkTime, checkCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder res_pb_bulid = MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder();
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

                MiChatGrpcBaseInfo.GrpcBaseResInfo res_pb = res_pb_bulid.build();
                if (data.ErrorCode == 1) {
                    if (callback != null) {
                        // Same mapping as the third-party registration check, but with 3002 as the
                        // code that yields false.
                        if (res_pb.getResCode() == 1 || res_pb.getResCode() == 3002) {
                            callback.onSuccess((res_pb.getResCode() == 1) ? true : false);
                        } else {
                            callback.onFailure(res_pb.getResCode(), res_pb.getErrorInfo());
                        }
                    }
                } else {
                    this.onFailure(res_pb.getResCode(), res_pb.getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "检测第三方是否可以绑定手机号接口", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }

    //重置密碼
    private static final String HTTP_RESET_PWD_URI = "/register/reset_pwd";

    /**
     * Resets a password using recoverKey and a verification code; deviceID and countryCode are
     * sent with the new password, and no phone number field is set in this request.
     */
    public static void resetPwdByPhone(String recoverKey, String countryCode, String mobileAuthCode, String deviceID, String newPwd, final Callback<VOResetPwRes> callback) {
        String strUri = getApiURI(HTTP_RESET_PWD_URI);
        String checkTime = SJCrypt.SJECode("" + UtilTime.getTimeStamp());
        String checkCode = SJCrypt.GetCheckCode(checkTime);
        //塞入请求PB
        MiChatGrpcRegInfo.GrpcResetPwReq.Builder msgPB = MiChatGrpcRegInfo.GrpcResetPwReq.newBuilder();
        msgPB.setRecoverKey(recoverKey);
        msgPB.setIdentifyCode(mobileAuthCode);
        msgPB.setNewPassword(newPwd);
        msgPB.setDeviceUdid(deviceID);
        msgPB.setCountryCode(countryCode);
        DataApi.getData(strUri, msgPB, checkTime, checkCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcRegInfo.GrpcResetPwRes.Builder res_pb_bulid = MiChatGrpcRegInfo.GrpcResetPwRes.newBuilder();
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);

                MiChatGrpcRegInfo.GrpcResetPwRes res_pb = res_pb_bulid.build();
                if (res_pb.getResInfo().getResCode() == 1) {
                    VOResetPwRes res_vo = new VOResetPwRes();
                    // The whole reset reply is handed to VOResetPwRes.FromPB, unlike registration,
                    // which passes only a nested message.
                    res_vo.FromPB(res_pb);
                    if (callback != null) {
                        callback.onSuccess(res_vo);
                    }
                } else {
                    this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "重置密碼", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }
}
