/*
 * Stand-in for HMS Core SDK's com.huawei.hms.api.HuaweiMobileServicesUtil (Huawei's own Maven
 * repository only). It asks the package manager whether HMS Core (APK) is installed, as the SDK does.
 */
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiMobileServicesUtil {

    /** HMS Core (APK)'s package. */
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    private HuaweiMobileServicesUtil() {
    }

    /**
     * ConnectionResult.SUCCESS when HMS Core is installed, SERVICE_MISSING when it is not.
     */
    public static int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
