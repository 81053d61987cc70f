/*
 * Posts a friend request's VOMakeFriendInfo through EventBus; the object is stored and returned by
 * reference, and a null argument is passed on unchanged.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;

/**
 * NewFriendRequestEvent
 *
 */

public class NewFriendRequestEvent   extends BaseEvent{

    public static void postEvent(VOMakeFriendInfo makeFriendInfo){
        new NewFriendRequestEvent(makeFriendInfo).post();
    }

    private VOMakeFriendInfo makeFriendInfo;

    public NewFriendRequestEvent(VOMakeFriendInfo makeFriendInfo) {
        this.makeFriendInfo = makeFriendInfo;
    }


    public VOMakeFriendInfo getMakeFriendInfo() {
        return makeFriendInfo;
    }
}
