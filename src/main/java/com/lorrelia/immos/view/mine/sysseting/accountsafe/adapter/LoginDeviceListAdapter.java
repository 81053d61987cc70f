/*
 * Shows each DeviceInfo as one row of the swipe-list item layout by handing it to that row's data
 * binding.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemSwipeListLayoutBinding;
import com.lorrelia.immos.view.model.DeviceInfo;

public class LoginDeviceListAdapter extends BaseQuickAdapter<DeviceInfo, BaseDataBindingHolder<ItemSwipeListLayoutBinding>> {

    public LoginDeviceListAdapter() {
        super(R.layout.item_swipe_list_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSwipeListLayoutBinding> holder, DeviceInfo item) {
        ItemSwipeListLayoutBinding binding = holder.getDataBinding();
        // If the holder gives no binding, the row is left unchanged.
        if (null != binding) {
            binding.setDevice(item);
            // Binding now rather than on the next frame keeps a recycled row from showing the
            // previous device.
            binding.executePendingBindings();
        }
    }

}
