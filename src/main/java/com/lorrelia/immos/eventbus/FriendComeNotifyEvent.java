/*
 * Posts a friend add or delete through EventBus, tagged TYPE_ADD (10) or TYPE_DEL (20) so that one
 * subscriber can handle both.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;

/**
 * 好友添加或删除的事件通知
 */

public class FriendComeNotifyEvent  extends BaseEvent{

    public static final int TYPE_ADD = 10;
    public static final int TYPE_DEL = 20;


    public static void postAddEvent(VOFriendUserInfo friendUserInfo) {
        new FriendComeNotifyEvent(friendUserInfo,TYPE_ADD).post();
    }

    /**
     * A delete only has the user id, so a fresh VOFriendUserInfo is built and the id is written to
     * both userBaseInfo.userId and userFexInfo.friendUserId. This needs those nested objects to be
     * non-null after construction.
     */
    public static void postDelEvent(int userId) {
        VOFriendUserInfo friendUserInfo = new VOFriendUserInfo();

        friendUserInfo.userBaseInfo.userId=userId;
        friendUserInfo.userFexInfo.friendUserId=userId;

        new FriendComeNotifyEvent(friendUserInfo,TYPE_DEL).post();
    }

    private VOFriendUserInfo friendUserInfo;

    private int type;

    public FriendComeNotifyEvent(VOFriendUserInfo friendUserInfo, int type) {
        this.friendUserInfo = friendUserInfo;

        this.type = type;
    }

    public VOFriendUserInfo getFriendUserInfo() {
        return friendUserInfo;
    }

    public int getType() {
        return type;
    }
}
