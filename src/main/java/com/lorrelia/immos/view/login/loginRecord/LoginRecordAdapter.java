/*
 * Binds each login record string into a list row and gives the rows backgrounds that together look
 * like one rounded card. The first row gets rounded top corners, the last rounded bottom corners,
 * a lone row is rounded all round, and middle rows are plain white.
 */
package com.lorrelia.immos.view.login.loginRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemLoginRecordLayoutBinding;

public class LoginRecordAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemLoginRecordLayoutBinding>> {
    public LoginRecordAdapter() {
        super(R.layout.item_login_record_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemLoginRecordLayoutBinding> baseDataBindingHolder, String s) {
        ItemLoginRecordLayoutBinding bind = baseDataBindingHolder.getDataBinding();
        if (bind != null) {
            bind.setData(s);
            // For three records, position 0 gets the top-rounded shape, 1 white and 2 the
            // bottom-rounded shape; with one record the first check wins and the fully rounded
            // shape is used.
            int position = baseDataBindingHolder.getLayoutPosition();
            if (position == 0) {
                if (getData().size() == 1) {
                    baseDataBindingHolder.setBackgroundResource(R.id.cl_lr_item_contain, R.drawable.shape_write_radius12_bg);
                } else {
                    baseDataBindingHolder.setBackgroundResource(R.id.cl_lr_item_contain, R.drawable.shape_write_top_radius12_bg);
                }
            } else if (position == getData().size() - 1) {
                baseDataBindingHolder.setBackgroundResource(R.id.cl_lr_item_contain, R.drawable.shape_write_bottom_radius12_bg);
            } else {
                baseDataBindingHolder.setBackgroundResource(R.id.cl_lr_item_contain, R.color.colorWhite);
            }

            // Applies the bound data now rather than on the next frame, so a recycled row does not
            // briefly show the previous record.
            bind.executePendingBindings();
        }
    }
}
