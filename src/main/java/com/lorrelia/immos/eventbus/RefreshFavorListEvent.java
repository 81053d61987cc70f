/*
 * A payload-free EventBus signal asking subscribers to refresh the favorites list.
 */
package com.lorrelia.immos.eventbus;

public class RefreshFavorListEvent  extends BaseEvent {
    public static void postEvent(){
        new RefreshFavorListEvent().post();
    }
    public RefreshFavorListEvent() {
    }
}
