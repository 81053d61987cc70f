/*
 * Renders group join-approval requests as rows drawn as parts of rounded cards. Each item's
 * typeGroup picks the row background and whether the divider line shows, and the name text is
 * built from the request's message tip rather than taken from the bound data. Taps on the confirm
 * view are delivered to the adapter's child-click listener.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemGroupApprovalLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.bean.UIGroupApprovalBean;

public class GroupApprovalAdapter extends BaseQuickAdapter<UIGroupApprovalBean, BaseDataBindingHolder<ItemGroupApprovalLayoutBinding>> {
    public GroupApprovalAdapter() {
        super(R.layout.item_group_approval_layout);
        // Registers the confirm view so its clicks reach the child-click listener together with
        // the item position.
        addChildClickViewIds(R.id.tv_confrim);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGroupApprovalLayoutBinding> holder, UIGroupApprovalBean item) {
        ItemGroupApprovalLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            int typeGroup = item.getTypeGroup();
            // Example: 0 uses the top-radius shape with the divider, 1 a plain white background
            // with the divider, 2 the bottom-radius shape without it, and 3 the fully rounded
            // shape without it. Any other value sets neither, so a recycled row keeps its last
            // look.
            switch (typeGroup) {
                case 0:
                    holder.setVisible(R.id.line_n_f, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                    break;
                case 1:
                    holder.setVisible(R.id.line_n_f, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
                    break;
                case 2:
                    holder.setVisible(R.id.line_n_f, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case 3:
                    holder.setVisible(R.id.line_n_f, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                    break;
            }
            // The shown name is formatted from the verify notice's message tip with the adapter's
            // context.
            binding.tvGAName.setText(UIUtils.getMsgTipTextForApplyJoinGroup(getContext(), item.getVerifyNotify().msgTip));
            binding.executePendingBindings();
        }
    }
}
