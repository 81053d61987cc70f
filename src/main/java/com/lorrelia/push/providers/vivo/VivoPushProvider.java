package com.lorrelia.push.providers.vivo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lorrelia.push.core.BasePushProvider;
import com.lorrelia.push.core.PlatformContacts;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import java.util.Locale;

/**
 * vivo 推送
 * <p>
 * The vivo push SDK is not in this build (Maven Central doesn't serve it), so this provider
 * registers nothing and reports no token. isSupport still tells whether the phone could use it.
 */
public class VivoPushProvider extends BasePushProvider {

    /** 平台名称 */
    public static final String PLATFORM = PlatformContacts.VIVO;

    public VivoPushProvider(PushGetterReceiver pushReceiver, PushExtLogger logger) {
        super(pushReceiver, logger);
    }

    @Override
    public String getPlatformName() {
        return PLATFORM;
    }

    /**
     * A vivo phone with its push service, com.vivo.pushservice.
     */
    @Override
    public boolean isSupport(Context context) {
        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("vivo")) {
            return false;
        }
        if (isInstalled(context, "com.vivo.pushservice")) {
            return true;
        }
        logger.log(PLATFORM, "推送服务未安装");
        return false;
    }

    @Override
    public void register(Context context) {
        logger.log(PLATFORM, "register: no vivo push SDK in this build, no token");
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
