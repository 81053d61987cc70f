/*
 * Binds the account list of the account-switch screen. Ordinary rows use a data-binding layout,
 * while a row of ITEM_ADD_TYPE uses a separate add-account layout that convert leaves unbound.
 * Taps on the clean view are reported through the child-click listener. Manage mode is
 * adapter-wide state set by setManage, and each row's typeGroup picks its background and divider.
 */
package com.lorrelia.immos.view.switchacc;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemAccountListLayoutBinding;

import java.util.Collection;
import java.util.List;

public class SwitchAccAdapter extends BaseMultiItemQuickAdapter<UiAccountInfo, BaseDataBindingHolder<ViewDataBinding>> {
    public static final int ITEM_NORMAL_TYPE = 0;
    public static final int ITEM_ADD_TYPE = 1;

    private boolean mIsManage;

    public SwitchAccAdapter(List<UiAccountInfo> data) {
        super(data);
        addItemType(ITEM_NORMAL_TYPE, R.layout.item_account_list_layout);
        addItemType(ITEM_ADD_TYPE, R.layout.list_add_account_layout);
        addChildClickViewIds(R.id.tv_a_l_clean);
    }

    @Override
    public void setList(Collection<? extends UiAccountInfo> list) {
        super.setList(list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, UiAccountInfo item) {
        if (holder.getItemViewType() == ITEM_NORMAL_TYPE) {
            final ItemAccountListLayoutBinding binding = (ItemAccountListLayoutBinding) holder.getDataBinding();
            if (binding != null) {
                binding.setAccInfo(item);
                binding.setIsManage(mIsManage);
                // In manage mode the signed-in account row is dimmed to half opacity; every other
                // row stays fully opaque.
                holder.itemView.setAlpha(mIsManage && item.getLoginInfo().currentAccount ? 0.5f : 1f);
                // Applies the pending bindings immediately, so the row shows this item's values as
                // soon as it is laid out.
                binding.executePendingBindings();
            }
            // 0 uses the top-radius background with the divider, 1 plain white with the divider, 2
            // the bottom-radius background without it, and 3 the all-round radius background
            // without it.
            switch (item.getTypeGroup()) {
                case 0:
                    holder.setVisible(R.id.line_a_l, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                    break;
                case 1:
                    holder.setVisible(R.id.line_a_l, true);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
                    break;
                case 2:
                    holder.setVisible(R.id.line_a_l, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case 3:
                    holder.setVisible(R.id.line_a_l, false);
                    holder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                    break;
            }
        }
    }


    public void setManage(boolean isManage) {
        this.mIsManage = isManage;
        // Rebinds every row, because the flag affects each row's alpha and binding.
        notifyDataSetChanged();
    }

    public boolean hasAddItem() {
        // Looks only at the last row, which is where an add row is expected to sit.
        return getItem(getData().size() - 1) != null && getItem(getData().size() - 1).getItemType() == ITEM_ADD_TYPE;
    }
}
