/*
 * Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport. com.tencent.bugly:crashreport
 * 4.1.9.3 is on Maven Central and its calls return under Robolectric, but initCrashReport installs an
 * uncaught-exception handler that ends the process (System.exit) after any uncaught exception on any
 * thread, here the whole test JVM, and it uploads its reports to Bugly's servers, which can't be
 * reached from here. This stand-in keeps what Bugly does on the device itself: it logs the exceptions
 * the app reports, and sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    /** The Bugly app the reports belong to; null until initCrashReport. */
    private static volatile String sAppId;

    private CrashReport() {
    }

    /**
     * Starts crash reporting for appId; isDebug makes Bugly log verbosely.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        Log.i(TAG, "Bugly initialized for app " + appId + " (debug " + isDebug + "); reports are logged, not uploaded");
    }

    /**
     * Reports an exception the app caught. Before initCrashReport it is dropped, as in Bugly.
     */
    public static void postCatchedException(Throwable throwable) {
        if (sAppId == null) {
            Log.w(TAG, "Bugly is not initialized: caught exception not reported", throwable);
            return;
        }
        Log.e(TAG, "caught exception (app " + sAppId + ")", throwable);
    }
}
