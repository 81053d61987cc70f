/*
 * Binds each PopItem to a row, setting the iv_pop_chat image from its icon and the tv_pop_chat
 * text; showVip is not read here.
 */
package com.lorrelia.immos.view.chatSession.bubblepopview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;

public class BubblePopAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {
    public BubblePopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopItem item) {
        holder.setImageResource(R.id.iv_pop_chat, item.icon);
        holder.setText(R.id.tv_pop_chat, item.text);
    }
}
