package com.lorrelia.immos.view.chatSession.listener;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;

/**
 * Actions from the menu opened on a chat session row. Each callback receives the session the menu
 * was opened for.
 */
public abstract class ChatListMenuListener {
    /**
     * 置顶
     * @param bean
     */
    public abstract void onSetToTop(ChatSessionBean bean);

    /**
     * 标记已读
     * @param bean
     */
    public abstract void onSetRead(ChatSessionBean bean);

    /**
     * 删除会话
     * @param bean
     */
    public abstract void onDeleteSession(ChatSessionBean bean);

    /**
     * 取消
     * @param bean
     */
    public abstract void onCancel(ChatSessionBean bean);

}
