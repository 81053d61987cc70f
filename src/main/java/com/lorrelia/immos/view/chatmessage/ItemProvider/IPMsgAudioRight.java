package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Voice message sent by self (content type 20); its frame adds the loading icon and the to-text
 * line. The row frame item_chat_msg_audio_container_right holds the avatar, status and select box;
 * its content stub is filled with item_chat_msg_view_audio_right.
 */
public class IPMsgAudioRight extends IPMsgBase {

    public IPMsgAudioRight(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_RIGHT_AUDIO, R.layout.item_chat_msg_audio_container_right);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_chat_msg_view_audio_right;
    }
}
