/*
 * Sends protobuf request parameters as JSON to a data endpoint and hands back the decoded protobuf
 * payload. The public overloads serialize the builder with FastJsonUtils.pbToString and forward to
 * the private getData, which posts Param, Token and an optional TokenCheckCode. The JSON reply is
 * parsed into VOApiDataResult, its ResPBSerialization is Base64-decoded and, when IsZip > 0,
 * inflated by UtilZLib into pbByteArray. Server errors, transport errors and thrown exceptions all
 * reach callback.onFailure with the URI appended to the message.
 */
package com.melmetix.MiChat.web.sysdata;

import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.MessageOrBuilder;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilZLib;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.OKHttpHelper;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.HashMap;
import java.util.Map;

public class DataApi {
	private static boolean TEST_IS_DO_GET_DATA_FAIL = false;
	private static Map<String, Integer> TEST_LstGetCount = new HashMap<String, Integer>();
	/**
	 * 测试取数据失败用代码
	 */
	private static int TEST_GET_DATA_COUNT = 0;
	/**
	 * Returns false without counting while the test flag is off. When it is on, it returns true
	 * for calls 0, 2, 4, 6 and 8, so 5 of the first 10 calls, and false from call 10 on.
	 */
	public static boolean getIsDoFail(String URL) {
		if(!TEST_IS_DO_GET_DATA_FAIL) return false;

		int getCount = TEST_GET_DATA_COUNT;
		TEST_GET_DATA_COUNT ++;

		if((getCount % 2 == 0) && getCount < 10) {
			return true;
		}

		return false;
	}


	/**
	 * Passes a null token and check code, so the login token from LibLocator is used.
	 */
	public static void getData(
			String URI
			, MessageOrBuilder paraBuilder
			, final Callback<VOApiDataResult> callback) {
		String paraJsonStr = FastJsonUtils.pbToString(paraBuilder);

		DataApi.getData(URI, paraJsonStr, null,null, callback);
	}

	public static void getData(
			String URI
			, MessageOrBuilder paraBuilder
			, String token
			, String checkCode
			, final Callback<VOApiDataResult> callback) {
		String paraJsonStr = FastJsonUtils.pbToString(paraBuilder);

		DataApi.getData(URI,paraJsonStr,token, checkCode,callback);
	}

	private static void getData(
			final String URI
			, final String paraJsonStr
			, final String token
			, String checkCode
			, final Callback<VOApiDataResult> callback) {

		// A null or empty token falls back to the current login token.
		final String uriToken = (!TextUtils.isEmpty(token)) ? token : LibLocator.getInstance().getLoginToken();

		Map<String, Object> para = new HashMap<String, Object>();
		para.put("Param", paraJsonStr);
		para.put("Token", uriToken);
		if(!TextUtils.isEmpty(checkCode)) {
			para.put("TokenCheckCode", checkCode);
		}

		try {
			OKHttpHelper.post(URI, para, new Callback<String>() {

				@Override
				public void onSuccess(String jsonStr) {
					VOApiDataResult vo = new VOApiDataResult();
					vo.fromJsonString(jsonStr);
					// The payload is decoded before success is checked, so pbByteArray is filled
					// even for failed replies.
					vo.pbByteArray = decodeApiData(vo.ResPBSerialization, (vo.IsZip > 0));
					vo.sourceJson = jsonStr;

					if(vo.getIsSucc()) {

						if(callback != null) {
							callback.onSuccess(vo);
						}
					} else {
						// Server-reported errors go through the same logging and URI-suffixing
						// path as transport errors.
						this.onFailure(vo.ErrorCode, vo.ErrorMsg);
					}
				}

				@Override
				public void onFailure(int errCode, String errMsg) {
					L.DBLog(1000, "取数据出錯 >> para[%s]token[%s]URI[%s]errCode[%d]errMsg[%s]", paraJsonStr, uriToken, URI, errCode, errMsg);
					if(callback != null) {
						// The URI is appended for context: errMsg "timeout" with URI "/x" becomes
						// "timeout[/x]".
						callback.onFailure(errCode, errMsg+"["+URI+"]");
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions thrown synchronously by post are reported as -999.
			if(callback != null) {
				callback.onFailure(-999, e.getMessage()+"["+URI+"]");
			}
		}
	}

	/**
	 * 解析接口返回的业务数据(PB byte[])
	 */
	private static byte[] decodeApiData(String apiData, boolean isZip) {
		// Starts empty, so a Base64 failure leaves an empty array, which is still decompressed
		// when the reply is marked zipped.
		byte[] byteArray = new byte[0];

		try {
			byteArray = Base64.decode(apiData, Base64.NO_WRAP);
		} catch (Exception e) {
			L.DBLog(1000, "decode base64 fail[%s]", e.getMessage());
		}

		// These lengths are used only for the debug log.
		int ziped_length = apiData.length();
		int pb_data_length = byteArray.length;

		if(isZip) {
			byteArray = UtilZLib.decompress(byteArray);
			int unzip_pb_data_length = byteArray.length;

			L.d("DataApi unzip 原串长度[%d] 转Byte长度[%d] 解压后Byte长度[%d]", ziped_length, pb_data_length, unzip_pb_data_length);
		} else {
			L.d("DataApi not unzip 原串长度[%d] 转Byte长度[%d]", ziped_length, pb_data_length);
		}

		return byteArray;
	}


}
