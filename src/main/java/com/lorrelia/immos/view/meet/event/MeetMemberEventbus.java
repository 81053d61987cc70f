/*
 * Carries a MeetMemBean plus an int type that says whether the member was updated, added or
 * removed. The three shortcut methods fix the type, and each goes through postEvent, which
 * publishes through BaseEvent.post.
 */
package com.lorrelia.immos.view.meet.event;

import com.lorrelia.immos.eventbus.BaseEvent;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;

public class MeetMemberEventbus extends BaseEvent {

    private MeetMemBean memBean;

    private int type;

    /**
     * Type codes start at 3, and receivers compare getType against these constants. postEvent
     * accepts any int without checking it.
     */
    public static final int DATA_UPDATE = 3;
    public static final int DATA_ADD = 4;
    public static final int DATA_REMOVE = 5;

    public MeetMemberEventbus(MeetMemBean memBean, int type) {
        this.memBean = memBean;
        this.type = type;
    }

    public MeetMemBean getMemBean() {
        return memBean;
    }

    public int getType() {
        return type;
    }

    public static void postUpdateEvent(MeetMemBean memBean) {
        postEvent(memBean, DATA_UPDATE);
    }

    public static void postAddEvent(MeetMemBean memBean) {
        postEvent(memBean, DATA_ADD);
    }

    public static void postRemoveEvent(MeetMemBean memBean) {
        postEvent(memBean, DATA_REMOVE);
    }

    public static void postEvent(MeetMemBean memBean, int type) {
        MeetMemberEventbus busEvent = new MeetMemberEventbus(memBean, type);
        busEvent.post();
    }

}
