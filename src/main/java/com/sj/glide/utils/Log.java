package com.sj.glide.utils;

/**
 * Log of the glide module, on android.util.Log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
