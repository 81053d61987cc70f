/*
 * Contract through which chat-list data pushes a whole replacement list, or an emptied list, to
 * the UI.
 */
package com.lorrelia.immos.view.chatSession.listener;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;

import java.util.List;

public interface ChatListRefreshUIListener {
    /**
     * 通知刷新全部列表
     * @param data
     */
    void updateList(List<ChatSessionBean> data);

    /**
     * 清空列表
     */
    void clearList();

}
