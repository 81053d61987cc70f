/*
 * Supplies the favourite-type tabs: eight display names, with each name's type code held in
 * listType at the same index. convert checks the radio button whose position matches the selected
 * code, unless isJump is set, in which case checked state is left as it is. setSelectedItem turns
 * a tapped position into its code, which getSelectedType returns. The checked button only moves
 * when items are bound again.
 */
package com.lorrelia.immos.view.favor;

import android.content.Context;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏类型的adapter
 */
public class FavorMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds a type code, not a position. For example, 300 sits at index 3, the link tab.
     */
    private int mSelectedType = 0;
    private List<Integer> listType = new ArrayList<>();
    private boolean isJump;

    public FavorMenuAdapter(Context context, int selected, boolean isJump) {
        super(R.layout.favor_menu_item_layout);
        this.isJump = isJump;
        this.mSelectedType = selected;

        // Names and codes are appended in pairs, so this order fixes both the display order and
        // the position-to-code mapping.
        List<String> nameList = new ArrayList<>();
        nameList.add(context.getString(R.string.favor_type_all));
        listType.add(0);
        nameList.add(context.getString(R.string.favor_pic));
        listType.add(40);
        nameList.add(context.getString(R.string.favor_video));
        listType.add(30);
        nameList.add(context.getString(R.string.link));
        listType.add(300);
        nameList.add(context.getString(R.string.file));
        listType.add(50);
        nameList.add(context.getString(R.string.location));
        listType.add(60);
        nameList.add(context.getString(R.string.chat_record));
        listType.add(110);
        nameList.add(context.getString(R.string.voice));
        listType.add(20);
        setList(nameList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RadioButton rbTitle = helper.getView(R.id.rb_favor);
        helper.getView(R.id.line_m_f);
        rbTitle.setText(item);
        int layoutPosition = helper.getLayoutPosition();
        // indexOf gives -1 for codes not in the list, such as 500, so no button is checked.
        int index = listType.indexOf(mSelectedType);
        if (!isJump) {
            rbTitle.setChecked(layoutPosition == index);
        }
        // Hides the divider after every fourth item. At position 3, (3+1)%4 is 0, so that line is
        // hidden; at position 2 it shows.
        helper.setVisible(R.id.line_m_f, (layoutPosition + 1) % 4 != 0);
    }

    public void setSelectedItem(int position) {
        // Positions at or past the end are ignored and the selection stays as it was.
        if (position < listType.size()) {
            mSelectedType = listType.get(position);
        }
    }

    public int getSelectedType() {
        return mSelectedType;
    }
}
