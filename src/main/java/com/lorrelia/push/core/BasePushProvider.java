/*
 * Base for each push platform integration: a provider reports its platform name and whether the
 * device supports it, and it registers or unregisters. The token is delivered asynchronously to
 * the shared PushGetterReceiver rather than returned. The receiver and logger come in through the
 * constructor and are kept for subclasses. getMetaData reads configuration from the app manifest's
 * meta-data.
 */
package com.lorrelia.push.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/***************
 * 推送厂商实现
 */

public abstract class BasePushProvider {
    protected PushGetterReceiver pushReceiver;
    protected PushExtLogger logger;

    public BasePushProvider(PushGetterReceiver pushReceiver,
                            PushExtLogger logger) {
        this.logger = logger;
        this.pushReceiver = pushReceiver;
    }

    /**
     * 返回平台名称
     */
    public abstract String getPlatformName();

    /**
     * 是否支持此手机的推送
     */
    public abstract boolean isSupport(Context context);

    /**
     * 注册设备，Token异步返回至 PushGetterReceiver
     */
    public abstract void register(Context context);

    /**
     * 获取推送Token
     */
    public abstract String getRegisterId(Context context);

    /**
     * 取消注册推送
     */
    public abstract void unRegister(Context context);

    /***************************************************************************
     * 通过标记获取元数据，去掉 "UNIFIEDPUSH-" 前缀
     */
    protected String getMetaData(Context context, String metaKey) {
        // Returns null when the package lookup fails, the manifest has no meta-data, or the key
        // has no string value; a value "UNIFIEDPUSH-abc" comes back as "abc".
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo.metaData == null) {
                return null;
            }
            String value = applicationInfo.metaData.getString(metaKey);
            if (value != null) {
                return value.toString().replace("UNIFIEDPUSH-", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
