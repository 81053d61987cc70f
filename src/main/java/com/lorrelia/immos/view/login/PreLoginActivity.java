/*
 * Drives the screen shown before sign-in, which switches between a login layout and a
 * quick-register layout and sends taps to the account, code, QR, third-party and country-picker
 * screens. The stored KEY_REGISTER flag picks the starting mode, and showLoginOrRegister redraws
 * the whole layout each time the mode flips. The sign-in and register buttons first pass through
 * checkPrivacyIsCheck. A one-time initialisation runs once the agreement box is ticked or hidden.
 * The selected country starts as the constructor default and is replaced through
 * ChooseCountryEvent. It is copied into countryEvent and then drives the flag image, the dial-code
 * label and phone validation in goRegister.
 */
package com.lorrelia.immos.view.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.WfcUIKit;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityPreloginBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.TextViewExtensionsKt;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.login.thirdauth.GoogleLoginActivity;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.qrcode.LoginQRCodeActivity;
import com.lorrelia.immos.wxapi.WXEntryActivity;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * isLogin holds the current mode and countryEvent the selected country; the click handler and the
 * register flow both read them, so they must match what showLoginOrRegister and setCountry last
 * rendered.
 */
@BindEventBus
public class PreLoginActivity extends BaseNetListenerMvvmActivity<ViewModel, ActivityPreloginBinding> {
    private static final String TAG = "PreLoginActivity";
    /**
     * Created in initView from the application context; checkPhone dereferences it, so phone
     * validation depends on initView having run.
     */
    private PhoneNumberUtil utilPhone;
    /**
     * Shared state: goRegister creates it when offline, and both onConnectedNet and the 3-second
     * timer dismiss it.
     */
    private CustomDialog noNetDialog;

    /**
     * True shows the login layout and false the quick-register layout; initView overwrites this
     * default from KEY_REGISTER.
     */
    private boolean isLogin = true;
    private boolean hasNet;
    /**
     * Only assigned here; setCountry copies new selections into it with Clone, so checkPhone,
     * goRegister and ChooseCountryActivity all see this one instance.
     */
    private CountryCode countryEvent;
    /**
     * Shared by both third-party sign-in launchers, so onActivityResult handles their results
     * identically.
     */
    public static final int REQUEST_CODE_THIRD_PLATFORM_AUTH = 1465456;

    public PreLoginActivity() {
        // Default selection used until a ChooseCountryEvent arrives; setCountry renders it only if
        // its locale and code are non-empty.
        countryEvent = new CountryCode("", "886", "TW", "Taiwan");
    }

