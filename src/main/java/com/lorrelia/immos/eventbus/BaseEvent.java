/*
 * Base class for the app's events; post hands this instance to the default EventBus, which
 * delivers it to subscribers registered for its type.
 */
package com.lorrelia.immos.eventbus;

import org.greenrobot.eventbus.EventBus;

public class BaseEvent {
    public void  post(){
        EventBus.getDefault().post(this);
    }
}
