/*
 * Supplies the grid adapter for PreviewMoreDialog. It binds each PreviewMoreBean to a data-bound
 * item view, setting the bean on the layout and the icon from its resource id.
 */
package com.lorrelia.immos.view.dialogs.bottomMoreDialog;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.databinding.DialogPreviewMoreItemBinding;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean;

public class adapter {

    public static class PreviewMoreAdapter extends BaseQuickAdapter<PreviewMoreBean, BaseViewHolder> {


        public PreviewMoreAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Attaches the data binding once per new item view, so convert can fetch it from the
            // holder.
            DataBindingUtil.<DialogPreviewMoreItemBinding>bind(viewHolder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PreviewMoreBean moreBean) {
            DialogPreviewMoreItemBinding binding = baseViewHolder.getBinding();
            // An item whose view has no binding is skipped and left as inflated.
            if (binding == null) {
                return;
            }

            binding.setPreviewMore(moreBean);
            binding.ivPreviewMoreItem.setImageResource(moreBean.getIconResId());
            // Applies the bean to the layout immediately rather than on the next frame, so a
            // recycled cell does not keep showing the previous entry.
            binding.executePendingBindings();
        }
    }
}
