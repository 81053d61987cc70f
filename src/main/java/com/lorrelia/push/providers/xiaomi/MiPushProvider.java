package com.lorrelia.push.providers.xiaomi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lorrelia.push.core.BasePushProvider;
import com.lorrelia.push.core.PlatformContacts;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import java.util.Locale;

/**
 * 小米推送
 * <p>
 * The Xiaomi push SDK (MiPush) is not in this build (Maven Central doesn't serve it), so this
 * provider registers nothing and reports no token. isSupport still tells whether the phone could
 * use it.
 */
public class MiPushProvider extends BasePushProvider {

    /** 平台名称 */
    public static final String PLATFORM = PlatformContacts.XIAOMI;

    public MiPushProvider(PushGetterReceiver pushReceiver, PushExtLogger logger) {
        super(pushReceiver, logger);
    }

    @Override
    public String getPlatformName() {
        return PLATFORM;
    }

    /**
     * A Xiaomi phone with its push service, com.xiaomi.xmsf.
     */
    @Override
    public boolean isSupport(Context context) {
        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("xiaomi")) {
            return false;
        }
        if (isInstalled(context, "com.xiaomi.xmsf")) {
            return true;
        }
        logger.log(PLATFORM, "推送服务未安装");
        return false;
    }

    @Override
    public void register(Context context) {
        logger.log(PLATFORM, "register: no Xiaomi push SDK (MiPush) in this build, no token");
    }

    @Override
    public String getRegisterId(Context context) {
        // Without the SDK no token was ever issued.
        return null;
    }

    @Override
    public void unRegister(Context context) {
        logger.log(PLATFORM, "unRegister: nothing was registered");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
