/*
 * Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (JitPack only, not
 * on Maven Central). The OAID comes from phone makers' services, which Android itself does not
 * have, so this stand-in obtains none.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {

    private static Application sApplication;

    private DeviceIdentifier() {
    }

    /**
     * Called once the user has agreed to the privacy terms. The library would start fetching
     * the maker's OAID here; Android has no such service, so only the application is kept.
     */
    public static void register(Application application) {
        sApplication = application;
    }
}
