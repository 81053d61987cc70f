/*
 * Shows top-level commands as menu entries through data binding. It marks the selected entry and
 * can override each entry's background.
 */
package com.lorrelia.immos.view.chatgpt.adapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMenuTalkAiLayoutBinding;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

public class TalkAiMenuAdapter extends BaseQuickAdapter<TalkAiCommandBean,BaseDataBindingHolder<ItemMenuTalkAiLayoutBinding>> {

    /**
     * -1 means keep the layout's own background. Any other value is a drawable resource applied on
     * every bind.
     */
    private int itemBgRes = -1;

    public TalkAiMenuAdapter() {
        super(R.layout.item_menu_talk_ai_layout);
    }

    public void setItemBgRes(int resId){
        this.itemBgRes = resId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMenuTalkAiLayoutBinding> helper, TalkAiCommandBean item) {
        ItemMenuTalkAiLayoutBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setData(item);

            if (itemBgRes != -1){
                // Because the background is applied during bind, setItemBgRes must come before the
                // rows are shown, or the rows must be rebound afterwards.
                helper.getView(R.id.tv_ta_menu).setBackground(AppCompatResources.getDrawable(getContext(),itemBgRes));
            }

            binding.tvTaMenu.setSelected(item.isSelect());
            // Pending bindings run right away, so the row shows the new item as soon as it is
            // bound.
            binding.executePendingBindings();
        }
    }

}
