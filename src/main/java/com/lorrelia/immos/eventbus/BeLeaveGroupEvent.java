/*
 * Wraps a list of group strings in an EventBus event. The list reference is stored as passed, so
 * later changes the caller makes are visible to subscribers.
 */
package com.lorrelia.immos.eventbus;

import java.util.List;

public class BeLeaveGroupEvent extends BaseEvent{

    public static void postEvent(List<String> groupList) {
        new BeLeaveGroupEvent(groupList).post();
    }

    private List<String> groupList;

    public BeLeaveGroupEvent(List<String> groupList) {
        this.groupList = groupList;
    }

    public List<String> getGroupList() {
        return groupList;
    }
}
