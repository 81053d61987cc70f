package com.lorrelia.push.providers.oppo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lorrelia.push.core.BasePushProvider;
import com.lorrelia.push.core.PlatformContacts;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import java.util.Locale;

/**
 * OPPO 推送
 * <p>
 * The OPPO push SDK (HeyTap push) is not in this build (Maven Central doesn't serve it), so this
 * provider registers nothing and reports no token. isSupport still tells whether the phone could
 * use it.
 */
public class OppoPushProvider extends BasePushProvider {

    /** 平台名称 */
    public static final String PLATFORM = PlatformContacts.OPPO;

    public OppoPushProvider(PushGetterReceiver pushReceiver, PushExtLogger logger) {
        super(pushReceiver, logger);
    }

    @Override
    public String getPlatformName() {
        return PLATFORM;
    }

    /**
     * An OPPO phone with its push service, com.coloros.mcs or com.heytap.mcs.
     */
    @Override
    public boolean isSupport(Context context) {
        if (!Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("oppo")) {
            return false;
        }
        if (isInstalled(context, "com.coloros.mcs")
                || isInstalled(context, "com.heytap.mcs")) {
            return true;
        }
        logger.log(PLATFORM, "推送服务未安装");
        return false;
    }

    @Override
    public void register(Context context) {
        logger.log(PLATFORM, "register: no OPPO push SDK (HeyTap push) in this build, no token");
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
