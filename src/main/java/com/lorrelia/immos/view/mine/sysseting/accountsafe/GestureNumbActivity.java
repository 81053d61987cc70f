/*
 * Runs a four-digit numeric passcode screen that either sets a new code or verifies the stored
 * one, depending on intent extras read in initView. Digit and delete presses go through Presenter
 * into PassViewModel's live password. The view model then emits input-type and error-type events,
 * which initData turns into tip text and colours, a lockout countdown, a server save or a
 * RESULT_OK finish. Wrong entries in plain verify mode are counted in UtilCookies. While
 * UtilCookies reports input blocked, a Handler re-runs the countdown every second with the keypad
 * disabled. The logout button passes a SingleClick double-click filter and then either confirms a
 * server logout or opens GesLoginIdenActivity.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.databinding.ActivityNumbPassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.sj.base_core.util.L;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GestureNumbActivity extends BaseMvvmActivity<PassViewModel, ActivityNumbPassLayoutBinding> {
    /*- 退出按钮的标记：改为通过身份验证关闭数字密码。*/
    public static final int PASS_IDEN_BY_MIPASS = 10;

    /**
     * Raw 'key-boolean' extra; the isVertify() method combines it with nRequestCode, so this field
     * alone does not mean plain verify mode.
     */
    private boolean isVertify = false;
    /**
     * The 'int' extra, -1 when absent; a value above zero marks a for-result launch from
     * startResult.
     */
    private int nRequestCode = -1;
    /**
     * Created lazily by updateInvalidTime and cleared in onDestroy, so no queued countdown tick
     * outlives the activity.
     */
    private Handler handler = null;
    /**
     * Default prompt, restored by updateNumViewInValidTime once input is allowed again.
     */
    private String strRawTip;


    /**
     * Bound to the layout as 'help'; each press rewrites the whole live password string in the
     * view model and keeps no state of its own.
     */
    public static class Presenter {
        public void numClick(View v, int input, PassViewModel vm){
            L.e("点击增加：" + input);
            // Appends the digit as text, e.g. "12" plus 3 gives "123"; the maximum length of 4 is
            // handed to the view model and is not checked here.
            vm.setLivePassword(vm.getLivePassword() + input);
        }

        public void delClick(View v, PassViewModel vm){
            L.e("点击删除");
            String strCur = vm.getLivePassword();

            // Guard makes delete on an empty entry a no-op instead of calling substring with -1.
            if (strCur.length() > 0) {
                vm.setLivePassword(strCur.substring(0,strCur.length() - 1));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_numb_pass_layout;
    }

    @Nullable
    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only when the verify flag is set and there is no positive request code,
        // so plain verify cannot be skipped; set mode and for-result launches close normally.
        if (!isVertify || nRequestCode > 0)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only launches from startVerify set 'user_fade_anim'; finish() applies the same fade on
        // close.
        if (getUseFadeAnim())
            overridePendingTransition(R.anim.dark_fade_in, R.anim.dark_fade_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mViewDataBinding.tvBackGP.setText(R.string.set_numb_pass);

        ImmersionBar.with(this).titleBar(mViewDataBinding.toolbar).init();
        isVertify = getIntent().getBooleanExtra("key-boolean", false);
        nRequestCode = getIntent().getIntExtra("int", -1);
        // A positive request code forces the layout's verify flag off, e.g. startResult(from,
        // true, 5) binds false, while the view model below still receives the raw flag.
        mViewDataBinding.setIsVerfity(nRequestCode > 0 ? false : isVertify);
        mViewDataBinding.setHelp(new Presenter());
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.tvBackGP.setOnClickListener(this::backClick);
        mViewDataBinding.tvPassLogout.setOnClickListener(this::onLoginOutClick);

        strRawTip= getResources().getString(R.string.input_pass);

        mViewModel.setPasswordMaxLen(4);
        mViewModel.setIsVerfity(isVertify);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Each input event first resets the tip to green; the switch then picks the prompt, and
        // values not listed change only the colour.
        mViewModel.getInputTypeEvent().observe(this, inputType -> {
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));

            switch (inputType) {
                case 10:
                    // With a positive request code, the title becomes the close-passcode text and
                    // the plain passcode prompt replaces the old-passcode prompt.
                    if (nRequestCode > 0) {
                        mViewDataBinding.tvBackGP.setText(R.string.num_pass_close);
                        mViewDataBinding.tvPassTip.setText(R.string.input_pass);
                    } else
                        mViewDataBinding.tvPassTip.setText(R.string.input_old_pass);
                    break;
                case 20:
                    mViewDataBinding.tvPassTip.setText(R.string.input_new1_pass);
                    break;
                case 30:
                    mViewDataBinding.tvPassTip.setText(R.string.input_new2_pass);
                    break;
                case 50:
                    showLoading();
                    // Saves the first new entry held by the view model; only a true result shows
                    // success, sets RESULT_OK and closes, while false just hides the loader and
                    // leaves the screen open.
                    mViewModel.saveNumPwdToSrv(mViewModel.getNew1Pwd())
                            .observe(this, cb -> {
                                hideLoading();
                                if (cb) {
                                    mViewDataBinding.tvPassTip.setText(R.string.set_pass_succ);
                                    setResult(RESULT_OK);
                                    finish();
                                }

                            });

                    break;
                case 60:
                    // UtilCookies.setNumPassSuc runs before RESULT_OK is set and the screen
                    // closes.
                    UtilCookies.setNumPassSuc();
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 70:
                    // For a for-result launch this shows the tip row and retags the logout button,
                    // so its click opens identity verification instead of logout.
                    if (nRequestCode > 0) {
                        mViewDataBinding.tvBackGP.setText(R.string.num_pass_close);
                        mViewDataBinding.llNumPassTip.setVisibility(View.VISIBLE);

                        mViewDataBinding.tvPassLogout.setText(R.string.pass_close_by_mipass);
                        mViewDataBinding.tvPassLogout.setTag(PASS_IDEN_BY_MIPASS);
                    }
                    mViewDataBinding.tvPassTip.setText(R.string.input_pass);
                    break;
            }
        });

        // Error events turn the tip red and pick a message by type; every type then vibrates for
        // 200 ms.
        mViewModel.getErrorTypeEvent().observe(this, errType -> {
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));

            switch (errType) {
                case 10:
                    mViewDataBinding.tvPassTip.setText(R.string.input_old_pass_err);
                    break;
                case 20:
                    mViewDataBinding.tvPassTip.setText(R.string.input_new_pass_diff);
                    break;
                case 40:
                    mViewDataBinding.tvPassTip.setText(R.string.draw_new_pass_same_old);
                    break;
                case 30:
                    mViewDataBinding.tvPassTip.setText(R.string.input_pass_err);
                    // Failed attempts are counted only in plain verify mode; set mode and
                    // for-result launches leave the counter alone.
                    if (isVertify()){
                        UtilCookies.incrErrNumPassCount();
                        // Starts the per-second countdown as soon as the counter reaches the
                        // block.
                        if (!UtilCookies.isCanInputNumPass()){
                            updateInvalidTime();
                        }

                        // Remaining tries, e.g. a minimum of 5 with 3 errors gives 2, wrapped in
                        // the head and end texts; at zero or below, the tip set earlier stays,
                        // including any countdown text.
                        int count = UtilCookies.getMinErrNumCount()-UtilCookies.getErrNumPassCount();
                        if (count > 0){
                            String errText = getResources().getString(R.string.input_pass_err_count_info_head) + count +
                                    getResources().getString(R.string.input_pass_err_count_info_end);

                            mViewDataBinding.tvPassTip.setText(errText);
                        }
                    }
                    break;
            }

            // Any exception from the vibrator service is caught and ignored.
            try {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }catch (Exception e){}
        });

        // Hands the view model the stored passcode from LibLocator's client settings before any
        // entry is made.
        mViewModel.setOldPwd(LibLocator.getInstance().getClientSetInfo().numPwd);
        // Reopening the screen while still blocked resumes the countdown and keeps the keypad
        // disabled.
        if (isVertify()) {
        if (!UtilCookies.isCanInputNumPass()){
            updateInvalidTime();
           }
        }
    }

    /**
     * True only for plain verify: startVerify gives true, while startSet and startResult with any
     * request code of 0 or more give false.
     */
    private boolean isVertify(){
        return nRequestCode < 0 && isVertify ;
    }

    /**
     * Self-rescheduling loop: each tick refreshes the countdown and posts itself again one second
     * later, and once input is allowed it drops all pending callbacks instead.
     */
    private void updateInvalidTime(){
        if (handler == null)
            handler = new Handler();

        if (updateNumViewInValidTime()) {
            handler.postDelayed(this::updateInvalidTime, 1000);
        } else
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns true while UtilCookies still blocks input, so the caller keeps ticking. The keypad
     * is disabled on each such tick and re-enabled, with the default green tip, on the first tick
     * that finds input allowed.
     */
    private boolean updateNumViewInValidTime(){
        if (!UtilCookies.isCanInputNumPass()) {
            disableNumBtn(false);
            long invalidTime = UtilCookies.getErrNumPassInvalidTime(UtilCookies.getErrNumPassCount());
            long curTime = System.currentTimeMillis(); // ms

            // If the block is still reported after the deadline, the text stays as it is but true
            // is still returned, so polling goes on.
            if (curTime < invalidTime) {
                long leftS = (invalidTime - curTime) / 1000;// 秒

                String strLeft = getResources().getString(R.string.pass_err_more_tip);
                // Twelve hours or more shows as one day, e.g. 50,000 s left gives "1" plus the day
                // text.
                if (leftS >= 12*60*60) {
                    strLeft += Integer.toString(1);
                    strLeft += getResources().getString(R.string.pass_err_invalid_day);
                }

                else {
                    // Below twelve hours the value fits in an int; e.g. 3725 s gives 1 hour, 2
                    // minutes and 5 seconds, and the hour part is left out when it is zero.
                    int left = (int) leftS;
                    int ihour = left / 3600;
                    int imin = (left % 3600) / 60;
                    int isecond = left % 60;

                    if (ihour > 0) {
                        strLeft += Integer.toString(ihour);
                        strLeft += getResources().getString(R.string.pass_err_invalid_hour);
                    }

                    strLeft += Integer.toString(imin);
                    strLeft += getResources().getString(R.string.pass_err_invalid_minute);
                    strLeft += Integer.toString(isecond);
                    strLeft += getResources().getString(R.string.pass_err_invalid_second);

                }

                mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.core_red));
                mViewDataBinding.tvPassTip.setText(strLeft);
            }
           return true;
        } else {
            disableNumBtn(true);
            mViewDataBinding.tvPassTip.setTextColor(getResources().getColor(R.color.green53));
            mViewDataBinding.tvPassTip.setText(strRawTip);
            return false;
        }
    }

    /**
     * The argument goes straight to setEnabled: false locks all ten digits and delete, true
     * unlocks them.
     */
    private void disableNumBtn(boolean enable){
        mViewDataBinding.tvNum1.setEnabled(enable);
        mViewDataBinding.tvNum2.setEnabled(enable);
        mViewDataBinding.tvNum3.setEnabled(enable);
        mViewDataBinding.tvNum4.setEnabled(enable);
        mViewDataBinding.tvNum5.setEnabled(enable);
        mViewDataBinding.tvNum6.setEnabled(enable);
        mViewDataBinding.tvNum7.setEnabled(enable);
        mViewDataBinding.tvNum8.setEnabled(enable);
        mViewDataBinding.tvNum9.setEnabled(enable);
        mViewDataBinding.tvNum0.setEnabled(enable);

        mViewDataBinding.tvDel.setEnabled(enable);
    }

    private boolean getUseFadeAnim() {
        return getIntent().getBooleanExtra("user_fade_anim", false);
    }

    /**
     * Set mode with no request code, so isVertify() is false and back works normally.
     */
    public static void startSet(Context from) {
        Intent intent = new Intent(from, GestureNumbActivity.class);
        intent.putExtra("key-boolean", false);
        from.startActivity(intent);
    }

    /**
     * Plain verify mode with the fade; back is blocked and wrong entries count toward the lockout.
     */
    public static void startVerify(Context from) {
        Intent intent = new Intent(from, GestureNumbActivity.class);
        intent.putExtra("key-boolean", true);
        intent.putExtra("user_fade_anim", true);
        from.startActivity(intent);
    }

    /**
     * For-result launch; a positive requestCode switches on the close-passcode behaviour in the
     * input handlers and disables failure counting.
     */
    public static void startResult(Activity from, boolean ifverify, final int requestCode){
        Intent intent = new Intent(from, GestureNumbActivity.class);
        intent.putExtra("key-boolean", ifverify);
        intent.putExtra("int", requestCode);
        from.startActivityForResult(intent, requestCode);
    }

    public void backClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child screen, such as the identity screen started with request code
        // 2, closes this screen with RESULT_OK too; other results leave it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @SingleClick
    public void onLoginOutClick(View view) {
        // Builds the AspectJ join point from the static part set up in the static block and passes
        // it to the SingleClick advice instead of running the body directly.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        onLoginOutClickAdvice(this, view, point, SingleClickAspect.aspectOf(),(ProceedingJoinPoint) point);
    }

    // Woven SingleClick advice: skips the click body when it is a fast double click
    private static final void onLoginOutClickAdvice(GestureNumbActivity activity, View view, JoinPoint point, SingleClickAspect aspect, ProceedingJoinPoint proceedingPoint) {
        Object[] args = proceedingPoint.getArgs();
        int length = args.length;

        View clickedView = null;

        // The first View argument is the one checked for double clicks; without one, the body does
        // not run.
        for(int i = 0; i < length; ++i) {
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View)arg;
                break;
            }
        }

        if (clickedView != null) {
            Method method = ((MethodSignature)proceedingPoint.getSignature()).getMethod();
            // The method comes from the join point signature, so the body runs only while
            // onLoginOutClick keeps its @SingleClick annotation.
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }

            SingleClick annotation = (SingleClick)method.getAnnotation(SingleClick.class);
            if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && annotation == null) {
                throw new AssertionError();
            }

            // The annotation value goes to XClickUtil; exceptions from the body are printed, not
            // rethrown.
            if (!XClickUtil.isFastDoubleClick(clickedView, annotation.value())) {
                try {
                    onLoginOutClickBody(activity, view, proceedingPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private static final void onLoginOutClickBody(GestureNumbActivity that, View view, JoinPoint point) {
        L.e("view onClick："+view.getId());
        switch(view.getId()) {
            case R.id.tv_pass_logout:
                // An untagged button, or one tagged with anything other than PASS_IDEN_BY_MIPASS,
                // asks to confirm logout; the tagged case opens identity verification.
                if (view.getTag() == null || ((Integer)view.getTag() != PASS_IDEN_BY_MIPASS)) {
                    DialogXUtil.getInstance()
                            .showConfirm(
                                    view.getContext(),
                                    view.getResources().getString(R.string.dialog_sure_login_out),

                                    (OnDialogButtonClickListener<MessageDialog>) (baseDialog, v) -> {
                                        that.loginOut(view.getContext());
                                        return false;
                                    }, true);
                }
                else {
                    L.e("view id [%d] tag[%d]", R.id.tv_pass_logout, PASS_IDEN_BY_MIPASS);
                    // The cast needs the button's context to be an Activity.
                    that.startLoginIden((Activity) view.getContext());
                }

        }
    }

    public void startLoginIden(Activity from) {
        // Request code 2 comes back through onActivityResult, where RESULT_OK closes this screen.
        GesLoginIdenActivity.startResult(from, 2);
    }

    private void loginOut(@NonNull Context context){
        showLoading();
        // Success only hides the loader; on failure the user confirms a forced local logout
        // through LibLocator.
        NetACLogin.logoutFromServer(new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer ret) {
                hideLoading();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                hideLoading();
                DialogXUtil.getInstance()
                        .showConfirm(
                                context,
                                context.getString(R.string.login_outerr_fore_logout_tip),

                                new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        LibLocator.getInstance().Logout();
                                        return false;
                                    }
                                }, true);
            }
        });
    }


    @Override
    public void finish() {
        // The fade override follows super.finish, so the exit matches the fade used on open.
        super.finish();
        if (getUseFadeAnim())
            overridePendingTransition(R.anim.dark_fade_in, R.anim.dark_fade_out);
    }

    static {
        // Static part for the join point used by onLoginOutClick, naming the method, its declaring
        // class, the View parameter and the void return.
        Factory factory = new Factory("GestureNumbActivity.java", GestureNumbActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLoginOutClick", "com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity", "android.view.View", "view", "", "void"), 303);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
}
