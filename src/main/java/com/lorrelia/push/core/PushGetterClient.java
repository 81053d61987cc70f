/*
 * Singleton that owns one provider per push platform and registers every provider the device
 * supports. The constructor creates a PushGetterHandler and six providers wired to its forwarding
 * receiver and logger. The app's own receiver and logger, set later through setPushReceiver and
 * setLogger, are reached only through the handler. setPushReceiver must be called before tokens
 * arrive, or the handler drops them.
 */
package com.lorrelia.push.core;

import android.content.Context;

import com.lorrelia.push.providers.fcm.FcmPushProvider;
import com.lorrelia.push.providers.huawei.HuaweiPushProvider;
import com.lorrelia.push.providers.meizu.MeizuPushProvider;
import com.lorrelia.push.providers.oppo.OppoPushProvider;
import com.lorrelia.push.providers.vivo.VivoPushProvider;
import com.lorrelia.push.providers.xiaomi.MiPushProvider;
import com.lorrelia.push.utils.NotificationHelper;
import com.lorrelia.push.utils.ProcessUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PushGetterClient {
    private static String TAG = "PushGetterClient";
    /**
     * debug模式，显示所有日志
     */
    public static boolean debug = false;
    /**
     * Push实例
     */
    protected static volatile PushGetterClient pushGetterClient = null;

    /**
     * Push管理平台对象
     */
    protected Map<String, BasePushProvider> pushManagerMap;

    protected BasePushProvider usePushProvider;
    protected PushGetterHandler handler;

    /**
     * 单例模式
     */
    public static PushGetterClient getInstance() {
        if (pushGetterClient == null) {
            synchronized (PushGetterClient.class) {
                if (pushGetterClient == null) {
                    pushGetterClient = new PushGetterClient();
                }
            }
        }
        return pushGetterClient;
    }

    /**
     * Providers receive the handler's forwarding receiver and logger, not the app's, so changing
     * the app receiver later needs no rebuild of providers.
     */
    public PushGetterClient() {
        pushManagerMap = new HashMap<String, BasePushProvider>();
        handler = new PushGetterHandler();
        addPlatformProvider(new MiPushProvider(handler.getReceiver(), handler.getLogger()));
        addPlatformProvider(new MeizuPushProvider(handler.getReceiver(), handler.getLogger()));
        addPlatformProvider(new HuaweiPushProvider(handler.getReceiver(), handler.getLogger()));
        addPlatformProvider(new OppoPushProvider(handler.getReceiver(), handler.getLogger()));
        addPlatformProvider(new VivoPushProvider(handler.getReceiver(), handler.getLogger()));
        addPlatformProvider(new FcmPushProvider(handler.getReceiver(), handler.getLogger()));
    }

    private void addPlatformProvider(BasePushProvider basePushProvider) {
        String platformName = basePushProvider.getPlatformName();
        if (pushManagerMap.containsKey(platformName)) {
            return;
        }
        pushManagerMap.put(platformName, basePushProvider);
    }

    /**
     * 注册推送
     */
    public void register(Context context) {
       register(context, PlatformContacts.GOOGLE);
    }

    /**
     * 注册所有当前系统支持的推送平台
     */
    private void register(Context context, String defaultPlatformName) {
        // Registration runs only in the main process; in any other process this only logs and
        // returns.
        if (!ProcessUtils.isMainProcess(context)) {
            handler.getLogger().log(TAG, "只允许在主进程初始化");
            return;
        }
        List<BasePushProvider> supportProviders = new ArrayList<>();
        // Creates the default notification channel on every call, before any provider registers.
        NotificationHelper.createDefaultNotificationChannel(context);
        // 检查所有支持的平台
        Iterator platformIterator = pushManagerMap.keySet().iterator();
        while (platformIterator.hasNext()) {
            String platformName = (String) platformIterator.next();
            BasePushProvider pushProvider = pushManagerMap.get(platformName);
            if (pushProvider != null && pushProvider.isSupport(context)) {
                supportProviders.add(pushProvider);
                handler.getLogger().log(TAG, "当前系统支持推送类型:" + platformName);
            }
        }
        // 开始注册自己的设备与推送
        for (BasePushProvider basePushProvider : supportProviders) {
            basePushProvider.register(context);
        }
    }

    /**
     * 设置日志收集器
     */
    public void setLogger(PushExtLogger logger) {
        getHandler().setCallLogger(logger);
    }

    /**
     * 设置推送收集器
     */
    public void setPushReceiver(PushGetterReceiver pushReceiver) {
        getHandler().setCallReceiver(pushReceiver);
    }

    public PushGetterHandler getHandler() {
        return handler;
    }

    /**
     * 打开自己的APP
     */
    public void openApp(Context context) {
        // Starts the launcher activity of this app's own package.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

}
