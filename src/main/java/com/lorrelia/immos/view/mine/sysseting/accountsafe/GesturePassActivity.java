/*
 * Hosts one gesture-pattern screen that sets, changes or checks a gesture password, with the mode
 * chosen by the intent extras the static start methods write and initView reads back. Drawn
 * patterns go from the GestureView listener into PassViewModel, which posts numeric step and error
 * codes that initData's observers turn into tip text, colours, vibration, server saves and
 * activity results. In verify mode, wrong patterns are counted through UtilCookies, and once input
 * is blocked a Handler re-runs updateInvalidTime every second to show a countdown until input is
 * allowed again. The logout link either opens GesLoginIdenActivity or confirms and logs out on the
 * server.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityGesturePassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.lorrelia.immos.widget.gesture.GestureView;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

public class GesturePassActivity extends BaseMvvmActivity<PassViewModel, ActivityGesturePassLayoutBinding> {

    /**
     * Tag value put on the logout text in step 70 so onLoginOutClick opens GesLoginIdenActivity
     * instead of asking to log out.
     */
    public static final int PASS_IDEN_BY_MIPASS = 10;
    private boolean isVertify = false;
    /** 是否设置私信密码 */
    private boolean isSetPrivacyPass = false;
    /**
     * Stays -1 unless the "int" extra is given; only the two startResult-style methods set it.
     */
    private int nRequestCode = -1;
    private String strRawTip;
    /**
     * Created on first use in updateInvalidTime; onDestroy clears its callbacks so the countdown
     * loop stops with the screen.
     */
    private Handler handler = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_pass_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * The start methods differ only in extras: "key-boolean" turns on verify mode, "key-boolean2"
     * marks the privacy password, "int" carries the request code, and "user_fade_anim" turns on
     * the fade transition.
     */
    public static void startSet(Context context) {
        Intent intent = new Intent(context, GesturePassActivity.class);
        intent.putExtra("key-boolean", false);
        context.startActivity(intent);
    }

    public static void startResult(Activity context, boolean isVertify, int requestCode) {
        Intent intent = new Intent(context, GesturePassActivity.class);
        intent.putExtra("key-boolean", isVertify);
        intent.putExtra("int", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startSetPrivacyResult(Activity context, boolean isVertify, int requestCode) {
        Intent intent = new Intent(context, GesturePassActivity.class);
        intent.putExtra("key-boolean", isVertify);
        intent.putExtra("key-boolean2", true);
        intent.putExtra("int", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startSetPrivacy(Context context) {
        Intent intent = new Intent(context, GesturePassActivity.class);
        intent.putExtra("key-boolean2", true);
        intent.putExtra("key-boolean", false);
        context.startActivity(intent);
    }

    public static void startVerify(Context context) {
        Intent intent = new Intent(context, GesturePassActivity.class);
        intent.putExtra("key-boolean", true);
        intent.putExtra("user_fade_anim", true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only in plain verify mode opened without a positive request code, e.g.
        // from startVerify, so the check cannot be skipped.
        if (!isVertify || nRequestCode > 0) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The transition is overridden before super.onCreate so the fade is applied to this
        // activity's opening animation.
        if (getUseFadeAnim()) {
            overridePendingTransition(R.anim.dark_fade_in, R.anim.dark_fade_out);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle state) {
        mViewDataBinding.tvBackGP.setText(R.string.set_gesture_pass);

        ImmersionBar.with(this).titleBar(mViewDataBinding.toolbar).init();

        isVertify = getIntent().getBooleanExtra("key-boolean", false);
        isSetPrivacyPass = getIntent().getBooleanExtra("key-boolean2", false);
        nRequestCode = getIntent().getIntExtra("int", -1);

        // A positive request code forces the binding's verify flag to false even when verify mode
        // was requested.
        mViewDataBinding.setIsVerfity(nRequestCode > 0 ? false : isVertify);


        /* 原始提示，解除禁用后用于恢复显示 */
        strRawTip = getResources().getString(R.string.draw_pass);

        mViewDataBinding.setModel(mViewModel);

        mViewDataBinding.tvBackGP.setOnClickListener(this::backClick);
        mViewDataBinding.tvGesPassLogout.setOnClickListener(this::onLoginOutClick);

        mViewModel.setIsSetPrivacyPass(isSetPrivacyPass);
        /* 是否校验 */
        mViewModel.setIsVerfity(isVertify);

        // isVertify() is stricter than the field: it also needs no request code and no privacy
        // password.
        if (isVertify()) {
            mViewModel.initPrivacyPwd();
        }
        mViewDataBinding.tvGesPassForgetTip.
                setVisibility((!isVertify || isSetPrivacyPass) ? View.GONE : View.VISIBLE);
        mViewDataBinding.gestureView
                .setOnGestureChangeListener(new GestureView.OnGestureChangeListener() {
                    @Override
                    public void onResult(String result) {
                        // Each finished pattern goes to the view model, which answers through the
                        // input and error events observed in initData.
                        mViewModel.setLivePassword(result);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onChange(String result) {
                    }

                    @Override
                    public void onFail() {
                        // Judging by the log text and the tip shown, this callback runs when a
                        // pattern is too short.
                        L.e("onFail:输入不超过4个");
                        L.e("onFail:输入不超过4个");
                        // Vibration failures are swallowed so that a missing vibrator service
                        // cannot stop the error tip from being shown.
                        try {
                            Vibrator vib = (Vibrator) mViewDataBinding.getRoot().getContext().
                                    getSystemService(VIBRATOR_SERVICE);
                            vib.vibrate(100);
                        } catch (Exception e) {
                        }
                        // The tip update is posted to the main thread because the callback's
                        // thread is not fixed by this code.
                        ThreadUtil.runOnMain(() -> {
                            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                            mViewDataBinding.tvPassTip.setText(R.string.ges_pass_more_than_4);
                        });
                    }

                    @Override
                    public void onForbidden() {
                    }
                });
    }

    @Override
    protected void initData(Bundle state) {
        /** 观察手势密码状态与步骤提示 */
        mViewModel.getInputTypeEvent().observe(this, integer -> {
            // Each step event first resets the tip to green, so a red error text from a previous
            // attempt does not remain.
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            switch (integer) {
                case 70:
                    // With a positive request code, step 70 relabels the screen as closing the
                    // gesture password, and outside privacy mode it shows the forgot tip and tags
                    // the logout text so that it opens the other verification.
                    if (nRequestCode > 0) {
                        mViewDataBinding.tvBackGP.setText(R.string.close_gesture_pass);
                        if (!isSetPrivacyPass) {
                            mViewDataBinding.tvGesPassForgetTip.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvGesPassLogout.setText(R.string.pass_close_by_mipass);
                            mViewDataBinding.tvGesPassLogout.setTag(PASS_IDEN_BY_MIPASS);
                        }
                    }
                    mViewDataBinding.tvPassTip.setText(R.string.draw_pass);
                    break;
                case 20:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new1_pass);
                    break;
                case 30:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new2_pass);
                    break;
                case 10:
                    if (nRequestCode > 0) {
                        mViewDataBinding.tvBackGP.setText(R.string.close_gesture_pass);
                        mViewDataBinding.tvPassTip.setText(R.string.draw_pass);
                    } else {
                        mViewDataBinding.tvPassTip.setText(R.string.draw_old_pass);
                    }
                    break;
                // Step 60 records success in UtilCookies, presumably clearing the error count, and
                // returns RESULT_OK to the caller.
                case 60:
                    UtilCookies.setGesPassSuc();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 50:
                    // Step 50 saves the first new pattern to the server; on false the loading view
                    // is hidden and the screen stays open.
                    showLoading();
                    mViewModel.saveGesturePwdToSrv(mViewModel.getNew1Pwd()).observe(this, aBoolean -> {
                        hideLoading();
                        if (aBoolean) {
                            mViewDataBinding.tvPassTip.setText(R.string.draw_pass_succ);
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    break;
            }
        });
        /** 观察手势密码错误类型与步骤提示 */
        mViewModel.getErrorTypeEvent().observe(this, integer -> {

            // Each error event turns the tip red; the vibration after the switch runs for every
            // code, including codes with no case.
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
            switch (integer) {
                case 10:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_old_pass_err);
                    break;
                case 20:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new_pass_diff);
                    break;
                case 40:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new_pass_same_old);
                    break;
                case 30:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_pass_err);
                    // Only plain verify mode counts wrong patterns, and once UtilCookies reports
                    // input as blocked the countdown loop starts.
                    if (isVertify()) {
                        UtilCookies.incrErrGesPassCount();
                        if (!UtilCookies.isCanInputGesPass()) {
                            updateInvalidTime();
                        }

                        /* 显示剩余可输入次数 */
                        int count = UtilCookies.getMinErrNumCount() - UtilCookies.getErrGesPassCount();
                        // Example: if getMinErrNumCount returns 5 after two recorded errors, count
                        // is 3 and replaces the plain error text; at 0 or below the countdown text
                        // set above stays.
                        if (count > 0) {
                            String errShow = getResources().getString(R.string.input_pass_err_count_info_head) + count +
                                    getResources().getString(R.string.input_pass_err_count_info_end);
                            mViewDataBinding.tvPassTip.setText(errShow);
                        }
                    }
                    break;
                case 50:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new_privacy_pass_same_old);
                    break;
            }
            try {
                Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vib.vibrate(200);
            } catch (Exception e) {
            }
        });

        /* 通过引用设置旧手势密码进 viewModel 里 */
        mViewModel.setOldPwd(LibLocator.getInstance().getClientSetInfo().gesturePwd);

        // Covers a screen opened while a lock from earlier failures is still running, so the
        // countdown is shown at once.
        if (isVertify() && !UtilCookies.isCanInputGesPass()) {
            updateInvalidTime();
        }
    }

    /**
     * True only for plain verification: no request code, verify flag set and not the privacy
     * password.
     */
    private boolean isVertify() {
        return nRequestCode < 0 && isVertify && !isSetPrivacyPass;
    }

    /**
     * Reschedules itself every 1000 ms while updateGesViewInValidTime returns true, and clears all
     * pending callbacks once input is allowed again.
     */
    private void updateInvalidTime() {

        if (handler == null) {
            handler = new Handler();
        }
        if (updateGesViewInValidTime()) {
            handler.postDelayed(this::updateInvalidTime, 1000);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns true while UtilCookies blocks input, locking the gesture view and writing the time
     * left; returns false after unlocking the view and restoring strRawTip.
     */
    private boolean updateGesViewInValidTime() {
        if (!UtilCookies.isCanInputGesPass()) {
            mViewDataBinding.gestureView.setIsForbidden(true);
            // The unlock time depends on the current error count, so more errors can give a
            // different unlock time.
            long invaliTime = UtilCookies.getErrGesPassInvalidTime(UtilCookies.getErrGesPassCount());
            long currTime = System.currentTimeMillis();
            String tip;
            // When the unlock time has passed but UtilCookies still blocks input, the tip is left
            // as it is and true is still returned, so polling continues.
            if (currTime < invaliTime) {
                long sec = (invaliTime - currTime) / 1000;
                tip = getResources().getString(R.string.pass_err_more_tip);
                // Any time left of 12 hours (43200 s) or more is shown as a fixed "1" plus the day
                // text.
                if (sec >= (12 * 60 * 60)) {
                    tip += Integer.toString(1);
                    tip += getResources().getString(R.string.pass_err_invalid_day);
                } else {
                    /* 取采时 分 秒 */
                    int i_sec = (int) sec;
                    // Example: 3725 s gives hour 1, minute 2, second 5; the hour is added only
                    // when above zero, while minutes and seconds are always shown.
                    int hour = i_sec / 3600;
                    int minute = i_sec % 3600 / 60;
                    int second = i_sec % 60;

                    if (hour > 0) {
                        tip += Integer.toString(hour);
                        tip += getResources().getString(R.string.pass_err_invalid_hour);
                    }
                    tip += Integer.toString(minute);
                    tip += getResources().getString(R.string.pass_err_invalid_minute);
                    tip += Integer.toString(second);
                    tip += getResources().getString(R.string.pass_err_invalid_second);
                }

                mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                mViewDataBinding.tvPassTip.setText(tip);
            }
            return true;
        } else {
            mViewDataBinding.gestureView.setIsForbidden(false);

            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            mViewDataBinding.tvPassTip.setText(strRawTip);

            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK from a child started here, such as GesLoginIdenActivity, is passed on to
        // this screen's caller and closes this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }

    }

    private boolean getUseFadeAnim() {
        return getIntent().getBooleanExtra("user_fade_anim", false);
    }

    @SingleClick
    public void backClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @SingleClick
    public void onLoginOutClick(View view) {
        int resId = view.getId();

        if (resId == R.id.tv_ges_pass_logout) {
            // The tag is set only by step 70 and is unboxed as an Integer; without it the click
            // asks to confirm a logout.
            if (view.getTag() != null && ((int) view.getTag()) == PASS_IDEN_BY_MIPASS) {
                L.e("view id [%d] tag[%d]",R.id.tv_ges_pass_logout, PASS_IDEN_BY_MIPASS);
                startLoginIden((Activity) view.getContext());
            } else {
                DialogXUtil.getInstance().showConfirm(view.getContext(),
                        view.getResources().getString(R.string.dialog_sure_login_out), (dialog, v) -> {
                            loginOut(view.getContext());
                            return false;
                        }, true);
            }
        }
    }

    public void startLoginIden(Activity activity) {
        // Request code 1 is positive, so the child opened in result mode and its RESULT_OK comes
        // back through onActivityResult.
        GesLoginIdenActivity.startResult(activity, 1);
    }

    private void loginOut(Context context) {
        showLoading();

        // On success only the loading view is hidden; the logout itself happens elsewhere.
        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer code) {
                hideLoading();
            }

            @Override
            public void onUiFailure(int code, String message) {
                hideLoading();

                // If the server logout fails, the user is offered a local logout through
                // LibLocator instead.
                DialogXUtil.getInstance().showConfirm(context,
                        context.getString(R.string.login_outerr_fore_logout_tip), new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                LibLocator.getInstance().Logout();
                                return false;
                            }
                        }, true);
            }
        });
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so the fade applies to closing; this
        // covers every path that ends the screen, including backClick and the result cases.
        super.finish();
        if (getUseFadeAnim()) {
            overridePendingTransition(R.anim.dark_fade_in, R.anim.dark_fade_out);
        }
    }
}
