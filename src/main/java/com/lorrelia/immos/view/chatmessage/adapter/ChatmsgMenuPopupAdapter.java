/*
 * Binds each long-press menu entry to a list row, setting the row's icon and label from the
 * entry's two resource ids; the row layout is chosen by whoever constructs the adapter.
 */
package com.lorrelia.immos.view.chatmessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatmsgLongMenuBean;

public class ChatmsgMenuPopupAdapter extends BaseQuickAdapter<ChatmsgLongMenuBean, BaseViewHolder> {
    public ChatmsgMenuPopupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatmsgLongMenuBean item) {
        helper.setImageResource(R.id.iv_chatmsg_longMenu_item, item.iconRes);
        helper.setText(R.id.tv_chatmsg_longMenu_item, item.textRes);
    }
}
