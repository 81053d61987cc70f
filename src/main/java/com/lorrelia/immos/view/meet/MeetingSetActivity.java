/*
 * Edits the user's personal meeting settings through a VOUserMeetSet held in the view model's live
 * data, which the layout is bound to through setModel and the Help click handlers. initData uses
 * the copy cached in MeetingHelper, or requests and observes one when none is cached. Touches on
 * two rows toggle flags in the view model, and the mute-on-join choice returns through
 * onActivityResult. The confirm menu item saves through changeMeetSet, caches the result only on
 * success, then returns RESULT_OK and finishes.
 */
package com.lorrelia.immos.view.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeetSetLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;

public class MeetingSetActivity extends BaseMvvmActivity<MeetingSetViewModel, ActivityMeetSetLayoutBinding> implements View.OnTouchListener {

    private MenuItem menuItem;
    private TextView tvComplete;
    /**
     * Request code that Help passes when opening the mute screen; onActivityResult matches on it
     * to read the chosen value.
     */
    public static final int REQUEST_CODE_MEET_MUTE_SET = 1119;
    /**
     * The boolean stored under this key tells whether the save succeeded; the result code is
     * RESULT_OK even when it failed.
     */
    public static final String MEET_SET_CHANGE_RESULT_KEY = "meet_set_key";

    public static void start(final Context act) {
        final Intent intent = new Intent(act, MeetingSetActivity.class);
        act.startActivity(intent);
    }

    /**
     * Callers that need to know whether settings changed use this entry, then read
     * MEET_SET_CHANGE_RESULT_KEY from the result.
     */
    public static void startForResult(final Activity act, int requestCode) {
        final Intent intent = new Intent(act, MeetingSetActivity.class);
        act.startActivityForResult(intent, requestCode);

    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.personal_meet_acc_set);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setHelp(new Help());
        mViewDataBinding.tvMsCopy.setOnClickListener(this::copyMeetNumb);
        mViewDataBinding.ilJmPass.setOnTouchListener(this);
        mViewDataBinding.ilEnterIn.setOnTouchListener(this);
    }


    private void copyMeetNumb(View view) {
        if (mViewDataBinding != null && !TextUtils.isEmpty(mViewDataBinding.tvMsNumb.getText())) {
            ClipboardUtils.copyText(mViewDataBinding.tvMsNumb.getText());
            ToastUtils.getDefaultMaker().show(R.string.meet_num_copy_to_clipboard_success);
        }
    }

    /**
     * Observing with this activity as owner ties the request's updates to its lifecycle; each
     * value it delivers replaces the view model's settings.
     */
    private void requestSelfMeetSet() {
        MeetingHelper.getInstance().requestSelfMeetSet().observe(this, userMeetSet -> {
            if (mViewModel != null) {
                mViewModel.getUserMeetSetLiveData().setValue(userMeetSet);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The cached settings win, and the network is asked only when the cache is empty.
        final VOUserMeetSet userMeetSet = MeetingHelper.getInstance().getUserMeetSetInfo();
        if (userMeetSet != null) {
            mViewModel.getUserMeetSetLiveData().setValue(userMeetSet);
        } else {
            requestSelfMeetSet();
        }
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        // The item shows a custom action view, so taps on its text are routed by hand into
        // onOptionsItemSelected with the same item.
        tvComplete = (TextView) menuItem.getActionView().findViewById(R.id.tv_manage);
        tvComplete.setText(R.string.meeting_confirm);
        tvComplete.setOnClickListener(view -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.add) {
            if (mViewModel != null) {
                // Loading is shown before the save and hidden in the observer whether or not it
                // succeeded.
                showLoading();
                mViewModel.changeMeetSet().observe(this, success -> {
                    if (success) {
                        final VOUserMeetSet userMeetSet = mViewModel.getUserMeetSetLiveData().getValue();
                        // Only a successful save updates the shared cache, so initData on the next
                        // visit sees the saved values.
                        MeetingHelper.getInstance().setUserMeetSetInfo(userMeetSet);
                    }
                    hideLoading();
                    Intent intent = new Intent();
                    intent.putExtra(MEET_SET_CHANGE_RESULT_KEY, success.booleanValue());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The toggle is chosen by view id. Returning false leaves the touch unconsumed, so the
        // row's own handling still runs.
        switch (view.getId()) {
            case R.id.il_jm_pass:
                mViewModel.toggleOpenPass();
                break;
            case R.id.il_enter_in:
                mViewModel.toggleUseEnterIn();
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying data is used; a missing "meeting_mute_key" extra yields
        // 0.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_MEET_MUTE_SET: {
                    final int silence = data.getIntExtra("meeting_mute_key", 0);
                    mViewModel.setMuteSet(silence);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meet_set_layout;
    }


    /**
     * Click handlers bound to the layout through setHelp. Each receives the context and view model
     * from the binding, so it needs no reference to the activity.
     */
    public static class Help {
        @SingleClick
        public void onClickMeetingQRCode(View v, Context act, MeetingSetViewModel viewModel) {
            // Opens the QR screen with no meeting bean.
            MeetingQRCodeActivity.start(act, null);
        }

        @SingleClick
        public void chooseMemberJoinMeetingMuteSet(View v, Context act, MeetingSetViewModel viewModel) {
            // The mute screen opens only after the settings have loaded. It starts with the
            // current memSilence value, and act must be an Activity for the cast to work.
            if (viewModel.getUserMeetSetLiveData().getValue() != null) {
                MemberJoinMeetingMuteSetActivity.startForResult((Activity) act, viewModel.getUserMeetSetLiveData().getValue().memSilence, REQUEST_CODE_MEET_MUTE_SET);
            }
        }

        @SingleClick
        public void clearPass(View v, Context act, MeetingSetViewModel viewModel) {
            viewModel.clearPass();
        }
    }

}
