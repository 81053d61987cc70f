/*
 * Lets the user enter a meeting number, choose mic, speaker and video states, and join. initView
 * binds the view model, routes taps on the three option rows to onTouch, and observes
 * meetInfoLiveData. joinMeeting checks and trims the number, shows the loading view and asks the
 * view model for the meeting's details. When a non-null result arrives, the trimmed name and the
 * three switch states go to MeetingHelper.goJoinMeeting, and the screen closes.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityJoinMeetingLayoutBinding;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel;
import com.lorrelia.immos.view.model.MeetInfoBean;

/**
 * 通过会议号加入会议
 */
public class JoinMeetingActivity extends BaseMvvmActivity<JoinMeetingViewModel, ActivityJoinMeetingLayoutBinding> implements View.OnTouchListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, JoinMeetingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_meeting_layout;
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
                .keyboardEnable(true)
                .init();
        getToolbar().setTitle(R.string.join_meet);
        // Gives the layout the view model, so the bound views and this class work on the same
        // meetingNumb, meetingName and switch fields.
        mViewDataBinding.setModel(mViewModel);
        // The rows take the touches away from their switches, so the switches change only here.
        mViewDataBinding.ilOpenMic.setOnTouchListener(this);
        mViewDataBinding.ilOpenSpeaker.setOnTouchListener(this);
        mViewDataBinding.ilOpenVideo.setOnTouchListener(this);
        mViewDataBinding.tvJoin.setOnClickListener(this::joinMeeting);
        // Observed once here; each join tap only starts a new query. A failed query delivers null.
        mViewModel.meetInfoLiveData.observe(this, meetInfo -> {
            hideLoading();
            if (meetInfo != null) {
                String name = mViewModel.meetingName.getValue();
                // The boolean array is ordered mic, speaker, video, and a null name is passed as
                // an empty string.
                MeetingHelper.getInstance().goJoinMeeting(new MeetInfoBean(meetInfo), name == null ? "" : name.trim(), new boolean[]{
                        mViewModel.meetingOpenMic.get(), mViewModel.meetingOpenSpeaker.get(), mViewModel.meetingOpenVideo.get()});
                // Only a successful lookup closes the screen, so after a failure the user stays
                // here with the values already entered.
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void joinMeeting(View view) {
        String numb = mViewModel.meetingNumb.getValue();
        // Rejects null, empty and whitespace-only input; for example "  " trims to empty, so the
        // prompt shows and no query starts.
        if (TextUtils.isEmpty(numb) || TextUtils.isEmpty(numb.trim())) {
            ToastUtils.getDefaultMaker().show(R.string.meet_pls_input_meet_numb);
            return;
        }
        // The trimmed value is written back before the query, so " 123 " becomes "123".
        mViewModel.meetingNumb.setValue(numb.trim());
        // The observer hides this again for both a found meeting and a null result.
        showLoading();
        mViewModel.getMeetDetailInfo();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Rows are not clickable, so only ACTION_DOWN of a tap arrives here.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            // Returning false leaves every event to the row's own handling; the toggle happens on
            // the down event alone.
            return false;
        }
        int id = v.getId();
        if (id == R.id.il_open_mic) {
            toggle(mViewModel.meetingOpenMic);
        } else if (id == R.id.il_open_speaker) {
            toggle(mViewModel.meetingOpenSpeaker);
        } else if (id == R.id.il_open_video) {
            toggle(mViewModel.meetingOpenVideo);
        }
        return false;
    }

    private void toggle(ObservableField<Boolean> field) {
        // A field holding null counts as false, so the first tap on an unset switch makes it true;
        // otherwise the value is flipped.
        field.set(!Boolean.TRUE.equals(field.get()));
    }
}
