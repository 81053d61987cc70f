/*
 * Callbacks for the message deletion flow: onCancel hides the selection, and each onDelete method
 * receives the session and the chosen messages, differing in whose messages are removed.
 */
package com.lorrelia.immos.view.chatmessage.listener;

import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.List;

public abstract class ChatmsgDeleteListener {
    //隐藏删除选择
    public abstract void onCancel();

     // 删除自己的消息
    public abstract void onDeleteSelf(VOSessionInfo sessionVo, List<ChatMsgBean> list);
    // 删除全部的消息
    public abstract void onDeleteAll(VOSessionInfo sessionVo, List<ChatMsgBean> list);
    // 删除私聊
    public abstract void onDeleteOther(VOSessionInfo sessionVo, List<ChatMsgBean> list);
    // 删除选择的人的消息
    public abstract void onDeleteSelectUsers(VOSessionInfo sessionVo, List<ChatMsgBean> list);


}
