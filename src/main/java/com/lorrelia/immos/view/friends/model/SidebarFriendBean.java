/*
 * Adapts friend data to the sidebar list interface. Each getter except getDataKey and getSPrefix
 * reads userBaseInfo, so that field must be non-null before the list calls them.
 */
package com.lorrelia.immos.view.friends.model;

import android.text.TextUtils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;

public class SidebarFriendBean extends VOFriendUserInfo implements ISidebarBean {


    public SidebarFriendBean(){
    }

    public SidebarFriendBean(VOFriendUserInfo friendUserInfo){
        Clone(friendUserInfo);
    }

    @Override
    public String getDisplayName() {
        return userBaseInfo.getUserShowName();
    }

    @Override
    public String getDesc() {
        if (userBaseInfo.getIsRebot()){
            return "机器人";
        }
        return "";
    }


    /**
     * Returns the nickname only when a remark name is shown in its place. For example, remark
     * "Boss" with nickname "Tom" gives "Tom", while an empty remark or nickname gives "".
     */
    @Override
    public String getSearchShowText() {
        //只有当userBaseInfo里面的remarkname和nickname都不为空时，我们才需要额外产生昵称与之匹配。
        if (!TextUtils.isEmpty(userBaseInfo.userRemarkname)&&!TextUtils.isEmpty(userBaseInfo.userNickname)){
            return userBaseInfo.userNickname;
        }
        return "";
    }

    @Override
    public String getOtherNeedMatchText() {
        return userBaseInfo.userNickname;
    }

    @Override
    public String getDataKey() {
        // Concatenating with "" turns the userId() result into the String key.
        return userId()+"";
    }

    @Override
    public String getAvatarUrl() {
        return userBaseInfo.avatarUrl;
    }

    @Override
    public int getSPrefix() {
        return R.string.nick_name2;
    }
}
