package com.lorrelia.immos.view.chatmessage.ItemProvider;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.ItemProvider.base.IPMsgBase;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IAdapterChatMsg;

/**
 * Tip row (content type 90) for both sides: recall notices, group events, screenshots and the
 * like. item_chat_msg_tip has no content stub; its ItemChatMsgTipView is the row's item face.
 */
public class IPMsgTip extends IPMsgBase {

    public IPMsgTip(IAdapterChatMsg adapterChatMsg) {
        super(adapterChatMsg, ChatMsgBean.ITEM_TYPE_MESSAGE_TIP, R.layout.item_chat_msg_tip);
    }
}
