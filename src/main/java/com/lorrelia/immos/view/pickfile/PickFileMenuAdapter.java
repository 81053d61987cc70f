/*
 * Binds FileMenuBean rows for the pick-file menu. The last row drops its divider and uses a
 * background with rounded bottom corners. Every other row keeps the divider and the primary-colour
 * background.
 */
package com.lorrelia.immos.view.pickfile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPickFileMenuLayoutBinding;
import com.lorrelia.immos.view.pickfile.bean.FileMenuBean;

public class PickFileMenuAdapter extends BaseQuickAdapter<FileMenuBean, BaseDataBindingHolder<ItemPickFileMenuLayoutBinding>> {
    private int mPrePosition = 0;

    public PickFileMenuAdapter(int mPrePosition) {
        super(R.layout.item_pick_file_menu_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPickFileMenuLayoutBinding> holder, FileMenuBean item) {
        ItemPickFileMenuLayoutBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setData(item);
            dataBinding.executePendingBindings();
            int pos = holder.getLayoutPosition();
            // With four menus, only position 3 counts as last. convert is only reached for
            // existing rows, so the size is at least 1.
            boolean isLastPos = pos == getData().size() - 1;
            holder.setVisible(R.id.pick_file_line_menu, !isLastPos);
            // Both branches set the background because holders are recycled, and a row that was
            // once last must be reset when it is reused elsewhere.
            holder.getView(R.id.ll_pick_file_menu_contain).setBackgroundResource(isLastPos ? R.drawable.shape_c_bottom_radius8_bg : R.color.colorPrimary);
        }
    }

}
