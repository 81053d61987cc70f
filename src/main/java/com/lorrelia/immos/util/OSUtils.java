package com.lorrelia.immos.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Which vendor system the device runs, from its build properties.
 */
public class OSUtils {

    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    /**
     * Huawei's EMUI: the EMUI version property is set.
     */
    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION));
    }

    /**
     * EMUI 3.0 or 3.1 (the property reads e.g. "EmotionUI_3.0").
     */
    public static boolean isEMUI3_x() {
        String version = getSystemProperty(KEY_EMUI_VERSION);
        return version.contains("EmotionUI_3.0") || version.contains("EmotionUI_3.1");
    }

    /**
     * android.os.SystemProperties is hidden, so it is reached by reflection; "" if it can't be.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
