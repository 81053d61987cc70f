/*
 * Runs the login screen, which supports three modes: account plus password, phone plus password,
 * and phone plus SMS code. Two flags select the mode, and updateLoginTypeUI redraws the inputs
 * from them. Each edit in the key or password field runs checkInputText, which enables the
 * floating button only when the current mode's required fields are filled. Pressing the button
 * runs goLogin, which checks the network and validates the phone with libphonenumber in phone
 * modes, then either calls the account-password login or opens the SMS code flow. The selected
 * country lives in countryEvent and is updated from login history, the history popup or a
 * ChooseCountryEvent.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityLoginBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.util.CountryUtils;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.applog.beans.LocalSetLoginBean;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.login.loginRecord.LoginRecordDialogView;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆页
 */
@BindEventBus
public class LoginActivity extends BaseNetListenerMvvmActivity<ViewModel, ActivityLoginBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener {

    // 是否账号登陆 默认手机登陆
    private boolean isLoginForAccount = false;
    // 是否手机号密码登陆 默认 false 验证码登陆
    private boolean isMobileForPassword = false;
    /**
     * True while the password field shows plain text; flipped only in toggleShowPassword, where it
     * also picks the eye icon.
     */
    private boolean isShowPassword = false; // 控制密码
    private ArrayAdapter<String> acccountAdapter;
    private ArrayAdapter<String> mobileAdapter;
    /**
     * Reports keyboard opening and closing on the root view to this activity's
     * onSoftKeyboardOpened and onSoftKeyboardClosed.
     */
    private SoftKeyBroadManager softKeyBroadManager;

    // 默认为台湾
    private CountryCode countryEvent = new CountryCode("", "886", "TW", "Taiwan");
    // 国家工具
    private PhoneNumberUtil utilPhone;

    /**
     * Created lazily by the first scrollToBottom call; onDestroy clears its pending posts.
     */
    private Handler handler;

    private MenuItem menuItem;

    /**
     * Holds the listener last added by onSoftKeyboardOpened so it can be removed before a new one
     * is added, keeping one attached at a time.
     */
    private View.OnLayoutChangeListener fabLayoutListener;

