package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Merged forward sent by self (content type 110). The row frame item_chat_msg_container_right
 * holds the avatar, status and select box; its content stub is filled with
 * item_chat_msg_view_transpond_right.
 */
public class IPMsgTranspondRight extends IPMsgBase {

    public IPMsgTranspondRight(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_RIGHT_TRANSPOND, R.layout.item_chat_msg_container_right);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_transpond_right;
    }
}
