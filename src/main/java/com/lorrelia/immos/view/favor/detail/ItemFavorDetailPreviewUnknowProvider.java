/*
 * Supplies the favorite-detail preview row for view type 0, inflating its layout through data
 * binding; the row is shown as its layout defines it.
 */
package com.lorrelia.immos.view.favor.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewUnknowLayoutBinding;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public class ItemFavorDetailPreviewUnknowProvider extends BaseDataBindingItemProvider<FavoriteBean, ItemFavorDetailPreviewUnknowLayoutBinding> {

    @Override
    public void convert(BaseViewHolder holder, FavoriteBean data) {
    }

    @Override
    public ItemFavorDetailPreviewUnknowLayoutBinding onCreateDataBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the list adapter, not the inflater, adds the row to
        // the parent.
        return ItemFavorDetailPreviewUnknowLayoutBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_favor_detail_preview_unknow_layout;
    }

    @Override
    public int getItemViewType() {
        // The adapter uses this value to pick this provider for an item.
        return 0;
    }
}
