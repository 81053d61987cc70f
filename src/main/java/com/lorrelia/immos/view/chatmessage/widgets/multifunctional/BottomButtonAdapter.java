/*
 * Supplies the five fixed tab buttons (album, favorite, file, location, contacts) for the
 * horizontal tab strip, and sizes each cell to a fifth of the screen width minus both side
 * margins. The containing view stores the tapped position through setSelectPos and then refreshes.
 * convert compares each cell's adapter position against that value to flag one button as selected
 * in its data binding.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemMfBottomTuttomLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.model.ListItemBean;

import java.util.ArrayList;
import java.util.List;

public class BottomButtonAdapter extends BaseQuickAdapter<ListItemBean, BaseDataBindingHolder<ItemMfBottomTuttomLayoutBinding>> {
    /**
     * Index of the highlighted tab. It starts at 0, so the first button (album) shows as selected
     * before any tap.
     */
    private int mSelectPos = 0;

    /**
     * Only stores the index; the caller must refresh the adapter itself for the highlight to move.
     */
    public void setSelectPos(int pos) {
        this.mSelectPos = pos;
    }

    public BottomButtonAdapter(Context context, int margin) {
        super(R.layout.item_mf_bottom_tuttom_layout);
        List<ListItemBean> list = new ArrayList<>();
        list.add(new ListItemBean(R.drawable.ic_mf_ablum, context.getString(R.string.album), R.drawable.ic_mf_ablum_n, BottomButtonContainer.ALBUM));
        list.add(new ListItemBean(R.drawable.ic_mf_favor, context.getString(R.string.favorite), R.drawable.ic_mf_favor_n, BottomButtonContainer.FAVORITE));
        list.add(new ListItemBean(R.drawable.ic_mf_file, context.getString(R.string.file), R.drawable.ic_mf_file_n, BottomButtonContainer.FILE));
        list.add(new ListItemBean(R.drawable.ic_mf_location, context.getString(R.string.location), R.drawable.ic_mf_location_n, BottomButtonContainer.LOCATION));
        list.add(new ListItemBean(R.drawable.ic_mf_address_book, context.getString(R.string.contacts), R.drawable.ic_mf_address_book_n, BottomButtonContainer.CONTACTS));
        // Example: with a 1080 px screen and a 21 px margin, (1080 - 42) / 5 = 207 px per square
        // cell, so the five cells span the strip's width.
        int dispalyWidth = (UIUtils.screenWidth - margin * 2) / 5;
        this.itemSize = dispalyWidth;
        setList(list);
    }

    private int itemSize;

    @Override
    protected void convert(BaseDataBindingHolder<ItemMfBottomTuttomLayoutBinding> holder, ListItemBean listItemBean) {
        View contain = holder.getView(R.id.cl_contain_m_f);
        // The cast assumes the item root sits directly in a RecyclerView. Width and height get the
        // same value, so each cell is square.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) contain.getLayoutParams();
        lp.width = itemSize;
        lp.height = itemSize;
        contain.setLayoutParams(lp);
        if (null != holder.getDataBinding()) {
            ItemMfBottomTuttomLayoutBinding b = holder.getDataBinding();
            b.setData(listItemBean);
            // Compares the absolute position rather than the bean's own type constant, so the
            // highlight follows list order.
            int pos = holder.getAbsoluteAdapterPosition();
            b.setSelect(pos == mSelectPos);
            b.executePendingBindings();
        }
    }
}
