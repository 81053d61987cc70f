/*
 * Shows child commands as menu entries by passing each one to the item layout's data binding and
 * running it at once.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMenuChildTalkAiLayoutBinding;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

public class TalkAiMenuChildAdapter extends BaseQuickAdapter<TalkAiCommandBean.SublistDTO,BaseDataBindingHolder<ItemMenuChildTalkAiLayoutBinding>> {

    public TalkAiMenuChildAdapter() {
        super(R.layout.item_menu_child_talk_ai_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMenuChildTalkAiLayoutBinding> helper, TalkAiCommandBean.SublistDTO item) {
        ItemMenuChildTalkAiLayoutBinding binding = helper.getDataBinding();
        // Rows without a binding are skipped and left as they are.
        if (binding != null) {
            binding.setData(item);

            binding.executePendingBindings();
        }
    }

}
