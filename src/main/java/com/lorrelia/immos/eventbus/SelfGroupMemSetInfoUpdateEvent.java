/*
 * Posts the current user's own group member record after its settings change; the VOGroupMemInfo
 * is stored by reference and returned unchanged.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

/**
 * 自身群成员的相关信息修改
 */

public class SelfGroupMemSetInfoUpdateEvent  extends BaseEvent{

    public static void postEvent(VOGroupMemInfo  groupMemInfo) {
        new SelfGroupMemSetInfoUpdateEvent(groupMemInfo).post();
    }

    private VOGroupMemInfo groupMemInfo;

    public SelfGroupMemSetInfoUpdateEvent(VOGroupMemInfo groupMemInfo) {
        this.groupMemInfo = groupMemInfo;
    }

    public VOGroupMemInfo getGroupMemInfo() {
        return groupMemInfo;
    }
}
