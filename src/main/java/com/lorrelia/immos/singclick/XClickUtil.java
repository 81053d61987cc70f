package com.lorrelia.immos.singclick;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeat click apart: a click on the same id as the last accepted one, sooner than the
 * interval after it. Only accepted clicks move the reference time. Used on the main thread.
 */
public class XClickUtil {

    //默认点击间隔
    static final long DEFAULT_INTERVAL = 1000;

    private static long mLastClickTime;
    private static int mLastClickId = View.NO_ID;

    /**
     * True if this click on view repeats the last accepted one within intervalMillis.
     */
    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        return isFastDoubleClick(view.getId(), intervalMillis);
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastDoubleClick(view.getId(), DEFAULT_INTERVAL);
    }

    /**
     * Same check for a click known by id only, e.g. a menu item.
     */
    public static boolean isFastDoubleClick(int id) {
        return isFastDoubleClick(id, DEFAULT_INTERVAL);
    }

    private static boolean isFastDoubleClick(int id, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (id == mLastClickId && mLastClickTime != 0 && now - mLastClickTime < intervalMillis) {
            return true;
        }
        mLastClickId = id;
        mLastClickTime = now;
        return false;
    }
}
