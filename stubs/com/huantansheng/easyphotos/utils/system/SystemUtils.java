package com.huantansheng.easyphotos.utils.system;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for EasyPhotos' SystemUtils (EasyPhotos is not served): the system bars of the
 * full-screen preview.
 */
public class SystemUtils {
    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    private static SystemUtils instance;

    private SystemUtils() {
    }

    public static synchronized SystemUtils getInstance() {
        if (instance == null) {
            instance = new SystemUtils();
        }
        return instance;
    }

    /**
     * The content is laid out behind the status and navigation bars.
     */
    public void systemUiInit(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(LAYOUT_FLAGS);
    }

    /**
     * Hides the status and navigation bars until the user swipes from an edge.
     */
    public void systemUiHide(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(LAYOUT_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void systemUiShow(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(LAYOUT_FLAGS);
    }
}
