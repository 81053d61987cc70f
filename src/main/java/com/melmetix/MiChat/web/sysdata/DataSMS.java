/*
 * Requests and checks SMS verification codes against the data API through two endpoints, both sent
 * with DataApi.getData. Each static method builds the URL from WebApi's base address plus a fixed
 * path. It encodes a fresh timestamp with SJCrypt, derives a check code from that, and wraps its
 * arguments in a protobuf builder. On reply it parses pbByteArray into the matching protobuf
 * response. A result code of 1 becomes a VOSmsCodeResult for the caller's onSuccess; any other
 * code, and any transport failure, is logged and passed to the caller's onFailure.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcIdenCodeInfo;
import com.melmetix.MiChat.utils.SJCrypt;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOSmsCodeResult;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class DataSMS {
    private static final String HTTP_GET_SMS_IDEN_URI = "/iden_code/get_iden_code";
    private static final String HTTP_CHK_SMS_IDEN_URI = "/iden_code/check_iden_code";

    /**
     * Joins the base data API address and a path without adding a separator, so the leading slash
     * in each path constant supplies it.
     */
    private static String getApiURI(String uri) {
        StringBuilder strUri = new StringBuilder();
        strUri.append(WebApi.getInstance().getDataApi());
        strUri.append(uri);
        return strUri.toString();
    }

    public static void getSmsIdenCode(int identifyType,int getCodeType,String keyExt,String getKey, Callback<VOSmsCodeResult> callback) {
        final String strUri = getApiURI(HTTP_GET_SMS_IDEN_URI);
		// Each call encodes the current timestamp afresh and derives a check code from the encoded
		// form; both are sent with the request.
		StringBuilder sbTime=new StringBuilder();
		sbTime.append(UtilTime.getTimeStamp());
		String strSJETime=SJCrypt.SJECode(sbTime.toString());
		String strSJECheckCode=SJCrypt.GetCheckCode(strSJETime);

        MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo.Builder reqInfo = MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo.newBuilder();
        reqInfo.setIdentifyType(identifyType);
        reqInfo.setGetCodeType(getCodeType);
        reqInfo.setKeyExt(keyExt);
        reqInfo.setGetKey(getKey);

        DataApi.getData(strUri,reqInfo, strSJETime, strSJECheckCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult bean) {
                MiChatGrpcIdenCodeInfo.GrpcGetIdenCodeRes.Builder resInfo=MiChatGrpcIdenCodeInfo.GrpcGetIdenCodeRes.newBuilder();
                // Parses the raw protobuf bytes from the reply into the builder; this response
                // type carries both a result info block and the issued code info.
                FastJsonUtils.byteArrayToPb(bean.pbByteArray,resInfo);
                MiChatGrpcIdenCodeInfo.GrpcGetIdenCodeRes grpcRes=resInfo.build();
                if(grpcRes.getResInfo().getResCode()==1) {
                    // 成功的时候
                    VOSmsCodeResult codeInfo=new VOSmsCodeResult();
                    codeInfo.FromPB(grpcRes.getIdenCodeInfo());
                    // A null callback is allowed; the result is then dropped.
                    if(null!=callback) {
                        callback.onSuccess(codeInfo);
                    }
                }else{
                    // Calls this anonymous callback's own onFailure, so a rejection from the
                    // server is logged with the URL the same way a transport failure is before the
                    // caller hears of it.
                    onFailure(grpcRes.getResInfo().getResCode(),grpcRes.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000,"[%s]取数据失败[%d][%s]URL[%s]","取验证码",errorCode,errorMsg,strUri);
                if(null!=callback) {
                    callback.onFailure(errorCode,errorMsg);
                }
            }
        });
    }

    public static void checkSmsIdenCode(String checkCode,int identifyType,int getCodeType,String keyExt,String getKey, Callback<VOSmsCodeResult> callback) {
        final String strUri = getApiURI(HTTP_CHK_SMS_IDEN_URI);
		StringBuilder sbTime=new StringBuilder();
		sbTime.append(UtilTime.getTimeStamp());
		String strSJETime=SJCrypt.SJECode(sbTime.toString());
		String strSJECheckCode=SJCrypt.GetCheckCode(strSJETime);

        MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo.Builder codeInfo = MiChatGrpcIdenCodeInfo.GrpcIdenCodeInfo.newBuilder();
        codeInfo.setIdentifyType(identifyType);
        codeInfo.setGetCodeType(getCodeType);
        codeInfo.setKeyExt(keyExt);
        codeInfo.setGetKey(getKey);

        // The check request nests the same four identifying fields used to request the code, plus
        // the code being checked.
        MiChatGrpcIdenCodeInfo.GrpcCheckIdenCodeReq.Builder reqInfo = MiChatGrpcIdenCodeInfo.GrpcCheckIdenCodeReq.newBuilder();
        reqInfo.setIdenCodeInfo(codeInfo);
        reqInfo.setCheckCode(checkCode);

        DataApi.getData(strUri, reqInfo, strSJETime, strSJECheckCode, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult bean) {
                MiChatGrpcBaseInfo.GrpcBaseResInfo.Builder resInfo=MiChatGrpcBaseInfo.GrpcBaseResInfo.newBuilder();
                FastJsonUtils.byteArrayToPb(bean.pbByteArray,resInfo);
                MiChatGrpcBaseInfo.GrpcBaseResInfo grpcRes=resInfo.build();
                // This reply is only the base result info, and only code 1 counts as success.
                if(grpcRes.getResCode()==1) {
                    // 成功的时候
                    VOSmsCodeResult codeInfo=new VOSmsCodeResult();
                    // The reply carries no code info, so the result is rebuilt from the request's
                    // own identifying fields; the caller gets back what it sent.
                    codeInfo.FromPB(reqInfo.getIdenCodeInfo());
                    if(null!=callback) {
                        callback.onSuccess(codeInfo);
                    }
                }else{
                    onFailure(grpcRes.getResCode(),grpcRes.getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                L.DBLog(1000,"[%s]取数据失败[%d][%s]URL[%s]","检查验证码",errorCode,errorMsg,strUri);
                if(null!=callback) {
                    callback.onFailure(errorCode,errorMsg);
                }
            }
        });
    }
}
