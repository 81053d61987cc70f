/*
 * Renders a favorite item as a video preview row: the adapter picks this provider for view type
 * 30, inflates the bound layout, and convert hands the item to the binding.
 */
package com.lorrelia.immos.view.favor.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewVideoLayoutBinding;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public class ItemFavorDetailPreviewVideoProvider extends BaseDataBindingItemProvider<FavoriteBean, ItemFavorDetailPreviewVideoLayoutBinding> {

    @Override
    public void convert(BaseViewHolder holder, FavoriteBean data) {
        ItemFavorDetailPreviewVideoLayoutBinding binding = holder.getBinding();
        // The binding is set only when the holder was built from onCreateDataBinding, so other
        // holders are skipped.
        if (binding != null) {
            binding.setData(data);
            // Applies the new data at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    @Override
    public ItemFavorDetailPreviewVideoLayoutBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return ItemFavorDetailPreviewVideoLayoutBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_favor_detail_preview_video_layout;
    }

    @Override
    public int getItemViewType() {
        // Must match the type the adapter assigns to video items, or they fall to another
        // provider.
        return 30;
    }
}
