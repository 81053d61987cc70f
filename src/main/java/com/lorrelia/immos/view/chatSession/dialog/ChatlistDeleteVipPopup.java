/*
 * Presents delete or clear options for a chat session: the other side, oneself, both, and cancel.
 * When isDelete is false, the three action labels switch to clean wording, and the flag is also
 * forwarded to each callback. One shared click listener maps the tapped id to onDeleteOther,
 * onDeleteSelf, onDeleteAll or onCancel, skips the call when no callback was given, and then
 * dismisses. The both option first checks VIP status and shows an upgrade prompt instead of
 * calling back for non-VIP users.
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

public class ChatlistDeleteVipPopup extends BasePopupView {
    private ChatSessionBean sessionBean;
    private ChatListDeleteListener callback;
    private boolean isDelete;

    public ChatlistDeleteVipPopup(Context context, ChatSessionBean sessionBean, boolean isDelete, ChatListDeleteListener callback) {
        super(context);
        this.sessionBean = sessionBean;
        this.callback = callback;
        this.isDelete = isDelete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_other = findViewById(R.id.tv_chatlist_item_delete_vip_other);
        TextView tv_oneself = findViewById(R.id.tv_chatlist_item_delete_vip_oneself);
        TextView tv_both = findViewById(R.id.tv_chatlist_item_delete_vip_both);
        TextView tv_cancel = findViewById(R.id.tv_chatlist_item_delete_vip_cancel);

        tv_other.setOnClickListener(onClickListener);
        tv_oneself.setOnClickListener(onClickListener);
        // The both option is clicked through its container view, so the listener compares against
        // cl_chatlist_item_delete_vip_both rather than the tv_both id.
        findViewById(R.id.cl_chatlist_item_delete_vip_both).setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

        if (!isDelete) {
            tv_other.setText(R.string.str_chat_menu_vip_clean_other);
            tv_oneself.setText(R.string.str_chat_menu_vip_clean_oneself);
            tv_both.setText(R.string.str_chat_menu_vip_clean_both);
        }
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The ids compared here must match the views wired in onCreate; a tap on any other
            // view only dismisses.
            if (id == R.id.tv_chatlist_item_delete_vip_other) {
                if (callback != null) {
                    callback.onDeleteOther(sessionBean, isDelete);
                }
            } else if (id == R.id.tv_chatlist_item_delete_vip_oneself) {
                if (callback != null) {
                    callback.onDeleteSelf(sessionBean, isDelete);
                }
            } else if (id == R.id.cl_chatlist_item_delete_vip_both) {
                // VIP status is read at tap time. For non-VIP users, the confirm dialog's open-VIP
                // action starts the purchase screen with the tapped view's context and closes the
                // dialog, returning false from the handler.
                boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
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
                        // The both choice is reported through onDeleteAll, the same method the
                        // group popup uses for its everyone option.
                        callback.onDeleteAll(sessionBean, isDelete);
                    }
                }
            } else if (id == R.id.tv_chatlist_item_delete_vip_cancel) {
                if (callback != null) {
                    callback.onCancel(sessionBean);
                }
            }
            // Every tap ends here, so the popup closes even after the non-VIP prompt is shown.
            dismissPopup();
        }
    };

    /**
     * Only dismisses; sessionBean and callback stay assigned after the popup closes.
     */
    private void dismissPopup() {
        dismiss();
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_list_item_longclick_delete_vip;
    }
}
