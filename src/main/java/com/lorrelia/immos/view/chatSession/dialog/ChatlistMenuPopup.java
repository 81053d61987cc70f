/*
 * Attached long-press menu for a chat list entry with read, top, delete and top-cancel items.
 * onCreate picks which rows are visible from the session's state. One click listener maps each
 * tapped item to its ChatListMenuListener method when a callback exists, then dismisses.
 */
package com.lorrelia.immos.view.chatSession.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListMenuListener;

public class ChatlistMenuPopup extends AttachPopupView {
    private ChatSessionBean chatSessionBean;
    private ChatListMenuListener callback;

    public ChatlistMenuPopup(Context context, ChatSessionBean chatSessionBean, ChatListMenuListener callback) {
        super(context);
        this.chatSessionBean = chatSessionBean;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        chatSessionBean.toString();
        findViewById(R.id.tv_chatlist_item_read).setOnClickListener(onClickListener);
        findViewById(R.id.tv_chatlist_item_top).setOnClickListener(onClickListener);
        findViewById(R.id.tv_chatlist_item_delete).setOnClickListener(onClickListener);
        findViewById(R.id.tv_chatlist_item_top_cancel).setOnClickListener(onClickListener);

        // chatSessionBean must be non-null, since onCreate reads its fields. The read row shows
        // only with unread messages: a count of 3 shows it and 0 hides it.
        boolean showLl_read = chatSessionBean.newMessageCount > 0;
        findViewById(R.id.ll_chatlist_item_read).setVisibility(showLl_read ? View.VISIBLE : View.GONE);

        // The top and top-cancel rows follow isTop in opposite senses, so exactly one of them is
        // visible.
        boolean showLl_top = !chatSessionBean.isTop;
        findViewById(R.id.ll_chatlist_item_top).setVisibility(showLl_top ? View.VISIBLE : View.GONE);

        boolean showLl_topCancel = chatSessionBean.isTop;
        findViewById(R.id.ll_chatlist_item_top_cancel).setVisibility(showLl_topCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Clicks are wired on the tv_ items while visibility is set on their ll_ containers; a gone
     * container hides its item.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_chatlist_item_read) {
                if (callback != null) {
                    callback.onSetRead(chatSessionBean);
                }
            } else if (v.getId() == R.id.tv_chatlist_item_top) {
                if (callback != null) {
                    callback.onSetToTop(chatSessionBean);
                }
            } else if (v.getId() == R.id.tv_chatlist_item_delete) {
                if (callback != null) {
                    callback.onDeleteSession(chatSessionBean);
                }
            } else if (v.getId() == R.id.tv_chatlist_item_top_cancel) {
                // The top-cancel item is reported through onCancel.
                if (callback != null) {
                    callback.onCancel(chatSessionBean);
                }
            }
            dismissPopup();
        }
    };

    private void dismissPopup() {
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chat_list_item_longclick;
    }
}
