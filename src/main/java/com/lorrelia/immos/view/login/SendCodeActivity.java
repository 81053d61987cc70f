/*
 * Checks an SMS code typed into a code-entry view and, based on the launch parameters, sends it to
 * one of several server requests: code login, a code check before password creation, phone
 * binding, third-party login with binding, or new-device authorization. initView reads LoginParams
 * and an optional ThirdAuthBean from the launching Intent. It then starts a resend countdown, in
 * which a Timer thread posts one message per second to a Handler that updates the resend label.
 * When the code view reports completion, inputComplete stores the code in params and picks a
 * branch. Successful branches open MainActivity or CreatePassActivity, or just finish, while
 * failures show a toast or an inline tip.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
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
import com.lorrelia.immos.databinding.ActivitySendCodeLayoutBinding;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.view.login.thirdauth.bean.ThirdAuthBean;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.widget.VerifyCodeView;
import com.melmetix.MiChat.locator.netAction.NetACLogin;
import com.melmetix.MiChat.vo.VOSmsCodeResult;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBindRes;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送验证码页面，根据登录参数的类型校验输入的验证码并执行对应操作
 */
public class SendCodeActivity extends BaseMvvmActivity<ViewModel, ActivitySendCodeLayoutBinding> implements VerifyCodeView.InputCompleteListener {

    /**
     * Countdown length in seconds; the timer task sends MAX_SECOND down to 0, which is 61 ticks
     * including the final zero that re-enables resend.
     */
    public static final int MAX_SECOND = 60;
    /**
     * Set by each startTimer call; stopTimer cancels it and sets it to null.
     */
    private Timer timer;
    private TimerTask mTimerTask;
    /**
     * Shared by every request in this class; inputComplete writes the entered code into it before
     * dispatching.
     */
    private LoginParams params;

    /**
     * Without a third-party bean, mThirdAuthBean stays null, so inputComplete dispatches on
     * params.getType().
     */
    public static void start(Context context, LoginParams params) {
        Intent intent = new Intent(context, SendCodeActivity.class);
        intent.putExtra("key-bean", params);
        context.startActivity(intent);
    }

    /**
     * With a bean under "key-other", inputComplete ignores the type and calls loginByThirdPlan.
     */
    public static void start(Context context, LoginParams params, ThirdAuthBean bean) {
        Intent intent = new Intent(context, SendCodeActivity.class);
        intent.putExtra("key-bean", params);
        intent.putExtra("key-other", bean);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeSendCodeToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeSendCodeToolbar.toolbar)
                .init();
        // params must be present, because startTimer on the next lines reads its phone and country
        // through setSmsHasSendTip.
        params = (LoginParams) getIntent().getSerializableExtra("key-bean");
        mThirdAuthBean = (ThirdAuthBean) getIntent().getSerializableExtra("key-other");
        // 使用类模式的方式绑定点击事件
        mViewDataBinding.setClicked(new ViewClick());
        // Makes this activity receive both inputComplete and invalidContent from the code view.
        mViewDataBinding.edContain.setInputCompleteListener(this);// inputComplete()
        // The countdown begins at once, so resend stays disabled for the first MAX_SECOND seconds
        // on this screen.
        startTimer();//开始倒计时
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a running instance receives a new Intent, the input and tips are cleared and the
        // countdown is stopped, so resend is usable at once. The new Intent's extras are not read,
        // so params keep their earlier values.
        resetUiReSetTimer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * 点击事件
     */
    public class ViewClick {
        public void onClick(View view) {
            // Only the resend view reacts; clicks on any other view bound to this handler do
            // nothing.
            if (view.getId() == R.id.tv_re_send) {
                getSmsCode();
            }
        }
    }

    @Override
    public void inputComplete() {
        hideInputMethod();
        // 通过监听器回调 代输出的验证码根据登录参数进行不同分支的接口请求
        String editContent = mViewDataBinding.edContain.getEditContent();
        // Each branch reads the code back from params instead of from the view.
        params.setVerificationCode(editContent);
        /**
         * 1：验证码登录
         * 2：重置
         * 3: 验证码注册
         * 4: 第三方平台绑定手机号
         * 5：手机号变更
         * 6：新设备登录验证
         * **/
        if (mThirdAuthBean != null) {
            loginByThirdPlan();
        } else {
            // Types 2 and 3 share checkCode, and checkSmsCodeSucc later acts only on those two.
            // Type 5 and any value outside 1–6 send no request.
            int type = params.getType();
            switch (type) {
                case 1: //验证码登录
                    login();
                    break;
                case 2: // 重置密码
                    checkCode();
                    break;
                case 3: // 验证码注册
                    checkCode();
                    break;
                case 4: // 绑定手机号
                    bindPhone();
                    break;
                case 5: // 修改手机号
                    break;
                case 6: // 新设备登录，验证
                    authNewDevice();
                    break;
            }
        }
    }

