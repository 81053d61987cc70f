/*
 * Stand-in for HMS Core Push SDK's com.huawei.hms.push.HmsMessaging (Huawei's own Maven repository
 * only). The auto-init switch is kept in the app's preferences as the SDK keeps it; the token request
 * that auto-init would start needs HMS Core (APK), which this host doesn't have, so no token comes.
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

public class HmsMessaging {

    private static final String PREFS = "hms_push";
    private static final String KEY_AUTO_INIT = "auto_init_enabled";

    private final SharedPreferences prefs;

    private HmsMessaging(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public void setAutoInitEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_AUTO_INIT, enabled).apply();
    }
}
