/*
 * Adapts group data to the sidebar list interface. groupName is displayed, groupId keys the item,
 * and the description formats groupMemCount into a string resource. Groups supply no extra match
 * or search text.
 */
package com.lorrelia.immos.view.friends.model;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

public class SidebarGroupInfoBean extends VOGroupInfo implements ISidebarBean {

    public SidebarGroupInfoBean(){
    }
    public SidebarGroupInfoBean(VOGroupInfo groupInfo){
        Clone(groupInfo);
    }
    @Override
    public String getDisplayName() {
        return groupName;
    }

    @Override
    public String getDesc() {
        return UIUtils.getString(R.string.group_member_numbs2,groupMemCount);
    }

    @Override
    public String getDataKey() {
        return groupId;
    }

    @Override
    public String getAvatarUrl() {
        return groupAvatar;
    }

    @Override
    public String getOtherNeedMatchText() {
        return "";
    }

    @Override
    public int getSPrefix() {
        // Returns 0 instead of a valid resource id, unlike the R.string prefixes that the other
        // sidebar beans return.
        return 0;
    }

    @Override
    public String getSearchShowText() {
        return "";
    }
}
