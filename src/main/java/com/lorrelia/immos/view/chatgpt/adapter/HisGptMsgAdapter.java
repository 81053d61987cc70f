/*
 * Shows each history message string as a row by setting it as the layout's text variable and
 * applying the binding right away.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemGptHisContentLayoutBinding;

public class HisGptMsgAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemGptHisContentLayoutBinding>> {

    public HisGptMsgAdapter() {
        super(R.layout.item_gpt_his_content_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemGptHisContentLayoutBinding> holder, String item) {
        ItemGptHisContentLayoutBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setText(item);
            binding.executePendingBindings();
        }
    }
}
