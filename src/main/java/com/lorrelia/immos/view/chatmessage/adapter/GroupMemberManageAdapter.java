/*
 * Shows a group's member grid where each item's type selects the cell. Type 0 loads a member
 * avatar from its URL, type 1 shows an add icon and type 2 a remove icon, and the last two share
 * one layout.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.model.GroupMemberBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public class GroupMemberManageAdapter extends BaseMultiItemQuickAdapter<GroupMemberBean, BaseViewHolder> {
    public GroupMemberManageAdapter() {
        addItemType(0, R.layout.item_group_member_manage_layout);
        addItemType(1, R.layout.item_group_member_manage_res_layout);
        addItemType(2, R.layout.item_group_member_manage_res_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberBean item) {
        // The holder's view type is the item type registered in the constructor; any other type
        // sets nothing on the cell.
        switch (holder.getItemViewType()) {
            case 0:
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple((IMUserHeadMvvmView) holder.getView(R.id.iv_gb_head), item.avatarUrl);
                break;
            case 1:
                holder.setImageResource(R.id.iv_gb_head, R.drawable.ic_group_member_add);
                break;
            case 2:
                holder.setImageResource(R.id.iv_gb_head, R.drawable.ic_group_member_reduce);
                break;
        }
    }
}
