/*
 * Lets a meeting member edit the meeting tip and publish it to the current meeting as a chat
 * message. The layout is bound to the view model, so typing updates its meetingTip LiveData, and
 * the observer here compares each value with the view model's group tip to decide whether the
 * publish button is enabled. The toolbar button is the action view of the menu item; a tap on it
 * goes through the confirm dialog before publishMeetingTip sends the message.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityMeetChatTipLayoutBinding;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.bean.MeetChatText;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.MeetChatModel;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;

public class MeetChatTipActivity extends BaseMvvmActivity<MeetChatModel, ActivityMeetChatTipLayoutBinding> {

    /**
     * Menu item and its action-view label. Both stay null until afterMenus runs, so
     * updatePublishMenuStatus must tolerate them being null.
     */
    private MenuItem menuItem;
    private TextView tvPublish;

    public static void start(Context context) {
        Intent starter = new Intent(context, MeetChatTipActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        getToolbar().setTitle(R.string.meeting_tip);
        mViewDataBinding.setModel(mViewModel);
        // Runs on every edit and on the initial value. The text counts as a change only when it is
        // non-empty and differs from the group tip. For example, with an original tip of "abc",
        // the value "abcd" enables publishing, while "abc" or "" disables it.
        mViewModel.meetingTip.observe(this, str -> {
            String oriStr = mViewModel.getGroupTip();
            //光标定位
            if (!TextUtils.isEmpty(mViewDataBinding.edMeetTip.getText()) && !TextUtils.isEmpty(mViewDataBinding.edMeetTip.getText()) && mViewDataBinding.edMeetTip.getText().toString().equals(oriStr)) {
                //定位光标到末尾
                mViewDataBinding.edMeetTip.setSelection(mViewDataBinding.edMeetTip.getText().toString().length());
                //获得焦点
                mViewDataBinding.edMeetTip.requestFocus();
            }
            updatePublishMenuStatus(!TextUtils.isEmpty(str) && !str.equals(oriStr));
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_chat_tip_layout;
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        // The label is the visible, clickable view in the action bar. Its clicks do not reach the
        // menu item by themselves, so they are forwarded to onOptionsItemSelected.
        tvPublish = (TextView) menuItem.getActionView().findViewById(R.id.tv_manage);
        tvPublish.setText(R.string.meeting_tip_publish);
        // Publishing starts disabled until the observer reports a real change.
        updatePublishMenuStatus(false);
        tvPublish.setOnClickListener(view -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        // The item is reported as handled even when the view model is null and no dialog is shown.
        if (itemId == R.id.add) {//发布群提示
            if (mViewModel != null) {
                showChangeTipDialog();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void publishMeetingTip() {
        // The tip is read from the LiveData value rather than the EditText; data binding keeps the
        // two in step.
        String newTip = mViewModel.meetingTip.getValue();
        // Sent as a meeting message of type 10 (a notice, action 5524) to the current meeting.
        MeetInfoBean meetInfoBean = MeetingHelper.getInstance().getMeetInfo(false);
        VOMeetMsg msg = new VOMeetMsg(10, 10);
        MeetChatText chatText = new MeetChatText();
        chatText.setText(newTip);
        msg.content = chatText.toJsonString();
        msg.meetId = meetInfoBean.meetId;
        msg.meetSign = meetInfoBean.meetSign;
        NetACMeet.sendChatMessage(msg, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                ToastUtils.getDefaultMaker().show(R.string.meeting_pulish_tip_success);
            }

            @Override
            public void onUiFailure(int i, String desc) {
                // An error with an empty description shows no toast, so that failure is silent to
                // the user.
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.getDefaultMaker().show(desc);
                }
            }
        });
    }

    private void showChangeTipDialog() {
        DialogXUtil.getInstance()
                .showConfirm(this,
                        "",
                        getString(R.string.meet_change_tip_content),
                        -1, Gravity.CENTER, "", -1, null,
                        getString(R.string.meeting_tip_publish),
                        -1, new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // The message is sent first, then the dialog is closed. The send's
                                // result arrives later through the toasts in publishMeetingTip.
                                publishMeetingTip();
                                dialog.dismiss();
                                return false;
                            }
                        }, true);
    }

    /**
     * Both the menu item and the label are toggled. Disabling only the menu item would leave the
     * forwarded label clicks working.
     */
    protected void updatePublishMenuStatus(boolean enable) {
        if (tvPublish != null && menuItem != null) {
            if (!enable) {
                tvPublish.setTextColor(getResources().getColor(R.color.green7353));
                menuItem.setEnabled(false);
                tvPublish.setEnabled(false);
            } else {
                tvPublish.setTextColor(getResources().getColor(R.color.green53));
                menuItem.setEnabled(true);
                tvPublish.setEnabled(true);
            }
        }
    }
}
