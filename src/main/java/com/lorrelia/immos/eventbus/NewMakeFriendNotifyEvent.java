package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;

/**
 * NewMakeFriendNotifyEvent
 *
 */

public class NewMakeFriendNotifyEvent extends BaseEvent {


    public static void postEvent(VOMakeFriendInfo makeFriendInfo){
        new NewMakeFriendNotifyEvent(makeFriendInfo).post();
    }

    public static void postEvent(){
        new NewMakeFriendNotifyEvent().post();
    }

    /**
     * Only the one-argument constructor sets this. The no-argument postEvent method builds the event
     * with it left null.
     */
    private VOMakeFriendInfo makeFriendInfo;

    public NewMakeFriendNotifyEvent(VOMakeFriendInfo makeFriendInfo) {
        this.makeFriendInfo = makeFriendInfo;
    }

    public NewMakeFriendNotifyEvent() {
    }

    public VOMakeFriendInfo getMakeFriendInfo() {
        return makeFriendInfo;
    }
}
