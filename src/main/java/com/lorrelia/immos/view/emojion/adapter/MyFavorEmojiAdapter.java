/*
 * Shows favorite emojis in a grid that can switch into a selection mode. The flag set by setSelect
 * is bound into every row. getSelectData collects the items whose checked state is set, so callers
 * toggle the mode first, let the user check items, then read the selection.
 */
package com.lorrelia.immos.view.emojion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMyFavorEmojiLayoutBinding;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyFavorEmojiAdapter extends BaseQuickAdapter<EmojiPackItemBean, BaseDataBindingHolder<ItemMyFavorEmojiLayoutBinding>> {
    private boolean isSelect;

    public MyFavorEmojiAdapter() {
        super(R.layout.item_my_favor_emoji_layout);
    }

    /**
     * Rebinds every row, because each row's layout reads the shared flag.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyFavorEmojiLayoutBinding> baseViewHolder, EmojiPackItemBean bean) {
        ItemMyFavorEmojiLayoutBinding contentBinding = baseViewHolder.getDataBinding();
        if (contentBinding != null) {
            contentBinding.setBean(bean);
            contentBinding.setIsSelect(isSelect);
            contentBinding.executePendingBindings();
        }
    }

    /**
     * Returns a new list of the checked items in adapter order. It is empty when nothing is
     * checked or the adapter has no data, and never null.
     */
    public List<EmojiPackItemBean> getSelectData() {
        List<EmojiPackItemBean> data = getData();
        List<EmojiPackItemBean> tempList = new ArrayList<>();
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    tempList.add(data.get(i));
                }
            }
        }
        return tempList;
    }
}
