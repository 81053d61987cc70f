/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (the library is not on Maven
 * Central): adapts each activity's display density to the design width in AutoSizeConfig, with
 * the config's onAdaptListener called before and after.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    /**
     * Starts adaptation in the calling process (for apps with several processes, where no
     * automatic start reaches the others): every activity is adapted when it is created and again
     * when it starts.
     */
    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        AutoSizeConfig.getInstance().init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * With a design width, density becomes screen width in px / design width in dp, so the
     * design width in dp fills the screen; the font scale the user chose is kept. Without one the
     * densities are left as they are.
     */
    private static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        int designWidthInDp = config.getDesignWidthInDp();
        if (designWidthInDp > 0) {
            // The system metrics are never changed here, so they still hold the device's own values.
            DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
            float density = (float) system.widthPixels / designWidthInDp;
            float scaledDensity = density * (system.scaledDensity / system.density);
            int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            setDensity(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
            setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
