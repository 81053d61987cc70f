package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Message of an unknown type sent by self (e.g. from a newer client). The row frame
 * item_chat_msg_container_right holds the avatar, status and select box; its content stub is
 * filled with item_chat_msg_view_unsupporte_right.
 */
public class IPMsgUnsuppRight extends IPMsgBase {

    public IPMsgUnsuppRight(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_RIGHT_UNSUPPORTE, R.layout.item_chat_msg_container_right);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_unsupporte_right;
    }
}
