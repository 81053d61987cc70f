/*
 * Binds text favourite rows (type 10), putting the body text into tv_f_d_c through
 * EmoChangeUtil.makeGifSpannable.
 */
package com.lorrelia.immos.view.favor.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseDataBindingItemProvider;
import com.lorrelia.immos.databinding.ItemFavorDetailPreviewTextLayoutBinding;
import com.lorrelia.immos.emoji.gif.AnimatedGifDrawable;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

import org.jetbrains.annotations.NotNull;

public class ItemFavorDetailPreviewTextProvider extends BaseDataBindingItemProvider<FavoriteBean, ItemFavorDetailPreviewTextLayoutBinding> {

    @Override
    public void convert(BaseViewHolder helper, FavoriteBean item) {
        // Binding is skipped when the holder has no data binding.
        ItemFavorDetailPreviewTextLayoutBinding binding = (ItemFavorDetailPreviewTextLayoutBinding) helper.getBinding();
        if (binding != null) {
            TextView textView = helper.getView(R.id.tv_f_d_c);
            // The callback given to makeGifSpannable calls postInvalidate on this row's TextView,
            // which requests a redraw and may be called from any thread. A new callback is built
            // on every bind, so it always refers to the view bound now.
            textView.setText(EmoChangeUtil.getInstance().makeGifSpannable(getContext(), item.getBodyItem().getText(), new AnimatedGifDrawable.RunGifCallBack() {
                @Override
                public void run() {
                    textView.postInvalidate();
                }
            }, 0));
        }
    }

    @Override
    public ItemFavorDetailPreviewTextLayoutBinding onCreateDataBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent, int viewType) {
        return ItemFavorDetailPreviewTextLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public int getItemViewType() {
        // Must match the type 10 that FavorDetailAdapter.getItemType passes through for text
        // items.
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_favor_detail_preview_text_layout;
    }
}
