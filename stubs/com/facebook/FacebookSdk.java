/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk (facebook-core). The served facebook-core 16.3.0
 * works only after its manifest provider (FacebookInitProvider, which Robolectric doesn't create) has
 * initialized it with the app's Facebook app id and client token, which this build has none of; without them
 * AppEventsLogger.activateApp throws, and with them the SDK fetches its settings from graph.facebook.com,
 * which can't be reached from here. The app calls only the debug switch.
 */
package com.facebook;

public final class FacebookSdk {

    private static volatile boolean isDebugEnabled;

    private FacebookSdk() {
    }

    /**
     * Turns the SDK's debug logging on or off.
     */
    public static void setIsDebugEnabled(boolean enabled) {
        isDebugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return isDebugEnabled;
    }
}
