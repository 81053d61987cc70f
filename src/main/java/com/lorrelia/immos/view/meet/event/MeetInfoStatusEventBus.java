/*
 * Wraps a VOMeetInfo in an event object. postEvent builds the event and publishes it through
 * BaseEvent.post, and subscribers read the info back with getMeetInfo.
 */
package com.lorrelia.immos.view.meet.event;

import com.lorrelia.immos.eventbus.BaseEvent;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

public class MeetInfoStatusEventBus extends BaseEvent {

    private VOMeetInfo meetInfo;

    public MeetInfoStatusEventBus(VOMeetInfo meetInfo){
        this.meetInfo = meetInfo;
    }

    public VOMeetInfo getMeetInfo() {
        return meetInfo;
    }

    public static void postEvent(VOMeetInfo meetInfo){
        MeetInfoStatusEventBus busEvent = new MeetInfoStatusEventBus(meetInfo);
        busEvent.post();
    }
}
