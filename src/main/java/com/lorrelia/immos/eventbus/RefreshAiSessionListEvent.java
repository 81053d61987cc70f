/*
 * Posts a refresh signal for the AI session list; isRefreshAll carries the caller's choice of a
 * full refresh for subscribers to read.
 */
package com.lorrelia.immos.eventbus;

public class RefreshAiSessionListEvent  extends BaseEvent{
    private boolean isRefreshAll;

    public RefreshAiSessionListEvent(boolean isRefreshAll) {
        this.isRefreshAll = isRefreshAll;
    }

    public static void postEvent(boolean isRefreshAll){
        new RefreshAiSessionListEvent(isRefreshAll).post();
    }

    public boolean isRefreshAll() {
        return isRefreshAll;
    }

}
