package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Received merged forward of several messages (content type 110). The row frame
 * item_chat_msg_container_left holds the avatar, status and select box; its content stub is filled
 * with item_chat_msg_view_transpond_left.
 */
public class IPMsgTranspondLeft extends IPMsgBase {

    public IPMsgTranspondLeft(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_LEFT_TRANSPOND, R.layout.item_chat_msg_container_left);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_transpond_left;
    }
}
