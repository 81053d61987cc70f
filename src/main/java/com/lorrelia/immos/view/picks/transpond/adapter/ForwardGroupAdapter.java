/*
 * Applies the same two-layout scheme as the friend adapter, but to ForwardBean group targets. Type
 * 10 titles bind their bean directly, and type 20 rows also get a background chosen by their
 * position in the card. This adapter never changes checkbox visibility. convertSelectView
 * refreshes only the checked state after the base adapter's handling.
 */
package com.lorrelia.immos.view.picks.transpond.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.adapter.BaseRefreshSelectAdapter;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupItemContentBinding;
import com.lorrelia.immos.databinding.FragmentTranspondObjectGroupItemTitleBinding;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;

import java.util.List;

public class ForwardGroupAdapter extends BaseRefreshSelectAdapter<ForwardBean, BaseDataBindingHolder<ViewDataBinding>> {

    public ForwardGroupAdapter() {
        super();
        // Row view types must be 10 or 20; any other type falls through both switches and binds
        // nothing.
        addItemType(10, R.layout.fragment_transpond_object_group_item_title);
        addItemType(20, R.layout.fragment_transpond_object_group_item_content);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean transpondObjectBean) {
        switch (holder.getItemViewType()) {
            case 10:
                FragmentTranspondObjectGroupItemTitleBinding titleBinding = (FragmentTranspondObjectGroupItemTitleBinding) holder.getDataBinding();
                if (titleBinding != null) {
                    // No icon is set for titles here; the title binding receives the whole bean.
                    titleBinding.setTranspondObject(transpondObjectBean);
                    titleBinding.executePendingBindings();
                }
                break;
            case 20:
                FragmentTranspondObjectGroupItemContentBinding contentBinding = (FragmentTranspondObjectGroupItemContentBinding) holder.getDataBinding();
                if (contentBinding != null) {
                    contentBinding.setTranspondObject(transpondObjectBean);
                    int backgroundType = transpondObjectBean.backgroundType;
                    // Type 0 uses the top-radius drawable with a divider, 1 plain white with a
                    // divider, 2 the bottom-radius drawable without a divider, and 3 the all-round
                    // drawable without a divider. Any other value leaves both as they were last
                    // bound.
                    switch (backgroundType) {
                        case 1:
                            contentBinding.lineTranspondObjectGroupItemContent.setVisibility(View.VISIBLE);
                            contentBinding.clTranspondObjectGroupItemContent.setBackgroundResource(R.color.colorWhite);
                            break;
                        case 2:
                            contentBinding.lineTranspondObjectGroupItemContent.setVisibility(View.GONE);
                            contentBinding.clTranspondObjectGroupItemContent.setBackgroundResource(R.drawable.shape_write_bottom_radius12_bg);
                            break;
                        case 3:
                            contentBinding.lineTranspondObjectGroupItemContent.setVisibility(View.GONE);
                            contentBinding.clTranspondObjectGroupItemContent.setBackgroundResource(R.drawable.shape_write_radius12_bg);
                            break;
                        case 0:
                            contentBinding.lineTranspondObjectGroupItemContent.setVisibility(View.VISIBLE);
                            contentBinding.clTranspondObjectGroupItemContent.setBackgroundResource(R.drawable.shape_write_top_radius12_bg);
                            break;
                    }
                    contentBinding.executePendingBindings();
                }
                break;
        }
    }

    @Override
    protected void convertSelectView(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean t, List<?> payloads) {
        // Payload binds refresh only the checked state, taken from isSelected.
        super.convertSelectView(holder, t, payloads);
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 20:
                FragmentTranspondObjectGroupItemContentBinding contentBinding = (FragmentTranspondObjectGroupItemContentBinding) holder.getDataBinding();
                if (contentBinding != null) {
                    contentBinding.cbTranspondObjectGroupItemContent.setChecked(t.isSelected);
                }
                break;
            case 10:
                break;
        }
    }

}
