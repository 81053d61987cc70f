/*
 * Shows one saved AI session per row by handing the whole session bean to the layout. The more
 * icon is registered as a child click, so the host adds per-session actions through the adapter's
 * child-click listener.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemHisTalkAiLayoutBinding;
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;

public class HisTalkAiAdapter extends BaseQuickAdapter<TalkAiHisSessionBean, BaseDataBindingHolder<ItemHisTalkAiLayoutBinding>> {

    public HisTalkAiAdapter() {
        super(R.layout.item_his_talk_ai_layout);
        addChildClickViewIds(R.id.iv_ta_more);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemHisTalkAiLayoutBinding> holder, TalkAiHisSessionBean item) {
        ItemHisTalkAiLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The layout reads whatever fields it needs from the bean. executePendingBindings
            // makes them show before the row is measured.
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }
}
