package com.example.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversion from the context's display metrics.
 */
public class DisplayUtils {

    /**
     * Height of the display in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Pixels to dp, rounded: 30px at density 3 gives 10.
     */
    public static int px2dip(Context context, float pxValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (pxValue / metrics.density + 0.5f);
    }
}
