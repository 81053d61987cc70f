/*
 * A payload-free EventBus signal that subscribers act on by its type alone.
 */
package com.lorrelia.immos.eventbus;

/**
 * PickFromAlbumEvent
 *
 */

public class PickFromAlbumEvent  extends BaseEvent{

    public static void postEvent( ){
        new PickFromAlbumEvent().post();
    }

    public PickFromAlbumEvent() {
    }

}
