/*
 * Shows recent forward targets as ForwardBean rows in a single layout, hiding checkboxes when the
 * constructor flag is false. A full bind sets the data and the checkbox visibility, while
 * convertSelectView sets the visibility and the checked state.
 */
package com.lorrelia.immos.view.picks.transpond.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.adapter.BaseRefreshSelectAdapter;
import com.lorrelia.immos.databinding.FragmentTranspondObjectHisItemBinding;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;

import java.util.List;

public class ForwardHistoryAdapter extends BaseRefreshSelectAdapter<ForwardBean, BaseDataBindingHolder<ViewDataBinding>> {

    private boolean isSelect = true;

    public ForwardHistoryAdapter(boolean isSelect) {
        super();
        this.isSelect = isSelect;
        // Only type 20 is registered; a row of any other type binds nothing.
        addItemType(20, R.layout.fragment_transpond_object_his_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean t) {
        switch (holder.getItemViewType()) {
            case 20:
                FragmentTranspondObjectHisItemBinding binding = (FragmentTranspondObjectHisItemBinding) holder.getDataBinding();
                if (binding != null) {
                    binding.cbForwardHisItem.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    binding.setTranspondObject(t);
                    binding.executePendingBindings();
                }
                break;
        }

    }

    @Override
    protected void convertSelectView(BaseDataBindingHolder<ViewDataBinding> holder, ForwardBean t, List<?> payloads) {
        // Visibility is reapplied so a recycled holder matches the flag before its checked state
        // is set from isSelected.
        switch (holder.getItemViewType()) {
            case 20:
                FragmentTranspondObjectHisItemBinding binding = (FragmentTranspondObjectHisItemBinding) holder.getDataBinding();
                if (binding != null) {
                    binding.cbForwardHisItem.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                    binding.cbForwardHisItem.setChecked(t.isSelected);
                }
                break;
        }
    }

}
