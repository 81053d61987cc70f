/*
 * Casts the results of Context.getSystemService for the window, telephony and audio services, so
 * callers get the typed manager in one call.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Typed access to the system services the app uses.
 */
public class ServiceUtil {

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
