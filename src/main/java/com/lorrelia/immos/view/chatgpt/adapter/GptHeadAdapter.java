/*
 * Shows start-of-chat tip cards, each with an icon, a tinted background, a title and a nested list
 * of tip strings. Each bind builds a new inner adapter for the card's strings. Tapping a string
 * passes that text to the callback set through setItemOnClickListener.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ItemHeadTipContentLayoutBinding;
import com.lorrelia.immos.databinding.ItemHeadTipLayoutBinding;
import com.lorrelia.immos.view.chatgpt.GptTipBean;

/**
 * 开始对话 标签 提示
 */
public class GptHeadAdapter extends BaseQuickAdapter<GptTipBean, BaseDataBindingHolder<ItemHeadTipLayoutBinding>> {

    /**
     * May be null, in which case taps on tip strings do nothing.
     */
    private SimpleCallback<String> mItemOnClickListener;

    public GptHeadAdapter() {
        super(R.layout.item_head_tip_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHeadTipLayoutBinding> holder, GptTipBean item) {
        ItemHeadTipLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.ivTag.setImageResource(item.getIcon());
            Drawable drawableMe = binding.clHtContain.getBackground().mutate();
            // getBgColor must be a color resource id. The tint is applied to this card's own copy
            // of the background, so cards of other colours keep theirs.
            DrawableCompat.setTint(drawableMe, ContextCompat.getColor(getContext(), item.getBgColor()));
            binding.clHtContain.setBackground(drawableMe);

            binding.tvHtTitle.setText(item.getTitle());
            // Scrolling is turned off on both axes, so the nested list never takes scroll gestures
            // and the outer list does all the scrolling.
            binding.rvTipContent.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // A new adapter is made on every bind. Its click listener reads from this same
            // adapter, so the position always indexes the strings of the card being bound.
            TipContentAdapter tipContentAdapter = new TipContentAdapter();
            tipContentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    String content = tipContentAdapter.getData().get(position);
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onResult(content);
                    }
                }
            });
            // setList replaces the inner data with this card's content list.
            tipContentAdapter.setList(item.getContentList());
            binding.rvTipContent.setAdapter(tipContentAdapter);

            binding.executePendingBindings();
        }
    }

    public void setItemOnClickListener(SimpleCallback<String> mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Binds one tip string per row through the layout's text variable.
     */
    static class TipContentAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemHeadTipContentLayoutBinding>> {

        public TipContentAdapter() {
            super(R.layout.item_head_tip_content_layout);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemHeadTipContentLayoutBinding> holder, String item) {
            ItemHeadTipContentLayoutBinding binding = holder.getDataBinding();
            if (binding != null) {
                binding.setText(item);
                binding.executePendingBindings();
            }
        }
    }


}
