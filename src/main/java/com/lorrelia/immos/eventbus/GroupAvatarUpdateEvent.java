/*
 * Posts a group's new avatar URL through EventBus together with the group id, so subscribers can
 * match the URL to its group.
 */
package com.lorrelia.immos.eventbus;

public class GroupAvatarUpdateEvent extends  BaseEvent{

    public static void postEvent(String groupId,String groupAvatarUrl) {
        new GroupAvatarUpdateEvent(groupId,groupAvatarUrl).post();
    }

    private String groupId;

    private String groupAvatarUrl;

    public GroupAvatarUpdateEvent(String groupId,String groupAvatarUrl) {
        this.groupId = groupId;
        this.groupAvatarUrl = groupAvatarUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupAvatarUrl() {
        return groupAvatarUrl;
    }
}
