/*
 * Lists the user's emoji packs with a favorites header row and one content row per pack, each
 * filled through its layout's data binding. Taps on a row's delete view are reported as child
 * clicks through the base adapter's child-click listener. Content rows also get their layout
 * position and a divider flag.
 */
package com.lorrelia.immos.view.emojion.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemContentBinding;
import com.lorrelia.immos.databinding.ActivityMyExpressionItemFavoriteHeadBinding;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;

public class MyEmojiAdapter extends BaseMultiItemQuickAdapter<MyEmojiBean, BaseDataBindingHolder<ViewDataBinding>> {

    public final static int ITEM_TITLE = 1;
    public final static int ITEM_CONTENT = 0;
    public final static int ITEM_HEAD_FAVOR = 2;

    public MyEmojiAdapter() {
        super();
        // Registers the delete view so the base adapter reports its taps to the child-click
        // listener.
        addChildClickViewIds(R.id.tv_delete_m_e_i);
        // Only the header and content types get layouts here, so every MyEmojiBean is expected to
        // report one of these two view types.
        addItemType(ITEM_HEAD_FAVOR, R.layout.activity_my_expression_item_favorite_head);
        addItemType(ITEM_CONTENT, R.layout.activity_my_expression_item_content);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, MyEmojiBean myEmojiBean) {
        int itemType = myEmojiBean.getItemViewType();
        switch (itemType) {
            case ITEM_HEAD_FAVOR:
                ActivityMyExpressionItemFavoriteHeadBinding favoriteHeadBinding = (ActivityMyExpressionItemFavoriteHeadBinding) baseViewHolder.getDataBinding();
                if (favoriteHeadBinding != null) {
                    favoriteHeadBinding.setBean(myEmojiBean);
                    favoriteHeadBinding.executePendingBindings();
                }
                break;
            case ITEM_CONTENT:
                ActivityMyExpressionItemContentBinding itemContentBinding = (ActivityMyExpressionItemContentBinding) baseViewHolder.getDataBinding();
                if (itemContentBinding != null) {
                    itemContentBinding.setBean(myEmojiBean);
                    // The layout position is handed to the binding, presumably for delete
                    // handling. It is read at bind time, so rows whose index changes need a rebind
                    // to show the new one.
                    itemContentBinding.setPosition(baseViewHolder.getLayoutPosition());
                    // Hides the divider on the last row. For example, with 4 items only position 3
                    // gets false.
                    itemContentBinding.setShowLine(baseViewHolder.getLayoutPosition() != getData().size() - 1);
                    itemContentBinding.executePendingBindings();
                }
                break;
        }
    }
}
