/*
 * Process-wide singleton that keeps the base address for short-connection data requests and wraps
 * several HTTP calls. setDataApi stores a normalized base URL, which DataAuth reads through
 * getDataApi to build endpoint URIs, so it must be set before those requests. The SMS methods
 * delegate to DataSMS with a fixed first argument of 0. loadAppConfig posts a form, decodes the
 * reply with SJCrypt.SJDCode, parses it into VOAppInstall, and maps its resultCode to success or
 * failure on the caller's callback.
 */
package com.melmetix.MiChat.web;

import android.text.TextUtils;

import com.melmetix.MiChat.utils.SJCrypt;
import com.melmetix.MiChat.vo.VOAppInstall;
import com.melmetix.MiChat.vo.VOSmsCodeResult;
import com.melmetix.MiChat.web.sysdata.DataSMS;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.okhttp.OKHttpHelper;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.HashMap;
import java.util.Map;

public class WebApi {
	private volatile static WebApi _instance = null;

	/**
	 * Creates the instance lazily while holding the class lock, so every caller gets the same
	 * object.
	 */
	public static WebApi getInstance() {
		synchronized (WebApi.class) {
			if(_instance == null) {
				synchronized (WebApi.class) {
					if(_instance == null) {
						_instance = new WebApi();
					}
				}
			}

			return _instance;
		}
	}

	/**
	 * Throws if an instance already exists, so getInstance is the only intended way to obtain one.
	 */
	private WebApi() {
		if(_instance != null)
			throw new Error("Only one WebApi instance should be instantiated");
	}

	/**
	 * Empty until setDataApi runs; until then, endpoint URIs built from it are only the path part.
	 */
	private String API_DATA = "";

	
	public void setDataApi(String url) {
		// Empty or unchanged URLs are ignored. A trailing slash is removed so that appending a
		// path that starts with "/" yields a single slash.
		if(!TextUtils.isEmpty(url) && !API_DATA.equals(url)) {
			if(url.endsWith("/")) {
				url = url.substring(0, url.length() - 1);
			}

			L.DBLog(40, "短连接取数据地址[%s]", url);

			API_DATA = url;
		}
	}

	public String getDataApi() {
		return API_DATA;
	}

	public String getCheckCode() {
		// The input changes every millisecond because it starts with the current time, so the
		// encoded result differs between calls.
		String value = System.currentTimeMillis() + "_ok_accyd";
		String res = SJCrypt.SJECode(value);
		return res;
	}

	public void getSmsCode(String phone, String areaCode, int codeScene, final Callback<VOSmsCodeResult> callback) {
		DataSMS.getSmsIdenCode(0, codeScene, phone, areaCode, callback);
	}


	public void checkSmsCode(String phone, String areaCode, String identCode, int codeScene, final Callback<VOSmsCodeResult> callback) {
		DataSMS.checkSmsIdenCode(identCode, 0, codeScene, phone, areaCode, callback);
	}

	/**
	 * Plain GET with no parameters; the callback's type parameter decides how the response is
	 * delivered.
	 */
	public <T> void getIMEmojiJson(String url, final Callback<T> callback) {
		OKHttpHelper.get(url, null, callback);
	}


	public <T> void getIMEmojiPackinfoJson(String url, final Callback<T> callback) {
		OKHttpHelper.get(url, null, callback);
	}

	public void loadAppConfig(String uri, String appId, String mainVersion, String subVersion, final Callback<VOAppInstall> callback) {
		Callback<String> cb = new Callback<String>() {
			@Override
			public void onSuccess(String res) {
				// The reply is encoded, so it is decoded with SJDCode before JSON parsing.
				String json = SJCrypt.SJDCode(res);
				VOAppInstall vo = FastJsonUtils.jsonToObject(json, VOAppInstall.class);

				if(callback != null) {
					// resultCode above 0 means success; exactly 0 fails with -888 and initMsg, or
					// a default text when initMsg is empty; a negative code or unparsable JSON
					// fails with -999.
					if(vo != null && vo.resultCode >= 0) {
						if(vo.resultCode > 0) {
							callback.onSuccess(vo);
						} else {
							String msg = TextUtils.isEmpty(vo.initMsg) ? "get init data fail!!!" : vo.initMsg;
							callback.onFailure(-888, msg);
						}
					} else {
						L.e("取初始化信息数据出错[%s]", json);
						callback.onFailure(-999, "convert data fail!!!");
					}
				} else {
					// With no callback the decoded reply is only logged.
					L.e("取初始化信息数据出错[%s]", json);
				}
			}

			@Override
			public void onFailure(int errCode, String errMsg) {
				if(callback != null) {
					callback.onFailure(errCode, errMsg);
				}
			}
		};


		// Form fields sent to the config endpoint: platform, main and sub version, and app id.
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("sys", "android");
		para.put("mainver", mainVersion);
		para.put("subver", subVersion);
		para.put("bundleId", appId);


		OKHttpHelper.postForm(uri, para, cb);
	}

	public void collectException(String uri, String appId, String mainVersion, String subVersion, final Callback<VOAppInstall> callback) {
		Callback<String> cb = new Callback<String>() {
			@Override
			public void onSuccess(String res) {
				L.d(" >> 【獲取】应答信息 >> %s", res);
				SJCrypt.SJDCode(res);
				if(callback != null) {
					L.d(" >> 【獲取】应答信息 >> %s", res);
				}
			}

			@Override
			public void onFailure(int errCode, String errMsg) {
				if(callback != null) {
					callback.onFailure(errCode, errMsg);
				}
			}
		};


		Map<String, Object> para = new HashMap<String, Object>();
		para.put("sys", "android");
		// Keys here are "mainVer" and "subVer", unlike "mainver" and "subver" in loadAppConfig.
		para.put("mainVer", mainVersion);
		para.put("subVer", subVersion);
		para.put("bundleId", appId);
		para.put("content", "android test");


		OKHttpHelper.postForm(uri, para, cb);
	}

}
