/*
 * A payload-free EventBus signal whose type alone tells subscribers to request phone permissions.
 */
package com.lorrelia.immos.eventbus;

/**
 * 请求手机权限着事件通知
 */

public class RequestPhonePermissionNotifyEvent  extends BaseEvent{

    public static void postEvent(){
        new RequestPhonePermissionNotifyEvent().post();;
    }

    public RequestPhonePermissionNotifyEvent() {
    }
}
