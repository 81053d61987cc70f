/*
 * Offers clearing message history on all devices or only locally, plus cancel, and forwards each
 * choice to listeners given by the caller. Each button is wired through
 * ViewExtensionsKt.clickInterval with an interval argument of 500. Clearing on all devices is
 * VIP-only: non-VIP users get an upgrade confirm dialog and the popup stays open, while VIP users
 * see the popup dismissed and then onClickAll called. Local clearing has no VIP check.
 */
package com.lorrelia.immos.view.chatSession.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.obdefen.utils.ViewExtensionsKt;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.pay.PayVipDetailActivity2;
import com.melmetix.MiChat.locator.LibLocator;

public class SettingsClearMessagePopup extends BasePopupView {
    private OnClickListener onClickAll;
    private OnClickListener onClickLocal;

    public SettingsClearMessagePopup(Context context, OnClickListener onClickAll, OnClickListener onClickLocal) {
        super(context);
        this.onClickAll = onClickAll;
        this.onClickLocal = onClickLocal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View vClearAll = findViewById(R.id.cl_clear_all_device_history);
        View vClearLocal = findViewById(R.id.tv_clear_local_history);
        View vCancel = findViewById(R.id.tv_cancel);
        // Each lambda returns null because the Kotlin callback type expects a Unit result, which
        // Java code returns as null.
        ViewExtensionsKt.clickInterval(vClearAll, 500, clickAll -> {
            boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
            // Unlike the local option, a non-VIP user gets no dismiss, so this popup remains under
            // the confirm dialog.
            if (!isVip) {
                Context context = clickAll.getContext();
                DialogXUtil.getInstance().showConfirm(context, context.getString(R.string.not_vip_tip),
                    context.getString(R.string.not_vip_tip_clear_all_device_message_history), -1, Gravity.CENTER,
                    AppConstants.mApplication.getString(R.string.dialog_close), R.color.red_df, null,
                    AppConstants.mApplication.getString(R.string.go_open_vip), R.color.btn4,
                    (baseDialog, v1) -> {
                        PayVipDetailActivity2.startNewTask(context);
                        baseDialog.dismiss();
                        return false;
                    }, true);
            } else {
                // Dismisses first, then calls onClickAll only when it is set; with a null listener
                // the tap just closes the popup.
                dismiss();
                if (null != onClickAll) {
                    onClickAll.onClick(clickAll);
                }
            }
            return null;
        });
        ViewExtensionsKt.clickInterval(vClearLocal, 500, clickLocal -> {
            dismiss();
            if (null != onClickLocal) {
                onClickLocal.onClick(clickLocal);
            }
            return null;
        });
        // Cancel only closes the popup; no listener is told.
        ViewExtensionsKt.clickInterval(vCancel, 500, cancel -> {
            dismiss();
            return null;
        });
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.settings_dialog_clear_message_popup;
    }
}