    /**
     * Pushes this screen onto the caller's current task with an empty extras bundle, so earlier
     * activities stay on the back stack.
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, PreLoginActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    /**
     * NEW_TASK with CLEAR_TASK makes this screen the only activity in its task, so back from here
     * leaves the app.
     */
    public static void actionActivity(final Context context) {
        final Intent intent = new Intent(context, PreLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();

        // Turns the bracketed parts of login_tip3 into green tappable spans. Span index 0 opens
        // the terms page and index 1 the privacy policy, in the order the brackets appear. The
        // lambda returns null because the Kotlin callback expects Unit.
        TextViewExtensionsKt.applyTextSpan(mViewDataBinding.tvYs,
                getString(R.string.login_tip3),
                16f, 16f,
                ContextCompat.getColor(PreLoginActivity.this, R.color.green53),
                '[', ']', (spanItems, i) -> {
                    switch (i) {
                        case 0:
                            WebActivity.start(
                                    PreLoginActivity.this, getString(R.string.fwtk),
                                    WebUrlUtil.getTreaty(PreLoginActivity.this));
                            break;
                        case 1:
                            // 隐私政策
                            WebActivity.start(
                                    PreLoginActivity.this,
                                    getString(R.string.yszc),
                                    WebUrlUtil.getPolicy(PreLoginActivity.this));
                            break;
                        default:
                            break;
                    }
                    return null;
                });

        mViewDataBinding.setClicked(new ViewClick());
        // First-launch example: KEY_REGISTER is absent, so isLogin becomes false and the register
        // layout appears; the flag is then stored as true, so later launches open in login mode.
        isLogin = SharedPreUtils.getInstance().getBoolean("KEY_REGISTER", false);
        if (!isLogin) {
            // 说明是首次登陆
            SharedPreUtils.getInstance().setBoolean("KEY_REGISTER", true, false);
        }
        // Must follow the isLogin read above, because it renders whichever mode that read
        // selected.
        showLoginOrRegister();

        utilPhone = PhoneNumberUtil.createInstance(getApplicationContext());

        // 设置输入框被唤醒
        mViewDataBinding.etRegister.postDelayed(new Runnable() {
            @Override
            public void run() {
                // In register mode this 500 ms request runs after the 400 ms etName request posted
                // by showLoginOrRegister, so the two fire in that order.
                showInputMethod(mViewDataBinding.etRegister);
            }
        }, 500);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Covers layouts where the agreement box is hidden or already ticked; the listener below
        // covers the user ticking it later.
        requestFirstPermission();
        mViewDataBinding.cbYs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Only the ticked transition acts; unticking never clears the stored consent
                    // flag.
                    requestFirstPermission();
                }
            }
        });
    }

    // 首次同意隐私协议后进行初始化（仅执行一次）
    private void requestFirstPermission() {
        // Runs initAfterUserAgree at most once across launches. KEY_FIRST_PERMISSION must be
        // unset, and the box must be either visible and ticked or GONE; an INVISIBLE box matches
        // neither case.
        if (!SharedPreUtils.getInstance().getBoolean("KEY_FIRST_PERMISSION", false)
                && (mViewDataBinding.cbYs.getVisibility() == View.VISIBLE && mViewDataBinding.cbYs.isChecked() ||
                mViewDataBinding.cbYs.getVisibility() == View.GONE)) {
            SharedPreUtils.getInstance().setBoolean("KEY_FIRST_PERMISSION", true, false);
            WfcUIKit.getWfcUIKit().initAfterUserAgree();
        }
    }

    /**
     * Scales X and Y linearly from value down to 1.0 over 1500 ms; -1 selects the default start,
     * so scale(v, -1) shrinks from 130% to normal size.
     */
    public static void scale(View view, float value) {
        if (value == -1) {
            value = 1.3f;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", value, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", value, 1.0f));
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1500);
        objectAnimator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are dropped before the request code is
        // checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_THIRD_PLATFORM_AUTH:
                // Success is read from the third_login_result extra; a false or missing extra
                // keeps the user on this screen.
                boolean result = data.getBooleanExtra("third_login_result", false);
                if (result) {
                    MainActivity.startActivity(this, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 区分登录和注册状态，修改显示不同界面元素
     */
    private void showLoginOrRegister() {
        // The bracketed footer link flips isLogin and calls this method again, which re-applies
        // the span with the other string, so each tap toggles between the two layouts.
        TextViewExtensionsKt.applyTextSpan(mViewDataBinding.tvLoginOrRegister,
                getString(isLogin ? R.string.login_no_account : R.string.login_no_account2),
                Float.valueOf(16), Float.valueOf(16),
                ContextCompat.getColor(this, R.color.green53),
                '[', ']', (spanItems, integer) -> {
                    isLogin = !isLogin;
                    showLoginOrRegister();
                    return null;
                });
        if (isLogin) {
            mViewDataBinding.tvLoginTitle.setText(getString(R.string.login_tanke));
            mViewDataBinding.tvLoginTip.setText(getString(R.string.login_tip));
            mViewDataBinding.tvLoginTip.setVisibility(View.VISIBLE);
            mViewDataBinding.btnLoginPhone.setText(getString(R.string.login_phone));
            mViewDataBinding.clLoginPhone.setVisibility(View.VISIBLE);
            mViewDataBinding.clRegister.setVisibility(View.GONE);
            mViewDataBinding.ivTitleLoginBg.setImageResource(R.drawable.ic_login_head);

            // Hides any keyboard that register mode may have raised.
            KeyboardUtils.hideSoftInput(this);
        } else {
            mViewDataBinding.tvLoginTitle.setText(getString(R.string.register_tanke));
            mViewDataBinding.tvLoginTip.setText(getString(R.string.login_tip2));
            mViewDataBinding.tvLoginTip.setVisibility(View.GONE);
            mViewDataBinding.btnLoginPhone.setText(getString(R.string.register_phone));
            mViewDataBinding.clLoginPhone.setVisibility(View.GONE);
            mViewDataBinding.clRegister.setVisibility(View.VISIBLE);
            mViewDataBinding.ivTitleLoginBg.setImageResource(R.drawable.ic_register_head);

            // The nickname field is made focusable before requestFocus so it takes focus when
            // switching into register mode.
            mViewDataBinding.etName.setFocusable(true);
            mViewDataBinding.etName.setFocusableInTouchMode(true);
            mViewDataBinding.etName.requestFocus();

            // 设置国家区号
            setCountry(countryEvent);

            // 设置输入框被唤醒
            mViewDataBinding.etRegister.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Posted on etRegister's queue but aimed at etName, 400 ms after the mode
                    // switch.
                    showInputMethod(mViewDataBinding.etName);
                }
            }, 400);
        }

        // 扫码登陆仅在非正式版的登录状态下显示
        mViewDataBinding.clLoginQrcode.setVisibility(isLogin && !HomeApplication.IS_RELEASE ? View.VISIBLE : View.GONE);
        // The account sign-in row exists only in login mode.
        mViewDataBinding.clLoginAcc.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    private void testGoogleLogin() {
        // Signs in through AppOtherManager with fixed test values. Success opens MainActivity.
        // Failure logs the message with the thread name and shows a toast only when the message is
        // non-empty.
        AppOtherManager.Instance().loginByGoogle("GOOGLE_testuser", "testuser@mail.example", "testGoogle", "", new OnBaseACKCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo voUserAllInfo) {
                MainActivity.startActivity(PreLoginActivity.this, false);

            }

            @Override
            public void onUiFailure(int i, String s) {
                L.e("登陆失败" + s + Thread.currentThread().getName());
                if (!TextUtils.isEmpty(s)) ToastUtils.getDefaultMaker().show(s);
            }
        });
    }

    private String getLoginKey() {
        // Trimmed phone text; checkPhone and goRegister both read it, so they validate and send
        // the same value.
        return mViewDataBinding.etRegister.getText().toString().trim();
    }

    private String getNickName() {
        // A null binding yields an empty name, which goRegister treats as missing.
        if (mViewDataBinding != null) {
            return mViewDataBinding.etName.getText().toString().trim();
        }
        return "";
    }

    // 监听国家选择事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(ChooseCountryEvent event) {
        // Null events are dropped; other events still face setCountry's own checks.
        if (event == null) return;
        setCountry(event.countryCode);
    }

    private void setCountry(CountryCode countryEvent) {
        // A country without locale or dial code is ignored, so the previous selection stays
        // displayed and in use.
        if (null == countryEvent || TextUtils.isEmpty(countryEvent.getLocale()) || TextUtils.isEmpty(countryEvent.code)) {
            return;
        }
        L.d(" >> setCountry >> getLocale= %s, getCode= %s, getName= %s, getEn_name= %s"
                , countryEvent.getLocale(), countryEvent.code, countryEvent.name, countryEvent.en_name);
        // Copies into the shared field rather than reassigning it. When showLoginOrRegister passes
        // the field itself, this copies the object onto itself and the rest only re-renders.
        this.countryEvent.Clone(countryEvent);

        L.e("接收的国家是：" + countryEvent.toString());
        // 获取应用信息
        ApplicationInfo applicationInfo = getApplicationInfo();
        // 获取图片的 resource id：通过国家区号去检索国家国旗图标
        int resourceId = getResources().getIdentifier("vector_drawable_" + countryEvent.getLocale().toLowerCase(Locale.ROOT), "drawable", applicationInfo.packageName);
        ImageOption option = new ImageOption.Builder()
                .resId(resourceId)
                .imageView(mViewDataBinding.ivCountry)
                .context(this)
                .radiusDp(4f)
                .build();
        GlideUtils.getInstance().loadImage(this, option);
        // Locale first, then dial code: locale TW with code 886 gives "TW +886".
        mViewDataBinding.tvQh.setText(String.format("%s +%s", countryEvent.getLocale(), countryEvent.code));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears any loading indicator from goRegister, which hides it itself only on a true
        // result.
        hideLoading();
    }

    @Override
    protected void onDisconnectNet() {
        hasNet = false;
    }

    @Override
    protected void onConnectedNet() {
        hasNet = true;
        // Regaining the network closes the offline notice before its 3-second timer would.
        if (noNetDialog != null) noNetDialog.dismiss();
    }

    /**
     * 快速注册：校验后获取验证码
     */
    private void goRegister() {
        // Checks run in order (network, nickname, phone); each failure shows its own message and
        // returns before the loading indicator appears.
        KeyboardUtils.hideSoftInput(this);//隐藏键盘
        if (!NetworkUtils.isConnected()) {
            // Queries NetworkUtils at tap time rather than relying on hasNet.
            noNetDialog = DialogXUtil.getInstance().showNetDisconnectLoading(getBaseContext());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after 3000 ms; harmless if onConnectedNet already dismissed the dialog.
                    if (noNetDialog != null) noNetDialog.dismiss();//3秒后调用
                }
            }, 3000);//3秒后执行Runnable中
            return;
        }
        if (TextUtils.isEmpty(getNickName())) {
            ToastUtils.getDefaultMaker().show(R.string.input_nickname);
            return;
        }
        if (!checkPhone(true)) return;

        showLoading();
        // Requests the SMS code with the argument 2, the current dial code, the phone and the
        // nickname. Loading hides only when the LiveData emits true; a false leaves it for onStop
        // to clear.
        SmsCodeUtils.getSmsCodeUI(this, 2, countryEvent.code, getLoginKey(), getNickName()).observe(this, aBoolean -> {
            if (aBoolean) hideLoading();
        });
    }

    // 校验手机号
    private boolean checkPhone(boolean isTip) {
        String key = getLoginKey();
        boolean isRightNum = false;
        // Input of three characters or fewer is rejected without parsing; for example "123"
        // returns false and, when isTip is set, shows input_right_phone.
        if (!TextUtils.isEmpty(key) && !(key.length() <= 3)) {
            try {
                // Parses with the selected country's locale as the default region, so a number
                // without a + prefix is judged by that country's rules; a parse error leaves the
                // result false.
                Phonenumber.PhoneNumber userNumber = utilPhone.parse(key, countryEvent.getLocale());
                isRightNum = utilPhone.isValidNumber(userNumber);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }
        L.e(" >> isRightNum= %s", isRightNum);
        if (!isRightNum && isTip) {
            ToastUtils.getDefaultMaker().show(R.string.input_right_phone);
        }
        return isRightNum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prelogin;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    private boolean checkPrivacyIsCheck(View mainView) {
        // Blocks only while the agreement box is visible and unticked; a GONE or ticked box lets
        // the action proceed.
        if (mViewDataBinding.cbYs.getVisibility() == View.VISIBLE && !mViewDataBinding.cbYs.isChecked()) {
            DialogXUtil.getInstance().showPrivacyAgreeDialog(PreLoginActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mViewDataBinding != null) {
                        // Ticking the box also fires the initData listener, which may run the
                        // one-time initialisation.
                        mViewDataBinding.cbYs.setChecked(true);
                    }
                    if (mainView != null) {
                        // Replays the original click; with the box now ticked, onClick passes this
                        // check and carries on with the action the user first chose.
                        mainView.performClick();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // The caller stops here, and the decline button does nothing, so the action is simply
            // dropped.
            return false;
        }
        return true;
    }

    /**
     * 点击事件处理
     */
    public class ViewClick {
        /**
         * Counts title taps in register mode and is never reset. It is passed to
         * ChooseCountryActivity as true until the fifth tap and false from then on.
         */
        private int mClickCount;

        /**
         * Bound through setClicked and dispatched by view id. The account, phone, QR, Google and
         * quick-register branches need privacy consent first; the others run directly.
         */
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.btn_login_acc) {
                if (!checkPrivacyIsCheck(view)) return;
                // The account button passes true to LoginActivity, while the phone button below
                // passes false.
                if (isLogin)
                    LoginActivity.start(PreLoginActivity.this, true);
                else RegisterActivity.start(PreLoginActivity.this);
            } else if (i == R.id.btn_login_phone) {
                // 验证码登录或注册
                if (!checkPrivacyIsCheck(view)) return;
                if (isLogin) {
                    LoginActivity.start(PreLoginActivity.this, false);
                } else {
                    RegisterActivity.start(PreLoginActivity.this);
                }
            } else if (i == R.id.btn_login_qrcode) {
                // 扫码登陆
                if (!checkPrivacyIsCheck(view)) return;
                if (isLogin) {
                    LoginQRCodeActivity.start(PreLoginActivity.this);
                } else {
                    // 快速注册
                    RegisterActivity.start(PreLoginActivity.this);
                }

            } else if (i == R.id.tv_login_title) {
                // 隐形模式 可修改国家区号
                if (!isLogin) countTitleClick(view);

            } else if (i == R.id.ib_wechat) {
                // The result comes back to onActivityResult under the shared third-party request
                // code.
                WXEntryActivity.start(PreLoginActivity.this, REQUEST_CODE_THIRD_PLATFORM_AUTH, false);

            } else if (i == R.id.ib_google) {
                if (!checkPrivacyIsCheck(view)) return;
                GoogleLoginActivity.start(PreLoginActivity.this, REQUEST_CODE_THIRD_PLATFORM_AUTH, false);

            } else if (i == R.id.iv_country || i == R.id.tv_qh) {
                // 选择国家编号
                ChooseCountryActivity.start(PreLoginActivity.this, 2, countryEvent, mClickCount < 5);

            } else if (i == R.id.iv_login_suggest) {
                // 意见反馈
                WebActivity.start(PreLoginActivity.this,
                        getResources().getString(R.string.title_feedback),
                        WebUrlUtil.getFeedback(PreLoginActivity.this));

            } else if (i == R.id.bt_quick_register) {
                // 快速注册（ 校验各项数据 ）
                if (!checkPrivacyIsCheck(view)) return;

                // goRegister still runs its own network, nickname and phone checks once consent is
                // confirmed.
                goRegister();
            }
        }

        /**
         * 点击标题计数，计数结果用于打开国家选择界面
         */
        private void countTitleClick(View view) {
            // Reached only in register mode; the view argument is not read.
            mClickCount++;
        }
    }
}
