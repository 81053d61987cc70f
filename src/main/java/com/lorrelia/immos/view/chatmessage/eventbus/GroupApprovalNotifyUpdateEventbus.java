package com.lorrelia.immos.view.chatmessage.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;

/**
 * Posted when a group join request was accepted or refused, so the approval list reloads.
 */
public class GroupApprovalNotifyUpdateEventbus extends BaseEvent {

    //请求的新状态 (VOGroupVerifyNotify.status)
    private int status;

    public GroupApprovalNotifyUpdateEventbus(int status) {
        this.status = status;
    }

    public static void postEvent(int status) {
        new GroupApprovalNotifyUpdateEventbus(status).post();
    }

    @Override
    public String toString() {
        return "GroupApprovalNotifyUpdateEventbus{status=" + status + "}";
    }
}
