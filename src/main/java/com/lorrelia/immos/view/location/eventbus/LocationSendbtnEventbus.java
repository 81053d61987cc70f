/*
 * Event carrying a single enabled flag, set by its only constructor; postEvent builds one instance
 * with the given flag and calls its inherited post().
 */
package com.lorrelia.immos.view.location.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;

/**
 * 按钮点击事件
 *
 */
public class LocationSendbtnEventbus extends BaseEvent {
    private boolean enabled = true;

    public LocationSendbtnEventbus(boolean enabled) {
        this.enabled = enabled;
    }

    public static void postEvent(boolean enabled) {
        new LocationSendbtnEventbus(enabled).post();
    }

    public boolean isEnabled() {
        return enabled;
    }
}
