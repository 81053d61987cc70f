/*
 * Shows settings rows from ListItemBean objects through data binding. The binding is attached once
 * when each view holder is created, and convert reads it back for every row. For each row, convert
 * sets the item on the binding, applies a per-item top margin and picks a background by the row's
 * position type. Top, bottom and single-row types get rounded drawables and middle rows get a flat
 * color, so consecutive rows read as one grouped block.
 */
package com.lorrelia.immos.view.mine.selfseting.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ListSelfSetingLayoutBinding;
import com.lorrelia.immos.view.model.ListItemBean;

public class SelfSetingAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {

    public SelfSetingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here lets helper.getBinding() in convert find it. Without this
        // step convert returns early and the row stays unbound.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean data) {
        ListSelfSetingLayoutBinding binding = (ListSelfSetingLayoutBinding) helper.getBinding();
        // Rows whose view has no binding are skipped rather than cast and dereferenced.
        if (binding == null) {
            return;
        }
        binding.setItemUserInfo(data);

        //设置margin
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.itemContainerMvvm.getLayoutParams();
        // Only the top margin comes from the item, and it is passed to setMargins as pixels. A
        // larger value opens a gap above the row, for example before a new group.
        layoutParams.setMargins(0, data.getMarginTop(), 0, 0);

        // A background type not listed here leaves the container's background unchanged.
        switch (data.getBgType()) {
            case LIST_ITEM_TYPE_TOP:
                binding.itemContainerMvvm.setBackgroundResource(R.drawable.shape_gray_top_radius12_bg);
                break;
            case LIST_ITEM_TYPE_MIDDLE:
                binding.itemContainerMvvm.setBackgroundResource(R.color.linef2);
                break;
            case LIST_ITEM_TYPE_BOTTOM:
                binding.itemContainerMvvm.setBackgroundResource(R.drawable.shape_gray_bottom_radius12_bg);
                break;
            case LIST_ITEM_TYPE_ONE:
                binding.itemContainerMvvm.setBackgroundResource(R.drawable.shape_gray_radius12_bg);
                break;
        }
        // This forces the data binding to apply now instead of on the next frame, so the row is
        // measured with its data already in place.
        binding.executePendingBindings();
    }
}
