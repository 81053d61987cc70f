package com.sj.base_core.util.logging;

/**
 * Tagged logging, passed straight to android.util.Log.
 */
public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
