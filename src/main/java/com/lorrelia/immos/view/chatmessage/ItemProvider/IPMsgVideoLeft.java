package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Received video message (content type 30), in the video frame. The row frame
 * item_chat_msg_video_container_left holds the avatar, status and select box; its content stub is
 * filled with item_chat_msg_view_video_left.
 */
public class IPMsgVideoLeft extends IPMsgBase {

    public IPMsgVideoLeft(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_LEFT_VIDEO, R.layout.item_chat_msg_video_container_left);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_video_left;
    }
}
