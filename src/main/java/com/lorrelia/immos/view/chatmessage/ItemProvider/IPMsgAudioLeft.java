package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Received voice message (content type 20); its frame adds the unread dot, the loading icon and
 * the to-text line. The row frame item_chat_msg_audio_container_left holds the avatar, status and
 * select box; its content stub is filled with item_chat_msg_view_audio_left.
 */
public class IPMsgAudioLeft extends IPMsgBase {

    public IPMsgAudioLeft(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_LEFT_AUDIO, R.layout.item_chat_msg_audio_container_left);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_audio_left;
    }
}
