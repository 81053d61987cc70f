/*
 * Offers delete choices for a list of chat messages in one session: delete for the other party,
 * for oneself, for everyone, or cancel. Each choice calls the matching ChatmsgDeleteListener
 * method with the session and the message list. The popup then dismisses itself and drops its
 * references.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.listener.ChatmsgDeleteListener;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.List;

/**
 * Description 聊天消息删除 删除 弹框 （只限单聊群聊）
 */
public class ChatmsgDeleteVipSinglePopup extends BasePopupView {
    private VOSessionInfo sessionInfo;
    private List<ChatMsgBean> msgs;
    private ChatmsgDeleteListener callback;

    public ChatmsgDeleteVipSinglePopup(Context context, VOSessionInfo session, List<ChatMsgBean> msgs, ChatmsgDeleteListener callback) {
        super(context);
        this.msgs = msgs;
        this.sessionInfo = session;
        this.callback = callback;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // All four views share one listener, which tells them apart by view id.
        findViewById(R.id.tv_chatmsg_delete_vip_single_other).setOnClickListener(this.onClickListener);
        findViewById(R.id.tv_chatmsg_delete_vip_single_oneself).setOnClickListener(this.onClickListener);
        findViewById(R.id.cl_chatmsg_delete_vip_single_all).setOnClickListener(this.onClickListener);
        findViewById(R.id.tv_chatmsg_delete_vip_single_cancel).setOnClickListener(this.onClickListener); // 取消

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tv_chatmsg_delete_vip_single_other:  //为对方删除
                    if (callback != null) callback.onDeleteOther(sessionInfo, msgs);
                    break;
                case R.id.tv_chatmsg_delete_vip_single_oneself://给自己删除
                    if (callback != null) callback.onDeleteSelf(sessionInfo, msgs);
                    break;
                case R.id.cl_chatmsg_delete_vip_single_all://全部删除
                    if (callback != null) callback.onDeleteAll(sessionInfo, msgs);
                    break;
                case R.id.tv_chatmsg_delete_vip_single_cancel://取消
                    if (callback != null) callback.onCancel();
                    break;
                default:
                    break;
            }
            // Dismissal follows every branch, including unknown ids, so each tap closes the popup.
            dismissPopup();

        }
    };


    private void dismissPopup() {
        dismiss();
        // Clearing the fields after dismiss releases the messages, session and callback. The null
        // checks in the listener then keep any later tap from reaching a callback.
        msgs = null;
        sessionInfo = null;
        callback = null;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_msg_delete_vip_single;
    }
}
