/*
 * Presents delete or clear options for a group chat session: selected users, oneself, everyone,
 * and cancel. When isDelete is false, the three action labels switch to clean wording. The same
 * flag is forwarded to each callback, so the listener knows which operation was picked. One shared
 * click listener dispatches on view id and calls the matching ChatListDeleteListener method when a
 * callback exists. It then dismisses and drops its references to the session and the callback. The
 * everyone option first checks the user's VIP status.
 */
package com.lorrelia.immos.view.chatSession.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.listener.ChatListDeleteListener;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.melmetix.MiChat.locator.LibLocator;

public class ChatlistDeleteVipGroupPopup extends BasePopupView {

    protected String mTag = getClass().getSimpleName();

    private ChatSessionBean sessionBean;
    private ChatListDeleteListener callback;
    private boolean isDelete;

    public ChatlistDeleteVipGroupPopup(Context context, ChatSessionBean sessionBean, boolean isDelete, ChatListDeleteListener callback) {
        super(context);
        this.sessionBean = sessionBean;
        this.callback = callback;
        this.isDelete = isDelete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_user = findViewById(R.id.tv_chatListDelete_vip_group_user);
        TextView tv_oneself = findViewById(R.id.tv_chatListDelete_vip_group_oneself);
        TextView tv_all = findViewById(R.id.tv_chatListDelete_vip_group_all);
        TextView tv_cancel = findViewById(R.id.tv_chatListDelete_vip_group_cancel);

        tv_user.setOnClickListener(onClickListener);
        tv_oneself.setOnClickListener(onClickListener);
        // The everyone option is clicked through its container, not through tv_all, so the
        // listener compares against cl_chatListDelete_vip_group_all.
        findViewById(R.id.cl_chatListDelete_vip_group_all).setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

        // When isDelete is true, the labels keep their layout wording.
        if (!isDelete) {
            tv_user.setText(R.string.str_chat_menu_vip_clean_user);
            tv_oneself.setText(R.string.str_chat_menu_vip_clean_oneself);
            tv_all.setText(R.string.str_chat_menu_vip_clean_all);
        }
    }

    /**
     * A field initializer, so it is already assigned when onCreate attaches it to the four views.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_chatListDelete_vip_group_user) {
                if (callback != null) {
                    callback.onDeleteSelectUsers(sessionBean, isDelete);
                }
            } else if (id == R.id.tv_chatListDelete_vip_group_oneself) {
                if (callback != null) {
                    callback.onDeleteSelf(sessionBean, isDelete);
                }
            } else if (id == R.id.cl_chatListDelete_vip_group_all) {
                boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
                // Non-VIP users get the upgrade confirm dialog and no callback; the dismiss below
                // still closes this popup, leaving only the confirm dialog.
                if (!isVip) {
                    Context context = v.getContext();
                    DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.not_vip_tip),
                            context.getString(R.string.not_vip_tip_del_all_msg), -1, Gravity.CENTER,
                            AppConstants.mApplication.getString(R.string.dialog_close), R.color.red_df, null,
                            AppConstants.mApplication.getString(R.string.go_open_vip), R.color.btn4,
                            (baseDialog, v1) -> {
                                PayVipDetailActivity2.startNewTask(context);
                                baseDialog.dismiss();
                                return false;
                            }, true);
                } else {
                    if (callback != null) {
                        callback.onDeleteAll(sessionBean, isDelete);
                    }
                }
            } else if (id == R.id.tv_chatListDelete_vip_group_cancel) {
                if (callback != null) {
                    callback.onCancel(sessionBean);
                }
            }
            // Reached for every id, including the non-VIP branch and unknown ids, so any tap
            // closes the popup.
            dismissPopup();
        }
    };

    /**
     * After the references are cleared, any further tap calls nothing, because every branch checks
     * callback for null.
     */
    private void dismissPopup() {
        dismiss();
        sessionBean = null;
        callback = null;
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_list_item_longclick_delete_vip_group;
    }
}
