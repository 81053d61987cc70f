/*
 * Switches to another account by posting a LoginByNameReq, built from saved login credentials and
 * this device's UDID, to the switch-account endpoint through DataApi. The endpoint is prefixed
 * with WebApi's data base URL, and the token comes from LibLocator because the three-argument
 * getData is used. A reply counts as success only when both the envelope ErrorCode and the inner
 * resCode equal 1; other outcomes reach callback.onFailure with the matching code and message.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatGrpcIdenInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatLoginInfo;
import com.melmetix.MiChat.utils.SJCrypt;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class DataAuth {
	private static final String HTTP_SWITCH_ACCOUNT_URI = "/iden/switch_account";

	/**
	 * Relies on WebApi.setDataApi having been called; otherwise only the path is returned.
	 */
	private static String getApiURI(String URI) {
		return WebApi.getInstance().getDataApi() + URI;
	}

	public static void switchAccount(VOAutoLoginInfo autoLoginInfo, final Callback<VOLoginByNameRes> callback) {
		// Final so the anonymous callback can use it in log lines.
		final String strUri = getApiURI(HTTP_SWITCH_ACCOUNT_URI);
		String strDeviceUDID = LibLocator.getInstance().getDeviceUDID();

		MiChatLogin.LoginByNameReq.Builder builderPara = MiChatLogin.LoginByNameReq.newBuilder();
		builderPara.setLoginType(MiChatLoginInfo.EnumLoginType.EM_LOGIN_NORMAL);
		// Account and password come from autoLoginInfo.loginInfo, so neither argument may be null.
		builderPara.setLoginKey(autoLoginInfo.loginInfo.userAcc);
		builderPara.setLoginPwd(autoLoginInfo.loginInfo.userPwd);

		builderPara.setDeviceUdid(strDeviceUDID);
		builderPara.setLoginDeviceType(1);
		// The check code is derived from the same UDID so both are sent together.
		builderPara.setDeviceUdidCheckCode(SJCrypt.GetCheckCode(strDeviceUDID));

		DataApi.getData(strUri, builderPara, new Callback<VOApiDataResult>() {
			@Override
			public void onFailure(int errCode, String errMsg) {
				L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "切换账号接口", errCode, errMsg, strUri);
				if(callback != null) {
					callback.onFailure(errCode, errMsg);
				}
			}

			@Override
			public void onSuccess(VOApiDataResult vo) {
				VOLoginByNameRes resInfo = new VOLoginByNameRes();
				MiChatGrpcIdenInfo.GrpcLoginByNameRes.Builder builder = MiChatGrpcIdenInfo.GrpcLoginByNameRes.newBuilder();

				// The payload is parsed before ErrorCode is checked, so resInfo is built even for
				// replies that are then rejected.
				FastJsonUtils.byteArrayToPb(vo.pbByteArray, builder);

				MiChatGrpcIdenInfo.GrpcLoginByNameRes pbData = builder.build();
				resInfo.FromPB(pbData);

				// Two-level check: ErrorCode 1 with resCode 3 calls onFailure(3, errorInfo), while
				// ErrorCode 1 with resCode 1 succeeds.
				if(vo.ErrorCode == 1) {
					if(pbData.getResInfo().getResCode() == 1) {
						L.DBLog(1000, "[%s]成功[%s]URL[%s]", "切换账号接口", resInfo.toJsonString(), strUri);
						if(callback != null) {
							callback.onSuccess(resInfo);
						}
					} else {
						L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]", "切换账号接口", pbData.getResInfo().getResCode(), pbData.getResInfo().getErrorInfo(), strUri);

						if(callback != null) {
							callback.onFailure(pbData.getResInfo().getResCode(), pbData.getResInfo().getErrorInfo());
						}
					}
				} else {
					// Any envelope ErrorCode other than 1 is routed through this callback's
					// onFailure, which logs it and forwards it.
					this.onFailure(vo.ErrorCode, vo.ErrorMsg);
				}
			}
		});
	}
}
