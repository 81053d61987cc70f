/*
 * Binds each PickFileBean to a file row. The icon comes from the bean's file type and name, and a
 * secondary line shows the extension and the formatted size. Data binding fills the remaining
 * fields.
 */
package com.lorrelia.immos.view.pickfile;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPickFileFragmentListLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

public class PickFileFragmentAdapter extends BaseQuickAdapter<PickFileBean, BaseDataBindingHolder<ItemPickFileFragmentListLayoutBinding>> {

    public PickFileFragmentAdapter() {
        super(R.layout.item_pick_file_fragment_list_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPickFileFragmentListLayoutBinding> holder, PickFileBean item) {
        ItemPickFileFragmentListLayoutBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            // Beans without a net file fall back to "" for name and type, so the icon lookup and
            // extension receive empty strings.
            String fileName = item.getNetMsgFile() != null ? item.getNetMsgFile().fileName : "";
            String fileType = item.getNetMsgFile() != null ? item.getNetMsgFile().fileType : "";

            holder.setImageDrawable(R.id.iv_m_f_file, ContextCompat.getDrawable(getContext(), UIUtils.getResByFileType(fileType, fileName)));

            // For a file named "report.pdf", this gives "pdf" followed by three spaces and the
            // size text from getNetMsgFileSize.
            String title = FileUtils.getFileExtension(fileName) + "   " + item.getNetMsgFileSize(getContext());
            holder.setText(R.id.iv_m_f_file_title2, title);
            dataBinding.setData(item);
            // Applies the binding immediately, so a recycled row never shows the previous item's
            // values for a frame.
            dataBinding.executePendingBindings();
        }
    }
}
