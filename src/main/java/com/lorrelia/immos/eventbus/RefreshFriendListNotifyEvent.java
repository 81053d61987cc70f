/*
 * A payload-free EventBus signal whose type alone tells subscribers to reload the friend list.
 */
package com.lorrelia.immos.eventbus;

/**
 * 刷新我的好友列表着事件通知
 */

public class RefreshFriendListNotifyEvent  extends BaseEvent{

    public static void postEvent(){
        new RefreshFriendListNotifyEvent().post();;
    }

    public RefreshFriendListNotifyEvent() {
    }
}