    /**
     * Third-party credentials; these are null unless the three-argument start was used.
     */
    private ThirdAuthBean mThirdAuthBean;

    private void loginByThirdPlan() {
        // Sends the third-party token and profile together with the phone, country code and
        // entered code in one call.
        AppOtherManager.Instance().loginByThirdPlanAndBind(mThirdAuthBean.getThirdType(),
                mThirdAuthBean.getToken(),
                mThirdAuthBean.getEmail(),
                mThirdAuthBean.getName(),
                mThirdAuthBean.getAvatar(),
                params.getCountry().code,
                params.getPhone(),
                params.getVerificationCode(),
                new OnBaseACKCallback<VOUserAllInfo>() {
                    @Override
                    public void onUiSuccess(VOUserAllInfo data) {
                        hideLoading();
                        MainActivity.startActivity(SendCodeActivity.this, false);
                        finish();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        L.e(" >> 第三方平台 绑定手机号码 登录 onUiFailure >> %s, %s", errCode, errMessage);
                        // For 81000000 the callback returns before hideLoading and the toast, so
                        // any loading indicator stays as it is.
                        if (errCode == 81000000) {
                            return;
                        }
                        hideLoading();
                        if (!TextUtils.isEmpty(errMessage))
                            ToastUtils.getDefaultMaker().show(errMessage);
                    }
                });
    }

    private void bindPhone() {
        // The code is logged as "***", while phone and country code are logged in full.
        L.e(" >> 绑定手机号Phone: %s, Local: %s, vCode: %s", params.getPhone(), params.getCountry().code, "***");
        showLoading();
        AppOtherManager.Instance().bindPhone(
                params.getPhone(),
                params.getCountry().code,
                params.getVerificationCode(),
                new OnBaseACKCallback<VOUserBindRes>() {
                    @Override
                    public void onUiSuccess(VOUserBindRes data) {
                        hideLoading();
                        L.e(" >> 绑定手机号integer: %s, ", data.errCode);
                        // A successful bind response with errCode 3210 leads to a fresh login
                        // using the returned loginKey and loginPwd instead of opening MainActivity
                        // directly.
                        if (data.errCode == 3210) {
                            // 重新登录
                            reLogin(data.loginKey, params.getCountry().code, data.loginPwd);
                        } else {
                            // 跳转主页面
                            MainActivity.startActivity(SendCodeActivity.this, false);
                            finish();
                        }
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        L.e(" >> 绑定手机号 onUiFailure >> %s, %s", errCode, errMessage);
                        if (errCode == 81000000) {
                            return;
                        }
                        hideLoading();
                        if (!TextUtils.isEmpty(errMessage))
                            ToastUtils.getDefaultMaker().show(errMessage);
                    }
                });
    }

