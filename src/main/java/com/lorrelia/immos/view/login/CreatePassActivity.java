/*
 * Lets the user set a password for a registration or reset flow whose phone, country, verification
 * code and type arrive in a LoginParams extra. Input from the password field reaches
 * Help.inputPass, which trims it and re-checks the length and character rules, ticking two
 * checkboxes and enabling or dimming the floating button. Pressing the button copies the password
 * into params and, by params type, either registers, logs in and opens MainActivity, or resets the
 * password over the network and moves to a login screen. A soft-keyboard listener raises or lowers
 * the button's bottom margin.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.databinding.ActivityCreatePassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.view.switchacc.SwitchAccountActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACGateway;
import com.melmetix.MiChat.vo.VOResetPwRes;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe:设置密码（注册或重置密码）
 */
public class CreatePassActivity extends BaseMvvmActivity<ViewModel, ActivityCreatePassLayoutBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener {

    /**
     * Read from the "key-bean" extra in initView; sendCreatePass writes the chosen password into
     * it, and register, resetPass and login all read their fields back from it.
     */
    private LoginParams params;//注册的一些参数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_pass_layout;
    }

    private SoftKeyBroadManager softKeyBroadManager;//软键盘的监测可以设置悬浮按钮的编剧

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the same key that start writes, so this screen expects to be opened through start;
        // params is not null-checked before later use.
        params = (LoginParams) getIntent().getSerializableExtra("key-bean");
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        // The Help instance is what the layout's bindings call for text input and button clicks.
        mViewDataBinding.setHelp(new Help());
        // Watches the root view so onSoftKeyboardOpened and onSoftKeyboardClosed get called as the
        // keyboard shows and hides.
        softKeyBroadManager = new SoftKeyBroadManager((mViewDataBinding).registerRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
    }


    @Override
    protected int menu() {
        return R.menu.menu_wenhaol;
    }

    private MenuItem menuItem;

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_wenhao);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_wenhao) {
            // Consumes the menu item without any action.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the last non-blank trimmed input; blank input leaves the previous value in place.
     */
    private String passWord;

    private void enableNext() {
        if (checkPass()) {
            mViewDataBinding.floatingActionButton.setEnabled(true);
            // Enabling and fading to full opacity go together, so the button's look matches
            // whether it accepts clicks; disableNext sets 0.6 alpha.
            mViewDataBinding.floatingActionButton.animate().alpha(1.0f);
        } else {
            disableNext();
        }

    }

    private void disableNext() {
        mViewDataBinding.floatingActionButton.setEnabled(false);
        mViewDataBinding.floatingActionButton.animate().alpha(0.6f);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    //密码不能是纯数字或纯字母
    public static boolean isTest(String password) {
        // The lookaheads reject an all-digit or all-letter string, and the class allows letters,
        // digits and non-word characters: "abc12345" passes, "12345678" and "abcdefgh" fail, and
        // "abc_1234" fails because underscore is a word character outside the class.
        Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[A-Za-z0-9\\W]{1,}$");
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    private boolean checkPass() {
        // The length bound is 8 to 16 inclusive, e.g. "ab12" (4) unticks cbLimit1 and "ab12cd34"
        // (8) ticks it.
        if (passWord.length() < 8 || passWord.length() > 16) {
            mViewDataBinding.cbLimit1.setChecked(false);
        } else {
            mViewDataBinding.cbLimit1.setChecked(true);
        }
        if (isTest(passWord)) {
            mViewDataBinding.cbLimit2.setChecked(true);
        } else {
            mViewDataBinding.cbLimit2.setChecked(false);
        }
        // The checkboxes double as the stored result, so both rules must be ticked for the button
        // to enable.
        return mViewDataBinding.cbLimit1.isChecked() && mViewDataBinding.cbLimit2.isChecked();
    }

    public class Help {
        public void inputPass(Editable editable) {
            // Empty or whitespace-only text only disables the button; passWord keeps its earlier
            // value.
            if (TextUtils.isEmpty(editable) || editable.toString().trim().isEmpty()) {
                disableNext();
                return;
            }
            // Surrounding spaces are dropped before checking, so "  ab12cd34  " is checked and
            // sent as "ab12cd34".
            passWord = editable.toString().trim();
            enableNext();
        }

        @SingleClick
        public void onFloatActionButtonClick(View view, Context context) {
            sendCreatePass();
        }

        @SingleClick
        public void onHideOrShowPassClick(View view, Context context) {
            hideOrShowPass();
        }
    }


    public static void start(Context context, LoginParams params) {
        Intent intent = new Intent(context, CreatePassActivity.class);
        intent.putExtra("key-bean", params);
        context.startActivity(intent);
    }

    private void resetPass(String udid) {
        // A missing country becomes an empty code rather than a null.
        String country = params.getCountry() != null ? params.getCountry().code : "";
        String account = params.getPhone();
        String verificationCode = params.getVerificationCode();
        String pass = params.getPass();
        // The password is sent as the lowercase hex MD5 digest of the plain text, not as the text
        // itself.
        String newPassword = EncryptUtils.encryptMD5ToString(pass).toLowerCase(Locale.ROOT);
        showLoading();
        NetACGateway.ResetPwdByPhone(account, country, verificationCode, udid, newPassword, UtilCookies.GetAutoLoginedInfo(), new OnBaseACKCallback<VOResetPwRes>() {
            @Override
            public void onUiSuccess(VOResetPwRes code) {
                hideLoading();
                // With SwitchAccountActivity on the stack, a reset of the current user logs out,
                // and any other reset opens LoginActivity; without it, the flow returns through
                // PreLoginActivity.
                if (ActivityManager.getManager().hasActivity(SwitchAccountActivity.class)) {
                    if (code.isCurrent) {
                        //如果是当前用户，退出登陆
                        LibLocator.getInstance().Logout();
                    } else {
                        LoginActivity.start(CreatePassActivity.this, false);
                        ActivityManager.getManager().popAllActivity(LoginActivity.class);
                    }
                } else {
                    PreLoginActivity.toLoginActivity(CreatePassActivity.this);
                    ActivityManager.getManager().popAllActivity(PreLoginActivity.class);
                }

            }

            @Override
            public void onUiFailure(int resultCode, String resultMsg) {
                hideLoading();
                ToastUtils.getDefaultMaker().show(resultMsg);
            }
        });
    }

    private void register(String udid) {
        String country = params.getCountry() != null ? params.getCountry().code : "";
        String second = params.getNickName();
        // When no nickname is set, the phone number is sent in its place.
        if (TextUtils.isEmpty(params.getNickName())) {
            second = params.getPhone();
        }
        String encryPass = EncryptUtils.encryptMD5ToString(params.getPass()).toLowerCase(Locale.ROOT);//进行数据加密
        NetACGateway.regByMobile(country, params.getPhone(),
                encryPass, params.getVerificationCode(), udid, second,
                new OnBaseACKCallback<VOUserBaseInfo>() {
                    @Override
                    public void onUiSuccess(VOUserBaseInfo resData) {
                        // A successful registration goes straight into login with the same plain
                        // password kept in params.
                        login();
                    }

                    @Override
                    public void onUiFailure(int resultCode, String resultMsg) {
                        // The toast text comes from mapping resultCode to a string resource, not
                        // from resultMsg.
                        ToastUtils.getDefaultMaker().show(UIUtils.getResIDByErrorCode(resultCode));
                    }
                });
    }

    private void login() {
        String userAcc = params.getPhone();
        String userPwd = params.getPass();

        String mContryCode = "";
        if (params.getCountry() != null) {
            mContryCode = params.getCountry().code;
        }
        L.e("userAcc:" + userAcc);
        showLoading();
        AppOtherManager.Instance().loginByAccountPass(userAcc, mContryCode, userPwd, new OnBaseACKCallback<VOUserAllInfo>() {
            @Override
            public void onUiSuccess(VOUserAllInfo resData) {
                hideLoading();
                MainActivity.startActivity(CreatePassActivity.this, false);
            }

            @Override
            public void onUiFailure(final int resultCode, final String resultMsg) {
                L.e("登陆失败" + resultMsg + Thread.currentThread().getName());
                // For this result code the callback returns early, so the loading indicator stays
                // up and no toast appears.
                if (resultCode == 81000000) {
                    return;
                }
                hideLoading();
                // An empty failure message shows no toast, though loading is still hidden.
                if (!TextUtils.isEmpty(resultMsg)) {
                    ToastUtils.getDefaultMaker().show(resultMsg);
                }

            }
        });
    }

    private void sendCreatePass() {
        // Must happen before dispatch, because register, resetPass and login take the password
        // from params rather than from passWord.
        params.setPass(passWord);
        int type = params.getType();
        String udid = LibLocator.getInstance().getDeviceUDID();
        // Type 2 registers and type 3 resets; any other type does nothing on click.
        switch (type) {
            case 2:
                register(udid);
                break;
            case 3:
                resetPass(udid);
                break;
        }
    }

    //获取软键盘弹起 收起的指令
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        // With the keyboard open, the button sits 36dp above the bottom and 16dp from the right
        // edge.
        layoutParams.setMargins(0, 0, UIUtils.dip2Px(16), UIUtils.dip2Px(36));
        mViewDataBinding.floatingActionButton.setLayoutParams(layoutParams);
    }

    /**
     * True means the password is masked; hideOrShowPass flips it on each tap.
     */
    boolean show = true;

    @Override
    public void onSoftKeyboardClosed() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        // With the keyboard closed, the bottom margin returns to 100dp.
        layoutParams.setMargins(0, 0, UIUtils.dip2Px(16), UIUtils.dip2Px(100));
        mViewDataBinding.floatingActionButton.setLayoutParams(layoutParams);
    }

    //是否隐藏
    private void hideOrShowPass() {
        show = !show;
        if (!show) {
            mViewDataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mViewDataBinding.ivHidePass.setImageResource(R.drawable.ic_eye_close_fill);
        } else {
            mViewDataBinding.ivHidePass.setImageResource(R.drawable.ic_eye_fill);
            mViewDataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        if (mViewDataBinding.etPassword != null && !TextUtils.isEmpty(mViewDataBinding.etPassword.getText())) {
            mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().toString().length());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Loading is hidden only when NewDeviceLoginActivity is the top activity as this screen
        // stops.
        if (ActivityManager.getManager().isTopActivity(NewDeviceLoginActivity.class)) {
            hideLoading();
        }
    }
}
