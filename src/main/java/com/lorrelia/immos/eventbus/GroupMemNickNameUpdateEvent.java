/*
 * Posts a group member record whose nickname was updated; the VOGroupMemInfo is held by reference,
 * so subscribers see the same object the poster holds.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

/**
 * 群昵称更新事件通知
 */

public class GroupMemNickNameUpdateEvent  extends BaseEvent{

    public static void postEvent(VOGroupMemInfo  groupMemInfo) {
        new GroupMemNickNameUpdateEvent(groupMemInfo).post();
    }

    private VOGroupMemInfo groupMemInfo;


    public GroupMemNickNameUpdateEvent(VOGroupMemInfo groupMemInfo) {
        this.groupMemInfo = groupMemInfo;
    }

    public VOGroupMemInfo getGroupMemInfo() {
        return groupMemInfo;
    }
}
