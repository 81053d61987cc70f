/*
 * Binds each ListItemBean to an item row via data binding and switches every row between two looks
 * with the inner flag. In the outer look the background view gets margins and carries the item
 * background drawable. In the inner look the margins go to zero, the status view gets 11dp padding
 * and carries the drawable instead. setInner changes the flag and redraws all rows.
 */
package com.lorrelia.immos.view.pay;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemVipDetailLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.model.ListItemBean;

public class VipDetailListAdapter extends BaseQuickAdapter<ListItemBean, BaseDataBindingHolder<ItemVipDetailLayoutBinding>> {


    public VipDetailListAdapter() {
        super(R.layout.item_vip_detail_layout);
    }

    /**
     * False by default, so rows use the outer look until setInner(true) is called.
     */
    private boolean inner;

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemVipDetailLayoutBinding> baseViewHolder, ListItemBean item) {
        ItemVipDetailLayoutBinding binding = baseViewHolder.getBinding();
        // A holder without a binding is skipped entirely.
        if (binding == null) return;

        View status = baseViewHolder.getView(R.id.iv_v_d_status);
        View bg = baseViewHolder.getView(R.id.cl_pg_bg);

        // The cast assumes the parent of cl_pg_bg is a ConstraintLayout; any other parent would
        // cause a ClassCastException.
        ConstraintLayout.LayoutParams bgLp = (ConstraintLayout.LayoutParams) bg.getLayoutParams();
        // Outer look: 7dp top and bottom margin, 6dp left and right, no padding. Inner look: zero
        // margins and 11dp padding on the status view.
        int margin = inner ? 0 : UIUtils.dip2Px(7);
        int margin2 = inner ? 0 : UIUtils.dip2Px(6);
        int padding = inner ? UIUtils.dip2Px(11) : 0;
        bgLp.topMargin = margin;
        bgLp.bottomMargin = margin;
        bgLp.leftMargin = margin2;
        bgLp.rightMargin = margin2;
        bg.setLayoutParams(bgLp);

        status.setPadding(padding, padding, padding, padding);
        // Exactly one of the two views gets the drawable, and 0 clears the other. Both are set on
        // every bind because recycled holders keep the previous row's background.
        status.setBackgroundResource(inner ? R.drawable.ic_vip_detail_item_bg : 0);
        baseViewHolder.getView(R.id.cl_pg_bg).setBackgroundResource(inner ? 0 : R.drawable.ic_vip_detail_item_bg);

        binding.setBean(item);
        // Applies the binding now, so a recycled row shows the new bean right away rather than on
        // the next frame.
        binding.executePendingBindings();
    }

    /**
     * notifyDataSetChanged is needed because the flag affects every row, not just one.
     */
    public void setInner(boolean inner) {
        this.inner = inner;
        notifyDataSetChanged();
    }
}
