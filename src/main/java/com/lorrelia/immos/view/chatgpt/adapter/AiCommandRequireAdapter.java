/*
 * Shows each requirement entry of a sub-command as a data-bound row. The clear icon is registered
 * as a child click, so the host handles clearing through the adapter's child-click listener.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemAiRequireLayoutBinding;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

public class AiCommandRequireAdapter extends BaseQuickAdapter<TalkAiCommandBean.SublistDTO.RequirelistDTO, BaseDataBindingHolder<ItemAiRequireLayoutBinding>> {

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    public AiCommandRequireAdapter() {
        super(R.layout.item_ai_require_layout);
        addChildClickViewIds(R.id.iv_clear_com);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAiRequireLayoutBinding> holder, TalkAiCommandBean.SublistDTO.RequirelistDTO item) {
        // Holders are kept out of RecyclerView's recycle pool, so a row view is never rebound to
        // another position.
        holder.setIsRecyclable(false);
        ItemAiRequireLayoutBinding binding = holder.getDataBinding();
        String title = TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        String content = TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc();
        if (binding != null) {
            // The whole item becomes the layout's data variable. executePendingBindings applies it
            // now rather than on the next frame, so the row is measured with its content.
            binding.setData(item);
            binding.executePendingBindings();
        }
    }


}
