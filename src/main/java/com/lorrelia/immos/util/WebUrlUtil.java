/*
 * Builds the web page URLs the app opens for its agreement, privacy policy, user notice, feedback,
 * membership terms, auto-renewal terms, account deletion page and update log. Most getters take a
 * URL from AppConstants.configBean when that field is non-empty, otherwise a fixed default, and
 * pass it through changeURL, which inserts a language folder in front of the file extension. The
 * feedback URL instead gets user and language query parameters. The update-log URL is returned as
 * is.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.text.TextUtils;

import com.lorrelia.immos.AppConstants;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

public class WebUrlUtil {

    /**
     * 用户协议地址获取
     *
     */
    public static String getProtocol(Context context) {

        String configURL = "";
        // A null or empty config value falls back to the built-in default. The same pattern is
        // used by getPolicy, getTreaty and getFeedback.
        if (TextUtils.isEmpty(AppConstants.configBean.agreement_url)) {
            configURL = "https://www.app-info.example/info/agreement.html";
        } else {
            configURL = AppConstants.configBean.agreement_url;
        }
        String extensionName = FileUtil.getExtensionName(configURL);

        return changeURL(configURL, extensionName);
    }

    /**
     * 隐私政策地址获取
     *
     */
    public static String getPolicy(Context context) {

        String configURL = "";
        if (TextUtils.isEmpty(AppConstants.configBean.privacypolicy_url)) {
            configURL = "https://www.app-info.example/info/privacypolicy.html";
        } else {
            configURL = AppConstants.configBean.privacypolicy_url;
        }
        String extensionName = FileUtil.getExtensionName(configURL);

        return changeURL(configURL, extensionName);
    }

    /**
     * 用户须知地址获取
     *
     */
    public static String getTreaty(Context context) {

        String configURL = "";
        if (TextUtils.isEmpty(AppConstants.configBean.clausetreaty_url)) {
            configURL = "https://www.app-info.example/info/clausetreaty.html";
        } else {
            configURL = AppConstants.configBean.clausetreaty_url;
        }
        String extensionName = FileUtil.getExtensionName(configURL);

        return changeURL(configURL, extensionName);
    }

    /**
     * FeedBack地址获取
     *
     */
    public static String getFeedback(Context context) {

        String configURL = "";
        if (TextUtils.isEmpty(AppConstants.configBean.feedback_url_v2)) {
            configURL = "https://www.app-info.example/info/feedback/";
        } else {
            configURL = AppConstants.configBean.feedback_url_v2;
        }
        // Only URLs that do not end in .php take this query-string branch and return early; a .php
        // URL goes through changeURL instead. With the default URL in an English build the result
        // is .../info/feedback/?user_id=<encoded user info>&lang=en.
        if (!configURL.endsWith(".php")) {
            String userParam = "?user_id=" + LibLocator.getInstance().getEncodeUserInfoString() + "&lang=";
            configURL += userParam;
            if (LanguageUtils.iszhCNVersion()) {
                configURL += "zhCN";
            } else if (LanguageUtils.isTWVersion()) {
                configURL += "zhTW";
            } else {
                configURL += "en";
            }
            return configURL;
        }
        return changeURL(configURL, FileUtil.getExtensionName(configURL));
    }

    /**
     * 会员服务条款地址获取
     *
     */
    public static String getVipAgreement(Context context) {

        // This URL is fixed with no config override, but changeURL still localizes it.
        String configURL = "https://www.app-info.example/info/pay/android/vip.html";
        String extensionName = FileUtil.getExtensionName(configURL);

        return changeURL(configURL, extensionName);
    }

    /**
     * 自动续期协议
     *
     */
    public static String getVipProtocol(Context context) {

        String configURL = "https://www.app-info.example/info/pay/android/sub.html";
        String extensionName = FileUtil.getExtensionName(configURL);

        return changeURL(configURL, extensionName);
    }

    /**
     * 删除账户协议
     *
     */
    public static String getDeleteAccUrl() {
        String configURL = "https://www.app-info.example/info/delete-account/info.html";
        String extensionName = FileUtil.getExtensionName(configURL);
        return changeURL(configURL, extensionName);
    }

    public static String getLoogerUrl() {
        // Unlike the other getters, this result is not passed through changeURL, so it gets no
        // language folder.
        return TextUtils.isEmpty(AppConstants.configBean.updatelog_url) ? "https://www.app-info.example/info/loggerand.php" : AppConstants.configBean.updatelog_url;
    }

    /**
     * Returns an empty string for an empty oldURL. Otherwise it makes sure the extension starts
     * with a dot. It then replaces every occurrence of the extension with a language folder plus
     * the extension: zh-Hans in a simplified Chinese build, zh-Hant in a traditional Chinese
     * build, en otherwise. For example, if the extension comes back as html,
     * .../info/agreement.html becomes .../info/agreement/zh-Hans.html in a simplified Chinese
     * build.
     */
    private static String changeURL(String oldURL, String extension) {

        String configURL = "";
        if (TextUtils.isEmpty(oldURL)) {
            return configURL;
        }
        if (!(TextUtils.isEmpty(extension) || extension.startsWith("."))) {
            extension = "." + extension;
        }


        if (LanguageUtils.iszhCNVersion()) {

            configURL = oldURL.replace(extension, "/zh-Hans" + extension);

        } else if (LanguageUtils.isTWVersion()) {

            configURL = oldURL.replace(extension, "/zh-Hant" + extension);
        } else {

            configURL = oldURL.replace(extension, "/en" + extension);
        }
        L.d("new url:[%s]", configURL);
        return configURL;
    }


}
