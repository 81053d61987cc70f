package com.lorrelia.immos.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.AppConstants;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOAppInstall;
import com.melmetix.MiChat.web.WebApi;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

/**
 * Loads the app config (gateway list, data API, file domains, ...) from the data API's server.
 */
public class AppInitUtil {
    private static final String CONFIG_PATH = "/app/config";

    /**
     * On success the config is saved (read again by WfcUIKit at the next start) and the client is
     * pointed at the servers it names. showError: a failure is also shown as a toast.
     */
    public static void loadAppConfig(Context context, boolean showError) {
        String[] version = DeviceUtil.getVersionName().split("\\.", 2);
        String mainVersion = version[0];
        String subVersion = version.length > 1 ? version[1] : "0";
        String url = WebApi.getInstance().getDataApi() + CONFIG_PATH;
        WebApi.getInstance().loadAppConfig(url, context.getPackageName(), mainVersion, subVersion, new Callback<VOAppInstall>() {
            @Override
            public void onSuccess(VOAppInstall config) {
                UtilCookies.saveAppWebConfig(config);
                AppConstants.configBean.Clone(config);
                AppConstants.initSysNetConfig();
                LibLocator.getInstance().getLoginControl().setIpinfo(AppConstants.configBean.ipInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                L.e("取app配置失敗[%d][%s]", errorCode, msg);
                if (showError) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
