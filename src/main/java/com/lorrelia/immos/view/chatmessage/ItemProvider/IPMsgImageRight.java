package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Image message sent by self (content type 40). The row frame item_chat_msg_container_right holds
 * the avatar, status and select box; its content stub is filled with
 * item_chat_msg_view_image_right.
 */
public class IPMsgImageRight extends IPMsgBase {

    public IPMsgImageRight(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_RIGHT_PIC, R.layout.item_chat_msg_container_right);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_image_right;
    }
}
