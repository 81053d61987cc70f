/*
 * Static helpers that show bottom option sheets and confirmation dialogs for a meeting. Each sheet
 * is an XPopup with dragging off, view mode on and destroy-on-dismiss, wrapping a
 * BottomDialogView. The callback receives the tapped option's index, following the order in which
 * the string resources are passed. Cancelling a meeting goes from the sheet to a confirmation
 * dialog and then to NetACMeet.cancelMeet. On success, that request updates the bean and posts it
 * through MeetInfoStatusEventBus.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.BottomDialogView;
import com.lorrelia.immos.view.meet.PreviewMeetingActivity;
import com.lorrelia.immos.view.meet.event.MeetInfoStatusEventBus;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.sj.base_core.util.L;

/**
 * 菜单更多操作弹窗
 */
public class MenuMoreOperateDialog {

    /**
     * Index 0 (meet_change_info) opens PreviewMeetingActivity for the bean with the extra argument
     * 2. Index 1 (meet_cancel) asks for confirmation before cancelling. Any other index falls
     * through the switch with no action.
     */
    public static void show(Context context, MeetInfoBean bean) {
        new XPopup.Builder(context)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(context, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer position) {
                        switch (position) {
                            case 0:
                                PreviewMeetingActivity.start(context, bean, 2);
                                break;
                            case 1:
                                showCancelMeetDialog(context, bean);
                                break;
                        }
                    }
                }, R.string.meet_change_info, R.string.meet_cancel))
                .show();
    }

    /**
     * Offers re_join_meet and del_meet; only index 1, del_meet, has a case, which opens the delete
     * confirmation.
     */
    public static void show2(Context context, MeetInfoBean bean) {
        new XPopup.Builder(context)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomDialogView(context, new SimpleCallback<Integer>() {
                    @Override
                    public void onResult(Integer position) {
                        switch (position) {
                            case 1:
                                showDelMeetDialog(context);
                                break;
                        }
                    }
                }, R.string.re_join_meet, R.string.del_meet))
                .show();
    }


    /**
     * The red7 meet_del button sends the cancel request and then dismisses the dialog at once,
     * without waiting for the reply. The result arrives later through the UI callbacks.
     */
    private static void showCancelMeetDialog(Context context, MeetInfoBean bean) {
        DialogXUtil.getInstance().showConfirm(context,
                context.getString(R.string.meet_cancel), context.getString(R.string.meet_cancel_tip), -1, Gravity.CENTER, "", -1, null,
                context.getString(R.string.meet_del), R.color.red7, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Identifies the meeting by the bean's meetId and meetSign.
                        NetACMeet.cancelMeet(bean.meetId, bean.meetSign, new OnBaseACKCallback<VOMeetInfo>() {
                            @Override
                            public void onUiSuccess(VOMeetInfo object) {
                                L.e("取消会议成功" + object.toJsonString());
                                // On success the same bean instance is changed in place: meetStat
                                // is set to 5 and updateTime to the current time in milliseconds.
                                // The bean is then posted on MeetInfoStatusEventBus.
                                bean.meetStat = 5;
                                bean.updateTime = TimeUtils.getNowMills();
                                MeetInfoStatusEventBus.postEvent(bean);
                            }

                            @Override
                            public void onUiFailure(int code, String msg) {
                                // On failure it logs the code and message, and shows a toast only
                                // when the message is non-empty.
                                L.e("取消会议失败code:%d     msg:%s", code, msg);
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.getDefaultMaker().show(msg);
                                }
                            }
                        });
                        baseDialog.dismiss();
                        return false;
                    }
                }, true);
    }

    private static void showDelMeetDialog(Context context) {
        DialogXUtil.getInstance().showConfirm(context,
                context.getString(R.string.del_meet), context.getString(R.string.meet_del_tip), -1, Gravity.CENTER, "", -1, null,
                context.getString(R.string.meet_del), R.color.red7, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        return false;
                    }
                }, true);
    }

    /**
     * Lists earphone at index 0 and speaker at index 1, and preselects index 1 when speaker is
     * true, otherwise 0. The tapped index goes straight to callBack, so the caller must use the
     * same order.
     */
    public static void showChooseVoiceMode(Context context, boolean speaker, ImageView voice, SimpleCallback<Integer> callBack) {
        BottomDialogView dialogView = new BottomDialogView(context, callBack, R.string.meet_voice_earphone, R.string.meet_voice_speaker);
        dialogView.setSelectedIndex(speaker ? 1 : 0);
        // Sets the option text color to black10.
        dialogView.setTextColor(R.color.black10);
        new XPopup.Builder(context)
                .enableDrag(false)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(dialogView).show();

    }
}
