/*
 * Binds breadcrumb entries as buttons labelled with each entry's current name. Taps on the button
 * go to the owner's item-child click listener, not to the item click listener.
 */
package com.lorrelia.immos.view.pickfile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pickfile.bean.BreadModel;

import java.util.List;

public class BreadAdapter extends BaseQuickAdapter<BreadModel, BaseViewHolder> {
    public BreadAdapter(List<BreadModel> data) {
        super(R.layout.item_bread_layout, data);
        addChildClickViewIds(R.id.btn_bread);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreadModel item) {
        helper.setText(R.id.btn_bread, item.getCurName());
    }
}
