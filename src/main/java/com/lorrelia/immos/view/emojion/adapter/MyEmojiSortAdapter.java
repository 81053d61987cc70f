/*
 * Binds the user's emoji packs into rows that can be reordered by dragging. Each row gets its
 * bean, its layout position and a divider flag that is false only on the last row. Implementing
 * DraggableModule makes the base adapter create its drag module; the override keeps that default.
 */
package com.lorrelia.immos.view.emojion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMyEmojiDragSortLayoutBinding;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;

public class MyEmojiSortAdapter extends BaseQuickAdapter<MyEmojiBean, BaseDataBindingHolder<ItemMyEmojiDragSortLayoutBinding>> implements DraggableModule {

    public MyEmojiSortAdapter() {
        super(R.layout.item_my_emoji_drag_sort_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyEmojiDragSortLayoutBinding> baseDataBindingHolder, MyEmojiBean bean) {
        ItemMyEmojiDragSortLayoutBinding contentBinding = baseDataBindingHolder.getDataBinding();
        if (contentBinding != null) {
            contentBinding.setBean(bean);
            contentBinding.setPosition(baseDataBindingHolder.getLayoutPosition());
            // Compares against the current list size, so after a drag moves rows, only a rebind
            // corrects which row hides its divider.
            contentBinding.setShowLine(baseDataBindingHolder.getLayoutPosition() != getData().size() - 1);
            contentBinding.executePendingBindings();
        }
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        return DraggableModule.super.addDraggableModule(adapter);
    }
}
