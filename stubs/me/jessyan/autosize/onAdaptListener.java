/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.onAdaptListener (the library is not on
 * Maven Central). AutoSize calls it around each activity's density adaptation.
 */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {

    /**
     * Before the density of target (here the activity itself) is adapted.
     */
    void onAdaptBefore(Object target, Activity activity);

    /**
     * After the density of target has been adapted.
     */
    void onAdaptAfter(Object target, Activity activity);
}
