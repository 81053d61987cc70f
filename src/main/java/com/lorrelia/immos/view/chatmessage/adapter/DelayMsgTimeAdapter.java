/*
 * Shows delay-message time options in a list by handing each DelayMsgTimeBean to the row's data
 * binding, which fills the row from the bean. A check listener taking a position and checked state
 * can be registered through setOnCheckListener.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemDelayMsgTimeLayoutBinding;
import com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean;

public class DelayMsgTimeAdapter extends BaseQuickAdapter<DelayMsgTimeBean, BaseDataBindingHolder<ItemDelayMsgTimeLayoutBinding>> {
    public DelayMsgTimeAdapter() {
        super(R.layout.item_delay_msg_time_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemDelayMsgTimeLayoutBinding> holder, DelayMsgTimeBean item) {
        ItemDelayMsgTimeLayoutBinding binding = holder.getDataBinding();
        // A null binding is skipped, so such a row keeps whatever it showed before.
        if (binding != null) {
            binding.setData(item);
            // Applies the new data immediately rather than on the next frame, so a recycled row
            // does not briefly show the previous item's values.
            binding.executePendingBindings();
        }
    }

    private OnCheckListener onCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(int pos, boolean isCheck);
    }
}
