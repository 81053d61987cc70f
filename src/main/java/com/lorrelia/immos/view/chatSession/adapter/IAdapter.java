/*
 * Extends the shared list-adapter contract with a long-press callback for chat session rows.
 */
package com.lorrelia.immos.view.chatSession.adapter;

import android.view.View;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;

public interface IAdapter extends com.lorrelia.immos.interfaces.IAdapter {

    /**
     * item长按事件
     */
    void onItemLongClick(View view, int position, ChatSessionBean chatSessionBean);
}
