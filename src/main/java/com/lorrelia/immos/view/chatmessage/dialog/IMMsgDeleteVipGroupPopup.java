/*
 * Presents the group-chat delete choices (selected users, only myself, everyone, cancel) and
 * forwards the tapped choice to a ChatmsgDeleteListener. Each of the four views shares one click
 * listener that calls the matching callback, then dismisses the popup and drops its references.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.listener.ChatmsgDeleteListener;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.List;

public class IMMsgDeleteVipGroupPopup extends BasePopupView {
    /**
     * Holds the runtime class name, so a subclass reports its own name.
     */
    protected String mTag = getClass().getSimpleName();
    private VOSessionInfo session;
    private List<ChatMsgBean> msgs;
    private ChatmsgDeleteListener callback;

    public IMMsgDeleteVipGroupPopup(@NonNull Context context, VOSessionInfo session, List<ChatMsgBean> msgs, ChatmsgDeleteListener callback) {
        super(context);
        this.session = session;
        this.msgs = msgs;
        this.callback = callback;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_msg_delete_vip_group;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_chatmsg_delete_vip_group_user).setOnClickListener(onClickListener);
        findViewById(R.id.tv_chatmsg_delete_vip_group_oneself).setOnClickListener(onClickListener);
        findViewById(R.id.cl_chatmsg_delete_vip_group_all).setOnClickListener(onClickListener);
        findViewById(R.id.tv_chatmsg_delete_vip_group_cancel).setOnClickListener(onClickListener);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An id outside the four handled views still falls through to the dismiss below.
            int id = v.getId();
            if (id == R.id.cl_chatmsg_delete_vip_group_all) {
                if (callback != null) {
                    callback.onDeleteAll(session, msgs);
                }
            } else if (id == R.id.tv_chatmsg_delete_vip_group_cancel) {
                if (callback != null) {
                    callback.onCancel();
                }
            } else if (id == R.id.tv_chatmsg_delete_vip_group_oneself) {
                if (callback != null) {
                    callback.onDeleteSelf(session, msgs);
                }
            } else if (id == R.id.tv_chatmsg_delete_vip_group_user) {
                if (callback != null) {
                    // Only hands the session and messages over; picking users and running the
                    // delete happen in the listener.
                    callback.onDeleteSelectUsers(session, msgs);
                }
            } else {
                // Do nothing
            }
            // Every handled click ends here, so the popup reports at most one choice.
            dismissPopup();
        }
    };

    private void dismissPopup(){
        dismiss();
        // After this the fields are null, so any later click finds no callback and only dismisses
        // again.
        session = null;
        msgs = null;
        callback = null;
    }
}
