package com.lorrelia.immos;

import com.sj.base_core.BaseApplication;

/**
 * The app's Application, named in the manifest. Sets the app status and AppConstants.mApplication,
 * then hands the set-up to WfcUIKit.
 */
public class HomeApplication extends BaseApplication {

    /**
     * false in this build: the debug-only entries (QR login on the pre-login screen, the test pay
     * screen, the short auto-delete times, debug-user logging) are shown.
     */
    public static final boolean IS_RELEASE = false;

    private static HomeApplication mHomeApplication;

    // true until the first isAppNewStart call of this process
    private boolean appNewStart = true;

    // session of the chat screen on top, null when none is open
    private String currentSessionId;

    public static HomeApplication getApplication() {
        return mHomeApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHomeApplication = this;
        AppConstants.mApplication = this;
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        WfcUIKit.getWfcUIKit().init(this);
    }

    public boolean isForeground() {
        return !WfcUIKit.getWfcUIKit().isBackground();
    }

    /**
     * true on the first call after the process started, false afterwards.
     */
    public boolean isAppNewStart() {
        boolean newStart = appNewStart;
        appNewStart = false;
        return newStart;
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    public void setCurrentSessionId(String currentSessionId) {
        this.currentSessionId = currentSessionId;
    }
}
