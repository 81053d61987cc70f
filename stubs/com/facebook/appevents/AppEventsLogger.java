/*
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (facebook-core); see
 * com/facebook/FacebookSdk.java for why. Facebook's app events go to its servers, which can't be reached
 * from here: the activation is logged (with the SDK's debug logging on) and nothing is sent.
 */
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

import com.facebook.FacebookSdk;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    /**
     * Records that the app was activated (one app-launch event per call).
     */
    public static void activateApp(Application application) {
        if (FacebookSdk.isDebugEnabled()) {
            Log.d(TAG, "app activated: " + application.getPackageName() + " (app events are logged, not sent)");
        }
    }
}
