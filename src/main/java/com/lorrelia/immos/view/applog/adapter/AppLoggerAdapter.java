/*
 * Renders each ApplogBean into the row layout through data binding. The binding is attached when a
 * holder is created and filled with the item in convert.
 */
package com.lorrelia.immos.view.applog.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ActivityAppLoggerItemBinding;
import com.lorrelia.immos.view.applog.beans.ApplogBean;

public class AppLoggerAdapter extends BaseQuickAdapter<ApplogBean, BaseViewHolder> {

    public AppLoggerAdapter() {
        super(R.layout.activity_app_logger_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaching the binding here lets holder.getBinding return it later in convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplogBean item) {
        ActivityAppLoggerItemBinding binding = holder.getBinding();
        // A row without a binding is left unbound rather than failing.
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        // Applies the new bean right away, so a recycled row does not briefly show the previous
        // item.
        binding.executePendingBindings();
    }

}