    /**
     * Opens this screen with isAccount stored under "key-boolean". initView reads that extra: true
     * starts in account mode, and false or a missing extra starts in phone mode.
     */
    public static void start(Context context, boolean isAccount) {
        Intent starter = new Intent(context, LoginActivity.class);
        starter.putExtra("key-boolean", isAccount);
        context.startActivity(starter);
    }


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeLoginToolbar.toolbar;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int menu() {
        return R.menu.menu_wenhao_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets dark status bar icons and pads the toolbar below the status bar; keyboardEnable
        // makes the window adjust when the keyboard shows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();
        // Created here because checkPhone parses through it, and checkPhone can only run after
        // initView.
        utilPhone = PhoneNumberUtil.createInstance(getApplicationContext());

        // 初始化类型
        isLoginForAccount = getIntent().getBooleanExtra("key-boolean", false);
        // 设置账号登陆
        SharedPreUtils.getInstance().setNeedSaveLoginParams(isLoginForAccount);


        mViewDataBinding.floatingActionButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

            }
        });

        // 监听键盘弹出与收起
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.registerRoot);
        // Without this registration the scroll handling in onSoftKeyboardOpened never runs.
        softKeyBroadManager.addSoftKeyboardStateListener(this);

        // Applies the mode read from the intent, so the fields, hints and filters match before
        // initData fills them.
        updateLoginTypeUI();
    }

    /**
     * 更新登录类型UI
     */
    private void updateLoginTypeUI() {

        // Sets every mode-dependent view outright rather than toggling it, so it can run after any
        // flag change.
        mViewDataBinding.tvToggleLoginType.setText(isLoginForAccount ? R.string.login_for_mobile : R.string.login_for_acc);
        mViewDataBinding.tvCountryKey.setVisibility(isLoginForAccount ? View.GONE : View.VISIBLE);
        mViewDataBinding.lineCountryKey.setVisibility(isLoginForAccount ? View.GONE : View.VISIBLE);
        mViewDataBinding.tvRlCc.setVisibility(isLoginForAccount ? View.GONE : View.VISIBLE);
        mViewDataBinding.ivCountry.setVisibility(isLoginForAccount ? View.GONE : View.VISIBLE);
        mViewDataBinding.tvTipRL.setVisibility(isLoginForAccount ? View.GONE : View.VISIBLE);
        // The label offers the other phone mode: in phone-password mode it offers code login,
        // otherwise password login. It is hidden in account mode.
        mViewDataBinding.tvTipRL.setText(isMobileForPassword ? R.string.verify_login : R.string.pass_login);
        mViewDataBinding.etLoginkey.setHint(isLoginForAccount ? R.string.input_tk_acc : R.string.input_phone_num);
        // Account names may be up to 30 characters and phone numbers 11. setFilters replaces the
        // previous array, so switching modes does not stack the limits.
        mViewDataBinding.etLoginkey.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isLoginForAccount ? 30 : 11)});
        // The number input type brings up a numeric keyboard in phone mode.
        mViewDataBinding.etLoginkey.setInputType(isLoginForAccount ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        // 根据登录方式显示/隐藏密码相关UI
        mViewDataBinding.etPassword.setVisibility(getIsLoginForPassword() ? View.VISIBLE : View.GONE);
        mViewDataBinding.linePass.setVisibility(getIsLoginForPassword() ? View.VISIBLE : View.GONE);
        mViewDataBinding.ivHidePass.setVisibility(getIsLoginForPassword() ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvForgotPass.setVisibility(getIsLoginForPassword() ? View.VISIBLE : View.GONE);
    }


    /**
     * True in account mode, which always uses a password, and in phone mode when password login is
     * chosen; false only for phone plus SMS code.
     */
    private boolean getIsLoginForPassword() {
        // 是否为密码登陆方式
        return isLoginForAccount || isMobileForPassword;
    }

    /**
     * 验证码 密码切换
     */
    private void toggleMobileLoginType() {
        // Flips only between phone-password and phone-code; isLoginForAccount is not touched.
        isMobileForPassword = !isMobileForPassword;

        updateLoginTypeUI();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Prefills the key field from the first saved history entry for the current mode. In phone
        // mode the saved country is applied too; setCountry ignores a null or incomplete country,
        // so the TW default stays.
        LoginParams loginParams = SharedPreUtils.getInstance().getLoginParamHistoryFirst(this, isLoginForAccount);
        if (loginParams != null) {
            mViewDataBinding.etLoginkey.setText(isLoginForAccount ? loginParams.getUserAcc() : loginParams.getPhone());
            if (!isLoginForAccount) {
                setCountry(loginParams.getCountry());
            }
        }

        // Each change in the key field logs the trimmed text and recomputes whether the login
        // button is enabled.
        mViewDataBinding.etLoginkey.setEditTextCustomListener(new AutoCompleteTextViewClear.EditTextCustomListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mViewDataBinding.etLoginkey.getWindowToken();
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                L.e(" >> inputAccount >> p= %s", editable == null ? "" : editable.toString().trim());
               checkInputText();// 校验用户输入文字
            }
        });
        // Password edits rerun the same check, since two of the three modes need a password.
        mViewDataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInputText();// 校验用户输入文字
            }
        });

        // Binds the handler that the layout's clickable views route through ViewClick.onClick.
        mViewDataBinding.setClicked(new ViewClick());
        // The prefilled text above was set before these listeners were attached, so this call
        // gives the button its first correct state.
        checkInputText();// 校验用户输入文字
    }

    /**
     * 控制是否可点击
     */
    private void enableOrDisableNext(boolean isEnableOrDisable) {
        // A disabled button stays on screen at 60% opacity; the alpha change is animated.
        mViewDataBinding.floatingActionButton.setEnabled(isEnableOrDisable);
        mViewDataBinding.floatingActionButton.animate()
                .alpha(isEnableOrDisable ? 1f : 0.6f);
    }

    /**
     * 输入框文字监听
     */
    private void checkInputText() {
        Editable accountText = mViewDataBinding.etLoginkey.getText();
        Editable passwordText = mViewDataBinding.etPassword.getText();

        // Null or empty text becomes ""; otherwise the text is trimmed, so input made only of
        // spaces counts as empty.
        String userInputAccount = TextUtils.isEmpty(accountText) ? "" : accountText.toString().isEmpty() ? "" : accountText.toString().trim();
        String userInputPassword = TextUtils.isEmpty(passwordText) ? "" : passwordText.toString().isEmpty() ? "" : passwordText.toString().trim();


        // Phone-code mode needs only the phone number, while both password modes need key and
        // password. Example: phone "0912" with an empty password enables the button in code mode
        // but not in phone-password mode.
        if (!isLoginForAccount) { // 根据用户点选的 激活 或者置灰
            if (isMobileForPassword) {
                enableOrDisableNext(!TextUtils.isEmpty(userInputAccount) && !TextUtils.isEmpty(userInputPassword));
            } else {
                enableOrDisableNext(!TextUtils.isEmpty(userInputAccount));
            }
        } else {
            enableOrDisableNext(!TextUtils.isEmpty(userInputAccount) && !TextUtils.isEmpty(userInputPassword));
        }
    }


    private void showAccPopup() {

        // Builds the popup entries from all saved history for the current mode; with no history
        // nothing is shown.
        List<LoginParams> maps = SharedPreUtils.getInstance().getLoginParamHistoryAll(this, isLoginForAccount);
        if (!UIUtils.isListNull(maps)) {

            List<String> listDatas = new ArrayList<>();
            for (int i = 0; i < maps.size(); i++) {
                String itemString = isLoginForAccount ?
                        maps.get(i).getUserAcc().trim() :
                        maps.get(i).getPhone().trim();
                if (!isLoginForAccount) {
                    // Phone entries are prefixed with the country code and a space. Code 886 and
                    // phone 912345678 give "886 912345678", which onResult splits back apart.
                    itemString = maps.get(i).getCountry().code + " " + itemString;
                }
                // Blank account entries are dropped from the list.
                if (!itemString.isEmpty()) {
                    listDatas.add(itemString);
                }
            }

            SimpleCallback<String> simpleCallback = new SimpleCallback<String>() {
                @Override
                public void onResult(String result) {
                    if (isLoginForAccount) {
                        mViewDataBinding.etLoginkey.setText(result);
                    } else {
                        // A space after position 0 marks a country prefix. "886 912345678" splits
                        // at index 3 into country "886" and phone "912345678". The country is
                        // copied into countryEvent, and its flag and "locale +code" label are set
                        // before the phone is written to the field.
                        if (result.indexOf(" ") > 0) { // 分离

                            String iCountry = result.substring(0, result.indexOf(" "));
                            CountryCode countryCode = CountryUtils.getCountryCode(iCountry);

                            String packageName = getApplicationInfo().packageName;
                            countryEvent.Clone(countryCode);
                            // Flag drawables are looked up by name from the lowercased locale.
                            int resId = getResources().getIdentifier("vector_drawable_" + countryCode.getLocale().toLowerCase(Locale.ROOT), "drawable", packageName);
                            mViewDataBinding.ivCountry.setImageResource(resId);
                            mViewDataBinding.tvCountryKey.setText(String.format("%s +%s", countryCode.getLocale(), countryCode.code));

                            String iPhoneCode = result.substring(result.indexOf(" ")).trim();
                            mViewDataBinding.etLoginkey.setText(iPhoneCode);
                        } else {
                            mViewDataBinding.etLoginkey.setText(result);
                        }
                    }


                }
            };

            // Shows the history list; the chosen string comes back through simpleCallback.
            LoginRecordDialogView.show2(this, simpleCallback, listDatas);
        }
    }

    /**
     * Builds a dropdown adapter that lists each record's account or phone, chosen by that record's
     * own isAccountLogin flag. An empty or null list yields an empty adapter.
     */
    private ArrayAdapter<String> createAdapter(List<LoginParams> list) {
        if (UIUtils.isListNull(list)) {
            return new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, new String[0]);
        } else {
            String[] accountAry = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                accountAry[i] = list.get(i).isAccountLogin() ? list.get(i).getUserAcc() : list.get(i).getPhone();
            }
            return new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, accountAry);
        }
    }

    /**
     * Returns only the dialing code of the selected country, which is what both login paths send.
     */
    private String getContryKey() {
        return countryEvent.code;
    }

    /**
     * Key and password are trimmed before use, so surrounding spaces never reach validation or the
     * login call.
     */
    private String getLoginKey() {
        return mViewDataBinding.etLoginkey.getText().toString().trim();
    }

    private String getLoginPassword() {
        return mViewDataBinding.etPassword.getText().toString().trim();
    }


    /**
     * A negative id means no message: the tip is hidden, which is how checkPhone clears it with
     * -1.
     */
    private void showErrorTip(int errMsgId) {
        String errMsgText = "";
        if (errMsgId >= 0) {
            errMsgText = getString(errMsgId);
        }
        showErrorTip(errMsgText);
    }

    /**
     * Empty text hides the tip with INVISIBLE, which keeps its layout space so the surrounding
     * views do not shift.
     */
    private void showErrorTip(String errMsg) {

        if (!TextUtils.isEmpty(errMsg)) {
            mViewDataBinding.tvPhoneRuleTip.setText(errMsg);
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * 账号 手机切换
     */
    private void toggleLoginType() {
        // Switches between account and phone login. It stores the choice, sets the dropdown
        // adapter for the new mode, clears the key field and redraws the views. The password field
        // keeps its text.
        isLoginForAccount = !isLoginForAccount;
        // 设置缓存
        SharedPreUtils.getInstance().setNeedSaveLoginParams(isLoginForAccount);

        // 切换设置adapter
        ArrayAdapter<String> iAdapter = isLoginForAccount ? acccountAdapter : mobileAdapter;
        mViewDataBinding.etLoginkey.setAdapter(iAdapter);
        mViewDataBinding.etLoginkey.setText("");

        // 更新UI
        updateLoginTypeUI();
    }

    @Override
    protected void afterMenus(Menu menu) {
        // Keeps the help menu item found once the menu is inflated.
        menuItem = menu.findItem(R.id.menu_wenhao_register_question);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The help item opens the feedback page in WebActivity; other items fall through to the
        // base class.
        if (item.getItemId() == R.id.menu_wenhao_register_question) {
            WebActivity.start(this, getResources().getString(R.string.title_feedback), WebUrlUtil.getFeedback(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the scroll so it runs on a later turn of the message loop instead of inside the
     * calling layout callback. Example: 1200 px of content in a 900 px scroll view scrolls by 300.
     * Content shorter than the view gives a negative offset, which is clamped to 0.
     */
    public void scrollToBottom(final ScrollView scroll, final View inner) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(() -> {
            if (scroll == null || inner == null) {
                return;
            }
            // find the bottom
            int offset = inner.getMeasuredHeight() - scroll.getHeight();
            if (offset < 0) {
                offset = 0;
            }
            // scroll
            scroll.smoothScrollBy(0, offset);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Drops pending scroll posts so none touches views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 基本输入校验
     */
    private boolean checkPhone(boolean showRedTip) {
        // Returns whether the phone is valid for the selected country, and shows the error tip for
        // an invalid number when showRedTip is true. Account mode always passes.
        if (isLoginForAccount) { // 账号登陆不需要校验
            return true;
        }

        String inputPhone = getLoginKey();
        boolean isRightNum = false;
        // Input of three characters or fewer, such as "123", is rejected without parsing. Longer
        // input is parsed with countryEvent's locale as the default region, so a number without a
        // leading + is read as a national number of that country.
        if (!TextUtils.isEmpty(inputPhone) && inputPhone.length() > 3) {
            try {
                Phonenumber.PhoneNumber phoneNumber = utilPhone.parse(inputPhone, countryEvent.getLocale());
                isRightNum = utilPhone.isValidNumber(phoneNumber);
            } catch (NumberParseException e) {
                e.printStackTrace();
                isRightNum = false;
            }
        }

        L.e(" >> isRightNum= %s", isRightNum);
        if (isRightNum) {
            // A valid number always clears any earlier tip.
            showErrorTip(-1);
        } else {
            showErrorTip(showRedTip ? R.string.input_right_phone : -1);
        }
        return isRightNum;
    }


    private CustomDialog noNetDialog;
    private boolean hasNet;

    private void goLogin() {

        // Hides the keyboard first so the tips and dialogs are not covered.
        KeyboardUtils.hideSoftInput(LoginActivity.this);

        // Without a connection, a disconnect dialog is shown and nothing is sent. The dialog is
        // dismissed after 3000 ms, or earlier by onConnectedNet.
        if (!NetworkUtils.isConnected()) {
            noNetDialog = DialogXUtil.getInstance().showNetDisconnectLoading(getBaseContext());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (noNetDialog != null)
                        noNetDialog.dismiss();
                }
            }, 3 * 1000);

            return;
        }

        String userInputPassword = getLoginPassword();
        String inputText = getLoginKey();
        // Both password modes share this branch; the empty-password check runs first, then the key
        // check.
        if (getIsLoginForPassword()) {// 密码登陆

            if (TextUtils.isEmpty(userInputPassword)) {
                showErrorTip("請輸入密碼");
                return;
            }

            String userInputAccount = "";
            if (isLoginForAccount) { // 账号密码登陆
                if (TextUtils.isEmpty(inputText)) {
                    showErrorTip("請輸入帳號");
                    return;
                }
                // In account mode the entered account is recorded through SharedPreUtils before
                // the request is sent.
                SharedPreUtils.getInstance().setUserInputAcc(inputText);
            } else {// 手机号密码登陆

                if (checkPhone(true)) {
                    // In phone-password mode the second argument is the dialing code; in account
                    // mode it stays "".
                    userInputAccount = getContryKey();

                } else {
                    return;
                }
            }


            loginByPass(inputText, userInputAccount, userInputPassword);

        } else {// 手机验证码登陆
            // Code mode only validates the phone, then hands the dialing code and number to
            // SmsCodeUtils, which drives the code screen.
            if (checkPhone(true)) {

                showLoading();
                // 获取验证码界面
                SmsCodeUtils.getSmsCodeUI(this, 1, getContryKey(), inputText)
                        .observe(this, isSuccess -> {
                            // The loading indicator is hidden when the observed result is true.
                            if (isSuccess) {
                                hideLoading();
                            }
                        });

            } else {
                return;
            }
        }


    }


    /**
     * Sends the password login with the key as username. On success it hides loading, runs
     * saveLoginHistory and opens the main screen. On other failures it hides loading and shows the
     * returned text as a toast, if there is any.
     */
    private void loginByPass(String username, String country, String password) {
        showLoading();

        // Stores the current mode under a key built from the username, so each entered key gets
        // its own flag.
        SharedPreUtils.getInstance().setBoolean("sharedPre_key_LoginParams_isAccount" + username, isLoginForAccount, false);

        AppOtherManager.Instance().loginByAccountPass(username, country, password, new OnBaseACKCallback<VOUserAllInfo>() {


            @Override
            public void onUiSuccess(VOUserAllInfo info) {
                hideLoading();
                saveLoginHistory();// 登录成功 缓存当前记录

                loginCompleted();
            }

            @Override
            public void onUiFailure(int code, String text) {
                L.e("登陆失败" + text + Thread.currentThread().getName());
                // For failure code 81000000 the callback returns at once, without hiding loading
                // or showing a toast.
                if (code == 81000000) {
                    return;
                } else {
                    hideLoading();
                    if (!TextUtils.isEmpty(text)) {
                        ToastUtils.getDefaultMaker().show(text);
                    }
                }
            }
        });

    }


    /**
     * 生成最新的登录信息
     */
    private void saveLoginHistory() {
        // Builds a LoginParams from the current key and mode. In phone mode the key is the phone
        // and the country is looked up from the dialing code; in account mode the key is the
        // account and the country is null.
        String loginKey = getLoginKey();
        String loginCountry = getContryKey();

        CountryCode countryCode = null;
        if (!isLoginForAccount) {
            countryCode = CountryUtils.getCountryCode(loginCountry);
        }

        LoginParams params = new LoginParams(isLoginForAccount ? "" : loginKey, isLoginForAccount ? loginKey : "", countryCode, 1, isLoginForAccount);
    }

    /**
     * 登录完成 进入主页
     */
    private void loginCompleted() {
        // Opens MainActivity, passing false as its second argument.
        MainActivity.startActivity(this, false);
    }


    // 切换密码显示隐藏
    private void toggleShowPassword() {

        // Flipping the flag swaps between HideReturnsTransformationMethod, which shows plain text,
        // and PasswordTransformationMethod, which shows dots.
        isShowPassword = !isShowPassword;
        L.e(" >> isShow= %s", isShowPassword);
        if (isShowPassword) {
            // 显示密码
            mViewDataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 隐藏密码
            mViewDataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // 重置光标位置
        if (!TextUtils.isEmpty(mViewDataBinding.etPassword.getText().toString().trim())) {
            // Changing the transformation method can move the cursor, so when there is text the
            // cursor is put back at its end.
            mViewDataBinding.etPassword.setSelection(mViewDataBinding.etPassword.getText().toString().length());
        }
        mViewDataBinding.etPassword.invalidate();
        // The icon shows the action available: a closed eye while the password is visible.
        mViewDataBinding.ivHidePass.setImageResource(isShowPassword ? R.drawable.ic_eye_close_fill : R.drawable.ic_eye_fill);
    }


    @Override
    public void onSoftKeyboardOpened(int keyBoardHeight) {
        // Setting the same params object again requests a new layout of the button.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(params);

        // The height comparison here and the logging after it only write to the log.
        View scrollContent = mViewDataBinding.svRegister.getChildAt(0);// 获取到滚动控件的内容布局
        if (scrollContent != null) {
            int contentHeight = scrollContent.getHeight();
            L.e(contentHeight > mViewDataBinding.svRegister.getHeight());
        }

        L.e(
                mViewDataBinding.svRegister.isFillViewport() + "/" +
                        mViewDataBinding.svRegister.isSmoothScrollingEnabled() + "/" +
                        mViewDataBinding.svRegister.isFocusable() + "/" +
                        mViewDataBinding.svRegister.isScrollContainer() + "/"
        );

        // 按钮未完全可见时 滚动到底部
        if (fabLayoutListener != null) {
            // Removes the previous listener so repeated keyboard openings do not stack listeners
            // that each scroll.
            mViewDataBinding.floatingActionButton.removeOnLayoutChangeListener(fabLayoutListener);
        }
        fabLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // getLocalVisibleRect gives the visible part in the button's own coordinates. If
                // its bottom equals the button's height, the button is fully visible; otherwise
                // the form scrolls to its bottom.
                Rect r = new Rect();
                mViewDataBinding.floatingActionButton.getLocalVisibleRect(r);

                L.e(">> r.right" + r.right +
                        "r.bottom" + mViewDataBinding.floatingActionButton.getWidth() + "/" + mViewDataBinding.floatingActionButton.getHeight());
                if (mViewDataBinding.floatingActionButton.getHeight() == r.bottom) {
                    L.e(">> 不需滚动");
                } else {
                    scrollToBottom(mViewDataBinding.svRegister, mViewDataBinding.svRegister.getChildAt(0));
                }

            }
        };
        mViewDataBinding.floatingActionButton.addOnLayoutChangeListener(fabLayoutListener);
    }

    @Override
    public void onSoftKeyboardClosed() {
        // Applies the same params again on close to trigger a relayout; the listener from the last
        // opening stays attached.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(params);
    }

    /**
     * Click handler bound through data binding; each case matches a view id in the layout and runs
     * that view's action.
     */
    public class ViewClick {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_hide_pass:// 切换 密码隐藏
                    toggleShowPassword();
                    break;

                case R.id.tv_register_title:
                    // Marks the locally stored login setting as not in use, saves it, then
                    // reinitialises the network configuration through AppConstants.
                    LocalSetLoginBean  setLoginInfo = UtilCookies.getLocalSetLoginInfo();
                    setLoginInfo.isUse = false;
                    UtilCookies.saveLocalSetLoginInfo(setLoginInfo);
                    AppConstants.initSysNetConfig();
                    break;
                case R.id.iv_country:
                case R.id.tv_country_key:
                    // Opens the country list, passing 1 and the current country.
                    ChooseCountryActivity.start(LoginActivity.this, 1, countryEvent);
                    break;
                case R.id.iv_login_record:
                    showAccPopup();
                    break;
                case R.id.tv_toggle_login_type: // 切换 账号密码登陆 手机验证码登陆
                    toggleLoginType();
                    break;
                case R.id.tv_tip_r_l: // 切换 验证码登陆 手机号 密码登陆
                    toggleMobileLoginType();
                    // The enable rule differs between the two phone modes, so the button state is
                    // recomputed after the switch.
                    checkInputText();
                    break;

                case R.id.tv_forgot_pass: //忘记密码
                    ForgetPasswordActivity.start(LoginActivity.this);
                    break;
                case R.id.floatingActionButton:
                    // goLogin repeats the empty-field checks itself rather than relying on the
                    // button state.
                    goLogin();
                    break;
            }
        }

    }


    /**
     * EventBus subscriber on the main thread, so the view updates in setCountry run on the UI
     * thread; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(ChooseCountryEvent eventCountry) {
        if (eventCountry == null) {
            return;
        }

        setCountry(eventCountry.countryCode);// 切换
    }

    private void setCountry(CountryCode eventCountry) {
        // A country missing its locale or dialing code is ignored, and the current country stays.
        if (null == eventCountry || TextUtils.isEmpty(eventCountry.getLocale()) || TextUtils.isEmpty(eventCountry.code)) {
            return;
        }

        L.d(" >> setCountry >> getLocale= %s, getCode= %s, getName= %s, getEn_name= %s",
                eventCountry.getLocale(),
                eventCountry.code ,
                eventCountry.name ,
                eventCountry.en_name);

        // Copies into the existing countryEvent instead of replacing it, so every reader of the
        // field sees the new values.
        countryEvent.Clone(eventCountry);
        L.e("接收的国家是：" + eventCountry.toString());

        String packageName = getApplicationInfo().packageName;

        // For example, locale "TW" looks up the drawable vector_drawable_tw; Locale.ROOT keeps the
        // lowercasing independent of the device language. Glide then loads the flag with 4 dp
        // rounded corners, and the label reads "TW +886".
        int resId = getResources().getIdentifier("vector_drawable_" + eventCountry.getLocale().toLowerCase(Locale.ROOT), "drawable", packageName);
        ImageOption option = new ImageOption.Builder().resId(resId).imageView(mViewDataBinding.ivCountry).context(this).radiusDp(4f).build();
        GlideUtils.getInstance().loadImage(this, option);
        mViewDataBinding.tvCountryKey.setText(String.format("%s +%s", eventCountry.getLocale(), eventCountry.code));
    }


    @Override
    protected void onStop() {
        super.onStop();
        // When NewDeviceLoginActivity has come to the top, the loading indicator is hidden as this
        // screen stops.
        if (ActivityManager.getManager().isTopActivity(NewDeviceLoginActivity.class)) {
            hideLoading();
        }
    }

    @Override
    protected void onDisconnectNet() {
        // Tracks connectivity as reported by the base activity.
        hasNet = false;
    }

    @Override
    protected void onConnectedNet() {

        hasNet = true;
        // Reconnecting dismisses the disconnect dialog before its 3000 ms timer runs out.
        if (noNetDialog != null)
            noNetDialog.dismiss();
    }


}
