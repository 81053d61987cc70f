/*
 * Event carrying a single reload flag; the private constructor makes postEvent, which posts
 * through BaseEvent, the only way to create one.
 */
package com.lorrelia.immos.emoji.viewpager.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;

public class EmojiReloadEventbus extends BaseEvent {
    private boolean reload;

    private EmojiReloadEventbus(boolean reload) {
        this.reload = reload;
    }

    public static void postEvent(boolean reload) {
        new EmojiReloadEventbus(reload).post();
    }

    public boolean getReload() {
        return reload;
    }
}
