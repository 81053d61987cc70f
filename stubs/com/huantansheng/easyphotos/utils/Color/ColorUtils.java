package com.huantansheng.easyphotos.utils.Color;

import android.graphics.Color;

/**
 * Stand-in for EasyPhotos' ColorUtils (EasyPhotos is not served).
 */
public class ColorUtils {

    /**
     * Whether the colour is so light that white text or icons would not show on it (perceived
     * brightness of at least 0.8).
     */
    public static boolean isWhiteColor(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness >= 0.8;
    }
}
