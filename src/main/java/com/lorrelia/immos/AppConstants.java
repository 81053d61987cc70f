package com.lorrelia.immos;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.oss.OssConfig;
import com.lorrelia.immos.oss.OssManager;
import com.lorrelia.immos.view.applog.beans.LocalSetLoginBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOAppInstall;
import com.melmetix.MiChat.web.WebApi;

/**
 * App-wide values: the Application, the app config loaded from the server, and the server
 * addresses. The defaults point at this machine (the stand-in server of stubs/imstub); the local
 * login setting (AppChangeLoginActivity, UtilCookies.getLocalSetLoginInfo) or the loaded config
 * replace them in initSysNetConfig.
 */
public class AppConstants {

    public static Application mApplication;

    // app config from the server, kept by UtilCookies.saveAppWebConfig
    public static final VOAppInstall configBean = new VOAppInstall();

    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    // login (gateway) server used when neither the local setting nor the config gives one
    public static final String DEFAULT_LOGIN_SRV = "127.0.0.1";
    public static final int DEFAULT_LOGIN_PORT = 18100;
    public static final String DATA_API = "http://127.0.0.1:18102";
    public static final String SMS_API = "http://127.0.0.1:18102";

    // emoji packs: files under the static file domain of the config (until it has loaded: the data API's server)
    public static String DOMAIN_CHAT_EMOTION_SITE = DATA_API + "/emoji/";
    public static String DOMAIN_CHAT_EMOTION_LIST_API = DOMAIN_CHAT_EMOTION_SITE + "list.json";

    // speech recognition account (Tencent ASR); none in this build
    public static final int AUDIO_APP_ID = 0;
    public static final String AUDIO_SecretId = "";
    public static final String AUDIO_SecretKey = "";

    // the meeting tab is shown
    public static final boolean hasMeet = true;

    /**
     * Points the client at its servers: the local login setting when it is in use, otherwise the
     * loaded config, otherwise the defaults above.
     */
    public static void initSysNetConfig() {
        LocalSetLoginBean setLoginInfo = UtilCookies.getLocalSetLoginInfo();
        if (setLoginInfo.isUse) {
            LibLocator.getInstance().setDefalutLoginServer(setLoginInfo.loginIp, setLoginInfo.loginPort);
            LibLocator.getInstance().setGatewayServer(null);
            WebApi.getInstance().setDataApi(setLoginInfo.dataApi);
        } else {
            LibLocator.getInstance().setDefalutLoginServer(DEFAULT_LOGIN_SRV, DEFAULT_LOGIN_PORT);
            LibLocator.getInstance().setGatewayServer(configBean.gateway_list);
            WebApi.getInstance().setDataApi(TextUtils.isEmpty(configBean.api_data) ? DATA_API : configBean.api_data);
        }
        // the file store's credentials (STS) are served by the data API's server
        OssConfig.STS_SERVER = WebApi.getInstance().getDataApi() + "/sts";
        if (!TextUtils.isEmpty(configBean.ossEndpoint)) {
            OssConfig.END_POINT = configBean.ossEndpoint;
        }
        if (!TextUtils.isEmpty(configBean.fileDomain)) {
            OssConfig.fileDomain = configBean.fileDomain;
        }
        if (!TextUtils.isEmpty(configBean.fileBacket)) {
            OssConfig.mBucketName = configBean.fileBacket;
        }
        if (!TextUtils.isEmpty(configBean.staticDomain)) {
            DOMAIN_CHAT_EMOTION_SITE = configBean.staticDomain + "emoji/";
            DOMAIN_CHAT_EMOTION_LIST_API = DOMAIN_CHAT_EMOTION_SITE + "list.json";
        }
        // the file client is built again on these addresses
        OssManager.reset();
    }
}
