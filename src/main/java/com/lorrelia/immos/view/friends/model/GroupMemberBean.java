/*
 * Wraps group member data as a list item whose getItemType returns viewtype, so a multi-type
 * adapter can choose a layout per item.
 */
package com.lorrelia.immos.view.friends.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

public class GroupMemberBean extends VOGroupMemInfo implements MultiItemEntity {

    /**
     * Stays 0, equal to GROUP_MEMBER, in every constructor that does not set it, including the one
     * taking only memInfo.
     */
    private int viewtype;
    public static final int GROUP_MEMBER = 0;
    public static final int GROUP_MEMBER_ADD=1;
    public static final int GROUP_MEMBER_REDUCE=2;

    public GroupMemberBean(){

    }

    /**
     * 创建群成员添加或者删除成员
     */
    public GroupMemberBean(int type){
        this.viewtype=type;

    }

    public GroupMemberBean(VOGroupMemInfo memInfo){
        Clone(memInfo);
    }

    public GroupMemberBean(VOGroupMemInfo memInfo,int memtype){
        this.viewtype=memtype;
        Clone(memInfo);
    }

    @Override
    public int getItemType() {
        return viewtype;
    }
}
