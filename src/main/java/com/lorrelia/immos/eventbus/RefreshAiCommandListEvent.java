/*
 * Posts a refresh signal for the AI command list; isRefreshAll carries the caller's choice of a
 * full refresh for subscribers to read.
 */
package com.lorrelia.immos.eventbus;

public class RefreshAiCommandListEvent  extends BaseEvent {

    private boolean isRefreshAll;

    public RefreshAiCommandListEvent(boolean isRefreshAll) {
        this.isRefreshAll = isRefreshAll;
    }

    public static void postEvent(boolean isRefreshAll){
        new RefreshAiCommandListEvent(isRefreshAll).post();
    }

    public boolean isRefreshAll() {
        return isRefreshAll;
    }
}
