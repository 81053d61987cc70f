/*
 * Binds each blocked user to an item_black_list_layout row and styles it as one piece of a rounded
 * card. The bean's backgroundType, computed in BlackListViewModel.loadData, picks the row's
 * background and whether its line_b_l view shows.
 */
package com.lorrelia.immos.view.mine.sysseting.blackuserlist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemBlackListLayoutBinding;
import com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean;

public class BlackListAdapter extends BaseQuickAdapter<BlackUserBean, BaseDataBindingHolder<ItemBlackListLayoutBinding>> {

    public BlackListAdapter() {
        super(R.layout.item_black_list_layout);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemBlackListLayoutBinding> baseDataBindingHolder, BlackUserBean o) {
        ItemBlackListLayoutBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // When getDataBinding returns null, only the direct holder setters below apply.
        if (dataBinding != null) {
            dataBinding.setData(o);
            dataBinding.executePendingBindings();
        }

        // The name is also set directly on tv_b_l_name, apart from the data binding.
        baseDataBindingHolder.setText(R.id.tv_b_l_name, o.userNickname);

        // Top and center rows keep line_b_l because another row follows; bottom and single rows
        // hide it. Top gets top-rounded corners, center plain white, bottom bottom-rounded
        // corners, and single all corners rounded.
        switch (o.backgroundType) {
            case 0://top
                baseDataBindingHolder.setVisible(R.id.line_b_l, true);
                baseDataBindingHolder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_top_radius12_bg);
                break;
            case 1://center
                baseDataBindingHolder.setVisible(R.id.line_b_l, true);
                baseDataBindingHolder.setBackgroundResource(R.id.cl_f_item_contain, R.color.colorWhite);
                break;
            case 2://bottom
                baseDataBindingHolder.setVisible(R.id.line_b_l, false);
                baseDataBindingHolder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_bottom_radius12_bg);
                break;
            case 3://single
                baseDataBindingHolder.setVisible(R.id.line_b_l, false);
                baseDataBindingHolder.setBackgroundResource(R.id.cl_f_item_contain, R.drawable.shape_write_radius12_bg);
                break;
        }
    }
}
