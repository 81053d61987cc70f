/*
 * Binds list rows of three layouts chosen by item type: 0 plain, 2 switch, 4 button. Each bind
 * sets the title, top margin and optional icon. It then fills either the switch state or the
 * right-hand text, background and colour, and finally picks a container background from the row's
 * position type and a white-or-gray flag. Touching a switch row reports the item to an optional
 * listener.
 */
package com.lorrelia.immos.widgets.adapters;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;

import java.util.List;

public class ItemAdapter extends BaseMultiItemQuickAdapter<ListItemBean, BaseViewHolder> {
    private SimpleCallback<ListItemBean> switchListener;
    /**
     * Chooses between the write-named drawables and the gray ones; it starts false, so the gray
     * family is used by default.
     */
    private boolean isWriteBg = false;

    public ItemAdapter(List<ListItemBean> data) {
        super(data);
        addItemType(0, R.layout.list_item_layout);//普通的item
        addItemType(2, R.layout.list_item_switch_layout);//开关item
        addItemType(4, R.layout.list_item_button_layout);//按钮的item

        // Clicks on the button rows' right text and long clicks on ys_view go through the base
        // adapter's child click listeners.
        addChildClickViewIds(R.id.tv_item_title_right2);
        addChildLongClickViewIds(R.id.ys_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        helper.setText(R.id.tv_item_title, item.getText());
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.item_container).getLayoutParams();
        // The margin is set on every bind so a recycled row never keeps another item's top margin;
        // the cast requires the container to sit inside a ConstraintLayout.
        constraintLayoutParams.setMargins(0, item.getMarginTop(), 0, 0);
        helper.getView(R.id.item_container).setLayoutParams(constraintLayoutParams);
        //设置item图标
        if (item.getIcon() >= 0) {
            helper.setImageResource(R.id.iv_item_icon, item.getIcon());
        }
        if (item.getItemType() == 2) {
            ((InterceptSwith) helper.getView(R.id.item_sb_disturb)).setChecked(item.getSwitchStatus() == 1);
            ((InterceptLinlayout) helper.getView(R.id.item_linearlayout_swith)).setOnTouchListener((v, event) -> {
                if (switchListener != null) {
                    switchListener.onResult(item);
                }
                return false;
            });
        } else {
            // Button rows (type 4) use the second right-hand text view and every other non-switch
            // row uses the first. Empty text is written explicitly so a recycled row shows no
            // stale text.
            if (!TextUtils.isEmpty(item.getRightText())) {
                if (item.getItemType() == 4) {
                    helper.setText(R.id.tv_item_title_right2, item.getRightText());
                } else {
                    helper.setText(R.id.tv_item_title_right, item.getRightText());
                }
            } else if (item.getItemType() == 4) {
                helper.setText(R.id.tv_item_title_right2, "");
            } else {
                helper.setText(R.id.tv_item_title_right, "");
            }
            // A negative value means no background or colour, and the view keeps whatever it had.
            if (item.getRightBgIcon() >= 0) {
                if (item.getItemType() == 4) {
                    helper.setBackgroundResource(R.id.tv_item_title_right2, item.getRightBgIcon());
                } else {
                    helper.setBackgroundResource(R.id.tv_item_title_right, item.getRightBgIcon());
                }
            }
            if (item.getRightTextColor() >= 0) {
                if (item.getItemType() == 4) {
                    helper.setTextColor(R.id.tv_item_title_right2, item.getRightTextColor());
                } else {
                    helper.setTextColor(R.id.tv_item_title_right, item.getRightTextColor());
                }
            }
            // Only plain rows show the right icon, and only when the item's iconRight string is
            // non-empty.
            if (item.getItemType() == 0) {
                helper.setVisible(R.id.iv_item_icon_right, !TextUtils.isEmpty(item.getIconRight()));
            }
        }
        if (isWriteBg) {
            // TOP and BOTTOM get top-rounded and bottom-rounded shapes, MIDDLE a flat colour and
            // ONE a fully rounded shape; any other type leaves the background unchanged.
            switch (item.getBgType()) {
                case LIST_ITEM_TYPE_TOP:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_write_top_radius12_bg);
                    break;
                case LIST_ITEM_TYPE_MIDDLE:
                    helper.setBackgroundResource(R.id.item_container, R.color.white);
                    break;
                case LIST_ITEM_TYPE_BOTTOM:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_write_bottom_radius12_bg);
                    break;
                case LIST_ITEM_TYPE_ONE:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_write_radius12_bg);
                    break;
            }
        } else {
            switch (item.getBgType()) {
                case LIST_ITEM_TYPE_TOP:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_gray_top_radius12_bg);
                    break;
                case LIST_ITEM_TYPE_MIDDLE:
                    helper.setBackgroundResource(R.id.item_container, R.color.linef2);
                    break;
                case LIST_ITEM_TYPE_BOTTOM:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_gray_bottom_radius12_bg);
                    break;
                case LIST_ITEM_TYPE_ONE:
                    helper.setBackgroundResource(R.id.item_container, R.drawable.shape_gray_radius12_bg);
                    break;
            }
        }
    }

    /**
     * Only rows bound after this call are affected, since the adapter is not notified here.
     */
    public void setWriteBg(boolean whiteBg) {
        isWriteBg = whiteBg;
    }

    /**
     * Passing null stops switch rows from reporting touches.
     */
    public void setSwitchListener(SimpleCallback<ListItemBean> switchListener) {
        this.switchListener = switchListener;
    }
}
