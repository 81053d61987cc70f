/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSizeConfig (the library is not on Maven
 * Central): keeps the settings AutoSize adapts with.
 */
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AutoSizeConfig {

    /** Manifest meta-data that gives the design width in dp. */
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** 0 when the app sets none: densities are then left as they are. */
    private int mDesignWidthInDp;
    private onAdaptListener mOnAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the design width from the application's manifest meta-data.
     */
    void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            mDesignWidthInDp = info.metaData == null ? 0 : info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            mDesignWidthInDp = 0;
        }
    }

    int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        mOnAdaptListener = onAdaptListener;
        return this;
    }

    onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }
}
