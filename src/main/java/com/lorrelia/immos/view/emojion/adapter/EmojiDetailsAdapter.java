/*
 * Shows the emojis of one pack as a grid or list of data-bound rows, one per VOEmojiItem. Each
 * bound row gets a fresh EmojiPackItemBean filled from its item and handed to the layout binding.
 */
package com.lorrelia.immos.view.emojion.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.databinding.ActivityExpressionDetailsItemBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.melmetix.MiChat.vo.VOEmojiItem;

public class EmojiDetailsAdapter extends BaseQuickAdapter<VOEmojiItem, BaseViewHolder> {
    public EmojiDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new item view so that getBinding in convert can return
        // it; rows without one are skipped there.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VOEmojiItem emoji) {
        ActivityExpressionDetailsItemBinding binding = (ActivityExpressionDetailsItemBinding) baseViewHolder.getBinding();
        if (binding == null) return;
        // A new bean per bind, so no row shares state with another; FromObject copies the item's
        // fields into the bean the layout reads.
        EmojiPackItemBean bean = new EmojiPackItemBean();
        bean.FromObject(emoji);
        binding.setBean(bean);
        binding.executePendingBindings();
    }
}
