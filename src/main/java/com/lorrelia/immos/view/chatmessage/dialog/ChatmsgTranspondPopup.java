/*
 * Lets the user choose how to forward selected chat messages: one by one, merged into one, or
 * cancel. A choice that goes ahead opens PickForwardObjectActivity for a result, with a request
 * code that marks one-by-one or merged forwarding, but only when isHaveMsg is true. isfilter
 * places a confirmation or a refusal toast before one-by-one forwarding. canMerge decides which
 * merge control is shown and whether merging goes ahead. Every tap dismisses the popup.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.picks.transpond.ui.PickForwardObjectActivity;

/**
 * Description ChatmsgTranspondPopup 转发弹窗
 */
public class ChatmsgTranspondPopup extends BasePopupView {
    protected String mTag = getClass().getSimpleName();
    private Activity context;
    private boolean isfilter = false;       // true 时逐条转发前需要先提示
    private boolean canMerge = true;        // 区分是直接显示逐条转发还是需要显示逐条转发和合并转发
    private boolean isHaveMsg = true;
    /**
     * Message count, checked only when isfilter is set. A value of 0 or below blocks one-by-one
     * forwarding with a toast.
     */
    private int msgSize;

    public ChatmsgTranspondPopup(Context context, boolean isfilter, boolean canMerge, boolean isHaveMsg, int msgSize) {
        super(context);
        // context must be an Activity, since it is cast here and later used to start the picker
        // for a result.
        this.context = (Activity) context;
        this.isfilter = isfilter;
        this.canMerge = canMerge;
        this.isHaveMsg = isHaveMsg;
        this.msgSize = msgSize;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView merge = (TextView) findViewById(R.id.tv_chatmsg_transpond_merge);
        LinearLayout llMerge = (LinearLayout) findViewById(R.id.ll_chatmsg_transpond_merge);
        findViewById(R.id.tv_chatmsg_transpond_itemByItem).setOnClickListener(this.onClickListener);
        merge.setOnClickListener(this.onClickListener);
        llMerge.setOnClickListener(this.onClickListener);
        findViewById(R.id.tv_chatmsg_transpond_cancel).setOnClickListener(this.onClickListener);
        // Exactly one merge control is visible. The plain text shows when merging is allowed;
        // otherwise the layout shows, and tapping it brings up the size tip.
        merge.setVisibility(canMerge ? View.VISIBLE : View.GONE);
        llMerge.setVisibility(canMerge ? View.GONE : View.VISIBLE);

    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_chatmsg_transpond_itemByItem:
                    if (isfilter) {
                        if (msgSize <= 0) {
                            // The toast path still ends in the dismissal after the switch, so the
                            // popup closes without forwarding.
                            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_cannot_transpond));
                            break;
                        }
                        // The popup is dismissed right after this confirmation is shown. The first
                        // listener only closes the confirmation, while the second starts
                        // one-by-one forwarding.
                        DialogXUtil.getInstance().showConfirm(context,
                                "",
                                context.getResources().getString(R.string.str_chat_msg_transpond_filter),
                                new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        dialog.dismiss();
                                        return true;
                                    }
                                },
                                new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // REQUEST_CODE_FORWARD_LIST marks per-item forwarding and
                                        // REQUEST_CODE_FORWARD_MERGE marks merged forwarding; the
                                        // result handler tells the two apart by these codes.
                                        goSelectTranspondObjects(ActivityChatMsg.REQUEST_CODE_FORWARD_LIST);
                                        dialog.dismiss();
                                        return true;
                                    }
                                }, true
                        );
                    } else {
                        goSelectTranspondObjects(ActivityChatMsg.REQUEST_CODE_FORWARD_LIST);
                    }
                    break;
                case R.id.tv_chatmsg_transpond_merge://合并转发
                case R.id.ll_chatmsg_transpond_merge:
                    if (!canMerge) {
                        // When merging is disallowed, either merge view only shows the size tip,
                        // and the popup still closes.
                        DialogXUtil.getInstance().showTipOnlyOk(getContext(),
                                getContext().getString(R.string.over_package_size_forward_tip),
                                null, false);
                    } else {
                        goSelectTranspondObjects(ActivityChatMsg.REQUEST_CODE_FORWARD_MERGE);
                    }
                    break;
                default:
                    break;
            }
            // The cancel view also ends up here: it has no case of its own and falls to default.
            dismissPopup();
        }
    };


    private void dismissPopup() {
        dismiss();
    }

    private void goSelectTranspondObjects(int requestCode) {
        // Without messages nothing is started, so the tap only closes the popup.
        if (isHaveMsg) {
            PickForwardObjectActivity.startForResult(context, requestCode);
        }
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_chat_msg_transpond;
    }


}
