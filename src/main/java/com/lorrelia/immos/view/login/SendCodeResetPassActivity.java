/*
 * Runs the SMS verification-code screen shared by code login, registration, password reset, phone
 * binding and new-device authorization, with the flow picked by the type in the LoginParams passed
 * through start(). Tapping the resend label requests a code and, on success, starts a one-second
 * countdown. A TimerTask posts the remaining seconds to a main-thread Handler that updates the
 * label. When the code view reports full input, inputComplete() stores the code in params and
 * sends it to the server call for that type. Each call's success or failure callback decides
 * whether to open the main screen, move to password creation, or stay for another try.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.DialogX;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivitySendCodeResetLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.view.login.thirdauth.bean.ThirdAuthBean;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.widget.VerifyCodeView;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.vo.VOSmsCodeResult;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindRes;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

public class SendCodeResetPassActivity extends BaseMvvmActivity<ViewModel, ActivitySendCodeResetLayoutBinding> implements VerifyCodeView.InputCompleteListener {

    /**
     * Length of the resend countdown in seconds; the timer posts each value from this down to 0,
     * so 61 label updates in all.
     */
    public static final int MAX_SECOND = 60;

    /**
     * Timer of the countdown now running; null before the first send and after stopTimer().
     */
    private Timer timer;

    private TimerTask mTimerTask;

    /**
     * Read once in initView() and shared by every flow; inputComplete() writes the typed code into
     * it before any server call reads it.
     */
    private LoginParams params;

    /**
     * When non-null, inputComplete() takes the third-party bind-and-login path regardless of
     * params' type.
     */
    private ThirdAuthBean mThirdAuthBean;

    /**
     * Only entry point that supplies the extras initView() reads; params must not be null and must
     * carry a country, since getSmsCode() reads its code without a check.
     */
    public static void start(Context context, LoginParams params, String title) {
        Intent starter = new Intent(context, SendCodeResetPassActivity.class);
        starter.putExtra("key-bean", params);
        starter.putExtra("key-string", title);
        context.startActivity(starter);
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread;
     * msg.what carries the seconds left, not a message type. For example, what = 45 sets the label
     * to resend_s formatted with 45 in red, and what = 0 re-enables the label in green.
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mViewDataBinding.tvReSend == null) return;
            if (msg.what > 0) {
                mViewDataBinding.tvReSend.setText(MessageFormat.format(getString(R.string.resend_s), msg.what));
                mViewDataBinding.tvReSend.setTextColor(getResources().getColor(R.color.red_df));
            } else {
                mViewDataBinding.tvReSend.setClickable(true);
                mViewDataBinding.tvReSend.setEnabled(true);
                mViewDataBinding.tvReSend.setText(R.string.click_to_send);
                mViewDataBinding.tvReSend.setTextColor(getResources().getColor(R.color.green53));
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code_reset_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeSendCodeToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置状态栏字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .init();
        // Extras keys must match those written in start().
        params = (LoginParams) getIntent().getSerializableExtra("key-bean");
        String title = getIntent().getStringExtra("key-string");
        if (!TextUtils.isEmpty(title)) {
            getToolbar().setTitle(title);
        }
        //验证原密码
        mViewDataBinding.tvPassVerification.setOnClickListener(this::goPassVerification);

        mViewDataBinding.tvReSend.setOnClickListener(this::getSmsCode);
        // The option to verify with the original password is shown only when the user's
        // pwChangeCount is above zero.
        boolean showTip = LibLocator.getInstance().getUserInfo().userSetInfo.pwChangeCount > 0;
        mViewDataBinding.tvPassVerification.setVisibility(showTip ? View.VISIBLE : View.GONE);

        // Registers this activity for both callbacks of the code input view: inputComplete() and
        // invalidContent().
        mViewDataBinding.edContain.setInputCompleteListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Opens the original-password screen; this screen stays open underneath.
     */
    @SingleClick
    private
    void goPassVerification(View v) {
        LoginPassActivity.start(this);
    }

    /**
     * Click handler of the resend label, also used for the first send. It uses params' type as the
     * code type, so the server issues a code for the flow inputComplete() will run. On success it
     * starts the countdown, which disables the label until it reaches zero.
     */
    @SingleClick
    private
    void getSmsCode(View v) {
        int getCodeType = params.getType();
        showLoading();
        mViewDataBinding.edContain.setInputCompleteListener(this);
        L.e(" >> type= %s, getCode= %s, getPhone= %s, getCodeType= %s",
                params.getType(), params.getCountry().code, params.getPhone(), getCodeType);
        SmsCodeUtils.getSmsCode(params.getCountry().code, params.getPhone(), getCodeType, new BaseAckCallback<VOSmsCodeResult>() {
            @Override
            public void onUiSuccess(VOSmsCodeResult resp) {
                hideLoading();
                ToastUtils.getDefaultMaker().show(R.string.code_is_send_to2);
                startTimer();
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                hideLoading();
                // A -1 failure while the device is offline is replaced by the no-network string.
                if (errCode == -1 && !NetworkUtils.isConnected()) {
                    errMsg = getString(R.string.error_code_90001000);
                }
                ToastUtils.getDefaultMaker().show(errMsg);
                // Error 3002 closes the screen after the toast rather than letting the user retry.
                if (errCode == 3002) {
                    finish();
                }
            }
        });
    }

    /**
     * A relaunch with a new intent clears the typed code, stops any countdown and re-enables the
     * resend label; params and title are not reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resetUiReSetTimer();
    }

    /**
     * Dispatch by params' type: 1 logs in, 2 and 3 check the code before password creation, 4
     * binds the phone, and 6 authorizes a new device. Any other type only hides the keyboard and
     * stores the code. hideInputMethod() runs first so the keyboard is gone before a loading
     * dialog or new screen appears.
     */
    @Override
    public void inputComplete() {
        hideInputMethod();
        String mCode = mViewDataBinding.edContain.getEditContent();
        params.setVerificationCode(mCode);
        if (mThirdAuthBean != null) {//第三方登录绑定手机号码
            loginByThirdPlan();
            return;
        }
        switch (params.getType()) {
            case 1://短信登录
                login();
                break;
            case 2://注册
            case 3://重置密码
                checkCode();
                break;
            case 4://绑定手机号
                bindPhone();
                break;
            case 6:
                authNewDevice();
                break;
            default:
                break;
        }
    }

    /**
     * Binds the phone to the third-party account described by mThirdAuthBean and logs in with the
     * SMS code in one call; success opens the main screen without starting the loading indicator
     * here.
     */
    private void loginByThirdPlan() {
        AppOtherManager.Instance().loginByThirdPlanAndBind(
                mThirdAuthBean.getThirdType(),
                mThirdAuthBean.getToken(),
                mThirdAuthBean.getEmail(),
                mThirdAuthBean.getName(),
                mThirdAuthBean.getAvatar(),
                params.getCountry().code,
                params.getPhone(),
                params.getVerificationCode(),
                new OnBaseACKCallback<VOUserAllInfo>() {
                    @Override
                    public void onUiSuccess(VOUserAllInfo info) {
                        hideLoading();
                        MainActivity.startActivity(SendCodeResetPassActivity.this, false);
                        finish();
                    }

                    @Override
                    public void onUiFailure(int stateCode, String errMsg) {
                        L.e(" >> 第三方平台 綁定手机号码 登录 onUiFailure >> %s, %s", stateCode, errMsg);
                        // State 81000000 returns before hideLoading(), so the loading indicator is
                        // left as it is and no message is shown; the login and bind callbacks
                        // treat it the same way.
                        if (stateCode == 81000000) {
                            return;
                        }
                        hideLoading();
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtils.getDefaultMaker().show(errMsg);
                        }
                    }
                });
    }

    /**
     * Binds params' phone to the signed-in account using the typed code.
     */
    private void bindPhone() {
        L.e(" >> 绑定手机号Phone: %s, Local: %s", params.getPhone(), params.getCountry().code);
        showLoading();
        AppOtherManager.Instance().bindPhone(params.getPhone(), params.getCountry().code, params.getVerificationCode(),
                new OnBaseACKCallback<VOUserBindRes>() {
                    @Override
                    public void onUiSuccess(VOUserBindRes resp) {
                        hideLoading();
                        L.e(" >> 绑定手机号integer: %s, ", resp.errCode);
                        // A result code of 3210 inside a successful response means the server
                        // returned account credentials (loginKey, loginPwd); those are used to log
                        // in again before the main screen opens.
                        if (resp.errCode == 3210) {
                            //使用返回的账号重新登录
                            reLogin(resp.loginKey, params.getCountry().code, resp.loginPwd);
                            return;
                        }
                        MainActivity.startActivity(SendCodeResetPassActivity.this, false);
                        finish();
                    }

                    @Override
                    public void onUiFailure(int stateCode, String errMsg) {
                        L.e(" >> 绑定手机号 onUiFailure >> %s, %s", stateCode, errMsg);
                        if (stateCode == 81000000) {
                            return;
                        }
                        hideLoading();

                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtils.getDefaultMaker().show(errMsg);
                        }
                    }
                });
    }

    /**
     * Logs in by account name with credentials from the bind response, then opens the main screen
     * and closes this one.
     */
    private void reLogin(String loginKey, final String country, final String password) {
        showLoading();
        NetACLogin.loginByName(loginKey, country, password, new OnBaseACKCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo info) {
                hideLoading();
                MainActivity.startActivity(SendCodeResetPassActivity.this, false);
                finish();
            }

            @Override
            public void onUiFailure(int stateCode, String errMsg) {
                L.e("登陆失败" + errMsg + Thread.currentThread().getName());
                if (stateCode == 81000000) {
                    return;
                }
                hideLoading();
                ToastUtils.getDefaultMaker().show(errMsg);
            }
        });
    }

    @Override
    public void invalidContent() {
        mViewDataBinding.edContain.getEditContent();
    }

    /**
     * Runs after the server accepts the code: types 2 and 3 pass params, which now holds the code,
     * to password creation and close this screen; other types do nothing.
     */
    private void checkSmsCodeSucc() {
        switch (params.getType()) {
            case 2://注册
            case 3://重置密码
                CreatePassActivity.start(this, params);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A negative id skips the lookup and passes an empty string on.
     */
    private void showErrorTip(int strId) {
        String errStr = "";
        if (strId >= 0) {
            errStr = getString(strId);
        }
        showErrorTip(errStr);
    }

    private void showErrorTip(String errStr) {
    }

    /*****************************************************************************************************************************
     * 倒计时
     ****************************************************************************************************************************/
    final void startTimer() {
        // Order matters: the phone tip and a cleared input are shown first, and the label is
        // disabled before the first tick. The first tick runs at once (delay 0) and shows the full
        // 60, after which ticks come every 1000 ms.
        setSmsHasSendTip();
        resetUi();
        mViewDataBinding.tvReSend.setClickable(false);
        mViewDataBinding.tvReSend.setEnabled(false);
        final Timer ownTimer = new Timer();
        timer = ownTimer;
        mTimerTask = new TimerTask() {
            int nowSecond = MAX_SECOND;

            @Override
            public void run() {
                // Ticks post 60, 59 … 0; the handler re-enables the label on 0, and the following
                // tick at -1 ends the timer.
                if (nowSecond >= 0) {
                    cacheHandler.sendEmptyMessage(nowSecond);
                    nowSecond--;
                } else {
                    // On the tick after 0 (nowSecond == -1) the timer stops itself. It cancels
                    // the Timer it was scheduled on, not whatever the field holds now.
                    ownTimer.cancel();
                }
            }
        };
        timer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    /**
     * Cancels both the Timer and its task and clears the fields, so a second call does nothing.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * 输入编码ui 重置
     */
    private void resetUi() {
        mViewDataBinding.edContain.clear();
    }

    /**
     * Same label state as the handler's zero branch, but it also stops the timer, so no late tick
     * can overwrite it.
     */
    private void resetUiReSetTimer() {
        resetUi();
        stopTimer();
        mViewDataBinding.tvReSend.setClickable(true);
        mViewDataBinding.tvReSend.setEnabled(true);
        mViewDataBinding.tvReSend.setText(R.string.click_to_send);
        mViewDataBinding.tvReSend.setTextColor(getResources().getColor(R.color.green53));
    }

    /**
     * Verifies the code with the server for registration (2) or reset (3); a failure only shows
     * the server message, so the user can enter the code again.
     */
    private void checkCode() {
        showLoading();
        SmsCodeUtils.checkSmsCode(params.getCountry().code, params.getPhone(), params.getVerificationCode(),
                params.getType(), new BaseAckCallback<VOSmsCodeResult>() {
                    @Override
                    public void onUiSuccess(VOSmsCodeResult resp) {
                        hideLoading();
                        checkSmsCodeSucc();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMsg) {
                        hideLoading();
                        ToastUtils.getDefaultMaker().show(errMsg);
                    }
                });
    }

    /**
     * Sends only the code. On success the screen just closes, and, per the log text, navigation
     * happens after the socket reconnects.
     */
    private void authNewDevice() {
        AppOtherManager.Instance().authNewDeviceLoginByIdenCode(params.getVerificationCode(), new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer s) {
                L.e(" >> 新设备登录短信验证授权成功回调，这里会走,但是不在这里处理结果，在ServerDataCallBack 的onNewDeviceAuthResult重连socket之后 再在onTDLoginSucc里面跳转主页");

                finish();
            }

            @Override
            public void onUiFailure(int stateCode, String errMsg) {
                mViewDataBinding.edContain.clear();
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.getDefaultMaker().show(errMsg);
                }
                // States 2000 and 3101 keep the screen open with a cleared input so another code
                // can be typed; every other failure closes it.
                if ((stateCode == 2000) || (stateCode == 3101)) {
                    return;
                }
                finish();
            }
        });
    }

    private void login() {
        // Sets the library-wide DialogX mode, so dialogs shown anywhere afterwards use this mode.
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT;
        L.e(" >> 手机验证码登陆Phone: %s, Local: %s", params.getPhone(), params.getCountry().code);
        showLoading();
        AppOtherManager.Instance().loginByMobileIdenCode(params.getPhone(), params.getCountry().code, params.getVerificationCode(),
                new OnBaseACKCallback<VOUserAllInfo>() {
                    @Override
                    public void onUiSuccess(VOUserAllInfo info) {
                        hideLoading();
                        MainActivity.startActivity(SendCodeResetPassActivity.this, false);
                        finish();
                    }

                    @Override
                    public void onUiFailure(int stateCode, String errMsg) {
                        L.e(" >> 验证码登录 >> login >> onUiFailure >> %s, %s", stateCode, errMsg);
                        // The input is cleared on every failure, even state 81000000, so a wrong
                        // code must be retyped in full.
                        mViewDataBinding.edContain.clear();
                        if (stateCode == 81000000) {
                            return;
                        }
                        hideLoading();
                        showErrorTip(errMsg);
                        // States 2000 and 3101 return before the toast and finish(), leaving the
                        // screen open for another try.
                        if ((stateCode == 2000) || (stateCode == 3101)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(errMsg)) {
                            ToastUtils.getDefaultMaker().show(errMsg);
                        }
                        finish();
                    }
                });
    }

    /**
     * Fills the tip only when phone and country code are both present; code "1" and phone
     * "5550100" show as "+1 5550100".
     */
    private void setSmsHasSendTip() {
        if (!TextUtils.isEmpty(params.getPhone()) && (params.getCountry() != null) && !TextUtils.isEmpty(params.getCountry().code)) {
            mViewDataBinding.tvCodeTitle2.setText("+" + params.getCountry().code + " " + params.getPhone());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and drops queued label updates so no tick touches the views after
        // destruction.
        stopTimer();
        cacheHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideInputMethod();
        // The loading indicator is hidden on stop only when NewDeviceLoginActivity is the top
        // activity; otherwise it is left as it is.
        if (ActivityManager.getManager().isTopActivity(NewDeviceLoginActivity.class)) {
            hideLoading();
        }
    }
}