    /**
     * Logs in by name with credentials taken from the bind response and the stored country code;
     * on success it opens MainActivity and closes this screen.
     */
    private void reLogin(String loginKey, String loacl, String loginPwd) {
        showLoading();
        NetACLogin.loginByName(loginKey, loacl, loginPwd, new OnBaseACKCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo data) {
                hideLoading();
                MainActivity.startActivity(SendCodeActivity.this, false);
                finish();
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                L.e("登陆失败" + errMessage + Thread.currentThread().getName());
                if (errCode == 81000000) {
                    return;
                }

                hideLoading();

                // Here the message is shown without the emptiness check used by the other failure
                // paths.
                ToastUtils.getDefaultMaker().show(errMessage);
            }
        });
    }

    /**
     * 输入无效，验证码变化
     */
    @Override
    public void invalidContent() {
        // Hides the inline error tip once the box holds at least one character; when the box is
        // empty the tip keeps its state.
        if (mViewDataBinding.edContain.getEditContent().length() > 0) {
            mViewDataBinding.tvRightCode.setVisibility(View.GONE);
        }
    }

    /**
     * Reached only after checkCode succeeds. For type 2 or 3 the params, including the verified
     * code, go to CreatePassActivity; any other type leaves this screen open.
     */
    private void checkSmsCodeSucc() {
        /**
         * 2：重置
         * 3: 验证码注册
         */
        int type = params.getType();
        if (type == 2 || type == 3) {
            CreatePassActivity.start(this, params);
            finish();
        }
    }

    private void showErrorTip(int resId) {
        // A negative id means no message; for example, showErrorTip(-1) passes "" and the tip
        // becomes INVISIBLE.
        showErrorTip(resId >= 0 ? getString(resId) : "");
    }

    /**
     * Non-empty text is shown; empty or null text hides the tip as INVISIBLE, which keeps its
     * space, whereas resetUi and invalidContent use GONE.
     */
    private void showErrorTip(String errTipMsg) {
        if (!TextUtils.isEmpty(errTipMsg)) {
            mViewDataBinding.tvRightCode.setText(errTipMsg);
            mViewDataBinding.tvRightCode.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvRightCode.setVisibility(View.INVISIBLE);
        }
    }

    private void startTimer() {
        // Order: update the sent-to title, clear input and tips, disable resend, then schedule the
        // ticks that count down and finally re-enable resend.
        setSmsHasSendTip();
        resetUi();
        //设置不可点击
        mViewDataBinding.tvReSend.setClickable(false);
        mViewDataBinding.tvReSend.setEnabled(false);
        //重新开始计时
        final Timer currentTimer = new Timer();
        timer = currentTimer;
        mTimerTask = new TimerTask() {
            // Example: the runs send 60, 59, …, 0; the next run, with nowSecond at -1, cancels the
            // timer.
            int nowSecond = MAX_SECOND;

            @Override
            public void run() {
                if (nowSecond >= 0) {
                    cacheHandler.sendEmptyMessage(nowSecond);
                    nowSecond--;
                } else {
                    currentTimer.cancel();
                }
            }
        };
        // 每秒一次
        timer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    /**
     * The null checks let this run more than once, for example from both resetUiReSetTimer and
     * onDestroy. Queued Handler messages are removed separately in onDestroy.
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

    private void resetUi() {
        mViewDataBinding.tvRightCode.setVisibility(View.GONE);
        mViewDataBinding.tvNotCode.setVisibility(View.GONE);
        mViewDataBinding.edContain.clear();// 清空内容
    }

    /**
     * Unlike startTimer, this enables resend at once and restores the green "click to send" text.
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
     * 校验验证码
     */
    private void checkCode() {
        showLoading();
        // The type is sent with the code so the server can check it against the purpose it was
        // sent for.
        SmsCodeUtils.checkSmsCode(params.getCountry().code,
                params.getPhone(),
                params.getVerificationCode(),
                params.getType(),
                new BaseAckCallback<VOSmsCodeResult>() {
                    @Override
                    public void onUiSuccess(VOSmsCodeResult data) {
                        hideLoading();
                        checkSmsCodeSucc();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        // On failure only a toast appears; the entered code stays in the box.
                        hideLoading();
                        ToastUtils.getDefaultMaker().show(errMessage);
                    }
                });
    }

    /**
     * 重新获取验证码计时
     */
    private Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mViewDataBinding.tvReSend == null || mViewDataBinding.tvNotCode == null)
                return;
            if (msg.what > 0) {
                // The "no code received" hint appears from 49 seconds left, after the first 11
                // ticks (60 down to 50), and stays until the zero tick.
                if (msg.what <= 49) {
                    mViewDataBinding.tvNotCode.setVisibility(View.VISIBLE);
                }
                mViewDataBinding.tvReSend.setText(MessageFormat.format(getString(R.string.resend_s), msg.what));
                mViewDataBinding.tvReSend.setTextColor(getResources().getColor(R.color.black_4d_10));
            } else {
                // The zero tick hides the hint and turns resend back on.
                mViewDataBinding.tvNotCode.setVisibility(View.GONE);
                mViewDataBinding.tvReSend.setClickable(true);
                mViewDataBinding.tvReSend.setEnabled(true);
                mViewDataBinding.tvReSend.setText(R.string.click_to_send);
                mViewDataBinding.tvReSend.setTextColor(getResources().getColor(R.color.green53));
            }
        }
    };

    private void authNewDevice() {
        // No loading indicator is shown here. On success this screen only closes, and no
        // navigation is done in this class.
        AppOtherManager.Instance().authNewDeviceLoginByIdenCode(
                params.getVerificationCode(), new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer o) {
                        // 跳转主页不在这里处理，在ServerDataCallback中的onNewDeviceAuthResult 重连socket成功后处理
                        L.e(" >> 新设备登录短信验证授权成功回调，这里会走,但是不在这里处理结果，在ServerDataCallBack 的onNewDeviceAuthResult重连socket之后 再在onTDLoginSucc里面跳转主页");
                        finish();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        mViewDataBinding.edContain.clear();// 清空输入
                        if (!TextUtils.isEmpty(errMessage)) {
                            ToastUtils.getDefaultMaker().show(errMessage);
                        }
                        // Errors 2000 and 3101 keep the screen open with a cleared box for another
                        // try; any other failure closes it.
                        if (errCode == 2000 || errCode == 3101) {
                            return;
                        }
                        finish();
                    }
                });
    }

    private void login() {
        // DialogX.implIMPLMode is a static setting, so fragment-based dialogs stay selected for
        // dialogs shown after this screen too.
        DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT;
        L.e(" >> 手机验证码登陆Phone: %s, Local: %s, vCode: %s", params.getPhone(), params.getCountry().code, "***");
        showLoading();
        AppOtherManager.Instance().loginByMobileIdenCode(
                params.getPhone(),
                params.getCountry().code,
                params.getVerificationCode(),
                new OnBaseACKCallback<VOUserAllInfo>() {
                    @Override
                    public void onUiSuccess(VOUserAllInfo data) {
                        hideLoading();
                        MainActivity.startActivity(SendCodeActivity.this, false);
                        finish();
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        L.e(" >> 验证码登录 >> login >> onUiFailure >> %s, %s", errCode, errMessage);
                        // The box is cleared before the 81000000 early return, so it is emptied in
                        // every failure case.
                        mViewDataBinding.edContain.clear();
                        if (errCode == 81000000) {
                            return;
                        }
                        hideLoading();
                        // The message appears inline first. Errors 2000 and 3101 stop there, while
                        // other errors also show a toast and close the screen.
                        showErrorTip(errMessage);
                        if (errCode == 2000 || errCode == 3101) {
                            return;
                        }
                        if (!TextUtils.isEmpty(errMessage)) {
                            ToastUtils.getDefaultMaker().show(errMessage);
                        }
                        finish();
                    }
                });
    }

    /**
     * 获取验证码辅助方法
     */
    private void getSmsCode() {
        int type = params.getType();
        showLoading();
        // The listener is registered again so that completing a new code still dispatches through
        // inputComplete.
        mViewDataBinding.edContain.setInputCompleteListener(this);//监听输入是否完成
        L.e(" >> type= %s, getCode= %s, getPhone= %s, getCodeType= %s", params.getType(), params.getCountry().code, params.getPhone(), type);
        SmsCodeUtils.getSmsCode(params.getCountry().code, params.getPhone(),
                type, new BaseAckCallback<VOSmsCodeResult>() {
                    @Override
                    public void onUiSuccess(VOSmsCodeResult data) {
                        hideLoading();
                        ToastUtils.getDefaultMaker().show(R.string.code_is_send_to2);

                        // Restarting the countdown also clears the box and tips through resetUi.
                        startTimer();//重新开始倒计时
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        hideLoading();
                        // An errCode of -1 while the device is offline is replaced by the
                        // localized no-network message.
                        if (errCode == -1 && !NetworkUtils.isConnected()) {// 无网络
                            errMessage = getString(R.string.error_code_90001000);
                        }
                        ToastUtils.getDefaultMaker().show(errMessage);
                        // After its toast, error 3002 closes this screen.
                        if (errCode == 3002) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 根据区号手机号设置已发送提示
     */
    private void setSmsHasSendTip() {
        // The title is set only when phone and country code are both non-empty; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(params.getPhone()) && params.getCountry() != null &&
                !TextUtils.isEmpty(params.getCountry().code)) {
            // The format gets the country code first and then the phone.
            String tip = String.format(getString(R.string.code_is_send_to), params.getCountry().code, params.getPhone());
            mViewDataBinding.tvCodeTitle2.setText(tip);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing queued messages keeps late ticks from touching views
        // after destruction.
        stopTimer();
        cacheHandler.removeCallbacksAndMessages(null);// 定时任务处理
    }

    @Override
    protected int menu() {
        return R.menu.menu_wenhaol;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menu.findItem(R.id.menu_wenhao);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item is consumed here with no further action.
        if (item.getItemId() == R.id.menu_wenhao) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStop() {
        super.onStop();
        hideInputMethod();
        // The keyboard is always hidden, but the loading indicator is hidden only when
        // NewDeviceLoginActivity is the top activity in ActivityManager.
        if (ActivityManager.getManager().isTopActivity(NewDeviceLoginActivity.class)) {
            hideLoading();
        }
    }
}
