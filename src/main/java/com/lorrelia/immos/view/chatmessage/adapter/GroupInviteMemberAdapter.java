/*
 * Lists users for a group invitation by binding each user's avatar URL and display name into the
 * row's data binding and applying them at once. Rows whose binding is null are left unchanged.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemGroupInviteMemberLayoutBinding;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class GroupInviteMemberAdapter extends BaseQuickAdapter<VOUserBaseInfo, BaseDataBindingHolder<ItemGroupInviteMemberLayoutBinding>> {
    public GroupInviteMemberAdapter() {
        super(R.layout.item_group_invite_member_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupInviteMemberLayoutBinding> holder, VOUserBaseInfo item) {
        ItemGroupInviteMemberLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setAvatar(item.avatarUrl);
            binding.setName(item.getUserShowName());
            binding.executePendingBindings();
        }
    }
}
