package com.lorrelia.immos.view.group.beans;

/**
 * One record of the old group export (group.json, RECORDS): a member avatar and the group it
 * belongs to. Filled by FastJson through the setters.
 */
public class OldGroupBean {
    private String groupId;
    private String avatarUrl;

    public OldGroupBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
