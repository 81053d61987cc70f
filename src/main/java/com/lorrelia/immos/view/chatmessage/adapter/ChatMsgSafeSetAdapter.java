/*
 * List adapter for safety level options. Each row binds a SafeLevelItemBean through data binding
 * on item_safe_level_layout.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemSafeLevelLayoutBinding;
import com.lorrelia.immos.view.chatmessage.model.SafeLevelItemBean;

public class ChatMsgSafeSetAdapter extends BaseQuickAdapter<SafeLevelItemBean, BaseDataBindingHolder<ItemSafeLevelLayoutBinding>> {
    public ChatMsgSafeSetAdapter() {
        super(R.layout.item_safe_level_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSafeLevelLayoutBinding> helper, SafeLevelItemBean item) {
        ItemSafeLevelLayoutBinding binding = helper.getDataBinding();
        // A row without a binding is left unbound. executePendingBindings applies the new data at
        // once, so a reused row does not keep showing the previous item's values.
        if (null != binding) {
            binding.setData(item);
            binding.executePendingBindings();
        }
    }

}
