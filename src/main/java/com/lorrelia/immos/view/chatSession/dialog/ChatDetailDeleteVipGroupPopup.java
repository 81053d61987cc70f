/*
 * Shows a popup with two delete choices and relays each tap to a listener passed by the caller.
 * The first choice always dismisses and then calls onClickOnlyDelMsg. The second is gated on the
 * user's VIP status, looked up when tapped. Non-VIP users get an upgrade confirm dialog instead of
 * the delete.
 */
package com.lorrelia.immos.view.chatSession.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.melmetix.MiChat.locator.LibLocator;

public class ChatDetailDeleteVipGroupPopup extends BasePopupView {
    private OnClickListener onClickOnlyDelMsg;
    private OnClickListener onClickDelMsgAndSession;
    protected String mTag = getClass().getSimpleName();

    public ChatDetailDeleteVipGroupPopup(Context context, OnClickListener onClickOnlyDelMsg, OnClickListener onClickDelMsgAndSession) {
        super(context);
        this.onClickOnlyDelMsg = onClickOnlyDelMsg;
        this.onClickDelMsgAndSession = onClickDelMsgAndSession;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismisses before calling back. onClickOnlyDelMsg must be non-null, since it is called
        // without a check.
        findViewById(R.id.vDelMemberOnly).setOnClickListener(v -> {
            dismiss();
            onClickOnlyDelMsg.onClick(v);
        });
        findViewById(R.id.vDelMemberAndSession).setOnClickListener(v -> {
            // VIP status is looked up on each tap rather than at construction.
            boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
            if (!isVip) {
                Context context = v.getContext();
                DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.not_vip_tip),
                        context.getString(R.string.not_vip_tip_del_all_msg), -1, Gravity.CENTER,
                        AppConstants.mApplication.getString(R.string.dialog_close), R.color.red_df, null,
                        AppConstants.mApplication.getString(R.string.go_open_vip), R.color.btn4,
                        (baseDialog, v12) -> {
                            PayVipDetailActivity2.startNewTask(context);
                            baseDialog.dismiss();
                            return false;
                        }, true);
                // Returns without dismissing or calling the listener, so this popup stays open
                // under the confirm dialog. That dialog's open-VIP button starts the purchase
                // screen and then closes the dialog.
                return;
            }
            dismiss();
            onClickDelMsgAndSession.onClick(v);
        });
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_detail_item_delete_vip_group;
    }
}
