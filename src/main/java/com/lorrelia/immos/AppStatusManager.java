package com.lorrelia.immos;

/**
 * Whether the app was started normally. The status stays STATUS_FORCE_KILLED (0) until
 * HomeApplication.onCreate sets STATUS_NORMAL; BaseMvvmActivity relaunches the app while it is 0.
 */
public class AppStatusManager {
    public static final int STATUS_FORCE_KILLED = 0;
    public static final int STATUS_NORMAL = 1;

    private static final AppStatusManager instance = new AppStatusManager();

    private volatile int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
