package com.lorrelia.immos.view.chatSession.listener;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;

/**
 * Callbacks from the session delete dialogs. isDelete true removes the session; false only clears
 * its messages, as ChatlistDeleteUtils maps it.
 */
public abstract class ChatListDeleteListener {
    /**
     * 删除自己端
     * @param bean
     * @param isDelete
     */
    public abstract void onDeleteSelf(ChatSessionBean bean, boolean isDelete);

    /**
     * 删除所有会话者
     * @param bean
     * @param isDelete
     */
    public abstract void onDeleteAll(ChatSessionBean bean, boolean isDelete);

    /**
     * 删除其他会话者
     * @param bean
     * @param isDelete
     */
    public abstract void onDeleteOther(ChatSessionBean bean, boolean isDelete);

    /**
     * 删除其中选择的会话者
     * @param bean
     * @param isDelete
     */
    public abstract void onDeleteSelectUsers(ChatSessionBean bean, boolean isDelete);

    /**
     * 取消
     * @param bean
     */
    public abstract void onCancel(ChatSessionBean bean);

}
