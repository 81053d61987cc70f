/*
 * Shows a full-screen prompt when a meeting's time arrives, offering to join it or to decline. The
 * start method launches it. onCreate sets the fullscreen window flag before super.onCreate, then
 * hides the status and navigation bars. initView wires the two text buttons: declining behaves
 * like pressing back, and joining hands off to MeetingHelper and then closes this prompt.
 */
package com.lorrelia.immos.view.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityMeettingTimeComeBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;
import com.lorrelia.immos.view.meet.core.MeetingHelper;

/**
 * 会议时间到界面
 */
public class MeetingTimeComeActivity extends BaseMvvmActivity<MeetingViewModel, ActivityMeettingTimeComeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meetting_time_come;
    }

    @Override
    protected Toolbar getToolbar() {
        // The screen has no toolbar, so the base class gets null here.
        return null;
    }

    /**
     * Nothing to load: the screen only reacts to the two buttons wired in initView.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Plain launch with no extras; the prompt needs no meeting data of its own.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MeetingTimeComeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //全屏并保持
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // hideActionBar runs after this call because it reads contentView from mViewDataBinding.
        super.onCreate(savedInstanceState);
        //隐藏状态栏和导航栏
        hideActionBar();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Default immersion setup only; unlike the mute-settings screen, no title bar or dark-font
        // options are applied.
        ImmersionBar.with(this)
                .init();

        mViewDataBinding.tvNoJoin.setOnClickListener(this::close);
        mViewDataBinding.tvJoin.setOnClickListener(this::gotoMeeting);
    }

    private void close(View view) {
        // Declining does exactly what the back key does, so any back handling in the base class
        // applies here too.
        onBackPressed();
    }


    @SingleClick
    private void gotoMeeting(View view) {
        // Joining goes through the shared MeetingHelper singleton with a null first argument; the
        // prompt is then finished so it does not remain behind the meeting.
        MeetingHelper.getInstance().goJoinMeeting(null, "");
        finish();
    }

    private void hideActionBar() {
        // API 30 and above hide the bars through the insets controller. Older versions fall back
        // to system UI visibility flags, where IMMERSIVE_STICKY lets a swipe show the bars only
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mViewDataBinding.contentView.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        } else {
            // Enable the following flags for a fullscreen immersive experience (API level 19 and higher)
            mViewDataBinding.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
