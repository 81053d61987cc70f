/*
 * Shows a group member in the sidebar list, matching on the shown name and also on the group
 * remark in memBaseInfo. The constructor goes through GroupMemberBean(VOGroupMemInfo), which
 * leaves the item type at 0.
 */
package com.lorrelia.immos.view.friends.model;

import android.text.TextUtils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

public class SidebarGroupMemberBean extends GroupMemberBean implements ISidebarBean {
    public SidebarGroupMemberBean() {

    }

    public SidebarGroupMemberBean(VOGroupMemInfo friendUserInfo) {
        super(friendUserInfo);
    }


    @Override
    public String getDisplayName() {
        return getShowName();
    }

    @Override
    public String getDesc() {
        return "";
    }


    @Override
    public String getSearchShowText() {
        //只有当用户备注名和群备注名都不为空时，才需要额外产生群备注名与之匹配。
        if (!TextUtils.isEmpty(this.userRemarkname) && !TextUtils.isEmpty(this.memBaseInfo.memRemarkname)) {
            return this.memBaseInfo.memRemarkname;
        }
        return "";
    }

    @Override
    public String getOtherNeedMatchText() {
        return this.memBaseInfo.memRemarkname;
    }

    @Override
    public String getDataKey() {
        return userID() + "";
    }

    @Override
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public int getSPrefix() {
        return R.string.group_nick_name2;
    }
}
