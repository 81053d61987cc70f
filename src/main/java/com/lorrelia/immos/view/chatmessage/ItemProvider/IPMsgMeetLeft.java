package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Received meeting invitation (content type 71). The row frame item_chat_msg_container_left holds
 * the avatar, status and select box; its content stub is filled with item_chat_msg_view_meet_left.
 */
public class IPMsgMeetLeft extends IPMsgBase {

    public IPMsgMeetLeft(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_LEFT_MEET, R.layout.item_chat_msg_container_left);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_meet_left;
    }
}
