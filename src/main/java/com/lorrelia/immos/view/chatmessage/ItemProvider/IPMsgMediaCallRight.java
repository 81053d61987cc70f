package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Call record of a call made by self (content type 100). The row frame
 * item_chat_msg_container_right holds the avatar, status and select box; its content stub is
 * filled with item_chat_msg_view_mediacall_right.
 */
public class IPMsgMediaCallRight extends IPMsgBase {

    public IPMsgMediaCallRight(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_RIGHT_MEDIA, R.layout.item_chat_msg_container_right);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_mediacall_right;
    }
}
