package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Received file message (content type 50). The row frame item_chat_msg_container_left holds the
 * avatar, status and select box; its content stub is filled with item_chat_msg_view_file_left.
 */
public class IPMsgFileLeft extends IPMsgBase {

    public IPMsgFileLeft(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_LEFT_FILE, R.layout.item_chat_msg_container_left);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_file_left;
    }
}
