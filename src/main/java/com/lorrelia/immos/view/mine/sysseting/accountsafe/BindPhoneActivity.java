/*
 * Lets the user enter a phone number to bind and pick its country, checks the number with
 * libphonenumber against the chosen country's region, asks the view model whether the number is
 * already bound, and then sends an SMS code through SmsCodeUtils. The boolean extra "key-boolean"
 * picks one of two modes. Before login, the toolbar shows, back works, and the third-party auth
 * bean from "key-bean" goes with the requests. After login, the toolbar is hidden and back is
 * ignored. A country picked in ChooseCountryActivity comes back as a ChooseCountryEvent and is
 * merged into countryEvent, which every check and SMS request reads.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.PopBindPhoneLayoutBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.login.thirdauth.bean.ThirdAuthBean;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.BindPhoneViewModel;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class BindPhoneActivity extends BaseMvvmActivity<BindPhoneViewModel, PopBindPhoneLayoutBinding> {
    private PhoneNumberUtil utilPhone;
    /**
     * Default selection (dialing code 886, region TW), used until the user picks another country;
     * setCountry updates this same object rather than replacing it.
     */
    private CountryCode countryEvent = new CountryCode("", "886", "TW", "Taiwan");

    /**
     * Puts no extras, so getIsBeforeLogin reads false and the screen runs in after-login mode;
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Both extras are read back later: the flag by getIsBeforeLogin and the bean by nextStep on
     * the before-login path.
     */
    public static void start(Context context, boolean isBeforeLogin, ThirdAuthBean thirdAuthBean) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("key-boolean", isBeforeLogin);
        intent.putExtra("key-bean", thirdAuthBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_bind_phone_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Before login the toolbar is visible, so it is passed to ImmersionBar as the title bar;
        // after login it is hidden (see below), so it is left out.
        if (getIsBeforeLogin()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(true).titleBar(getToolbar()).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        }

        // Opening the keyboard is delayed 500 ms rather than done at once, giving the window time
        // to be laid out and focused before the input method is requested.
        mViewDataBinding.etRegister.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethod(mViewDataBinding.etRegister);
            }
        }, 500);

        // Must exist before checkPhone runs, since parsing and validation go through this
        // instance.
        utilPhone = PhoneNumberUtil.createInstance(getApplicationContext());

        mViewDataBinding.etRegister.setEditTextCustomListener(new AutoCompleteTextViewClear.EditTextCustomListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String p = s == null ? "" : s.toString().trim();
                L.e(" >> inputAccount >> p= %s", p);
                // Any non-empty text clears the error tip and enables Next; real validation is
                // deferred to nextStep.
                if (s != null && !TextUtils.isEmpty(p)) {
                    showErrorTip(-1);
                }

                if (!TextUtils.isEmpty(p)) {
                    enableOrDisableNext(true);
                } else {
                    enableOrDisableNext(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });


        mViewDataBinding.etRegister.setFocusable(true);
        mViewDataBinding.etRegister.setFocusableInTouchMode(true);
        mViewDataBinding.etRegister.requestFocus();

        mViewDataBinding.floatingActionButton.setOnClickListener(this::nextStep);

        mViewDataBinding.tvQh.setOnClickListener(this::onChooseCountryClick);

        // Each tap on the title raises mClickCount; the last argument to
        // ChooseCountryActivity.start is mClickCount < 5, true for counts 0 to 4 and false from
        // the fifth tap on (5 < 5 is false).
        mViewDataBinding.tvRegisterTitle.setOnClickListener(this::showChoose86);

        mViewDataBinding.toolbar.toolbar.setVisibility(getIsBeforeLogin() ? View.VISIBLE : View.GONE);

        mViewDataBinding.tvRegisterTitle.setText(R.string.bind_phone_acc);
    }

    private boolean getIsBeforeLogin() {
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, as with startNewTask.
        return intent.getBooleanExtra("key-boolean", false);
    }

    @Override
    public void onBackPressed() {
        // After login, back presses are swallowed, so this screen cannot be left with the back
        // key.
        if (getIsBeforeLogin()) {
            super.onBackPressed();
        }
    }

    private int mClickCount;

    /**
     * A negative id means "clear the tip"; callers pass -1 for that.
     */
    private void showErrorTip(int tipStrId) {
        showErrorTip(tipStrId >= 0 ? getString(tipStrId) : "");
    }

    private void showErrorTip(String tipStr) {
        if (!TextUtils.isEmpty(tipStr)) {
            mViewDataBinding.tvPhoneRuleTip.setText(tipStr);
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift when
            // it toggles.
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.INVISIBLE);
        }
    }

    @SingleClick
    private void onChooseCountryClick(View v) {
        ChooseCountryActivity.start(BindPhoneActivity.this, 2, countryEvent, mClickCount < 5);
    }

    private void showChoose86(View v) {
        mClickCount++;
    }

    private ThirdAuthBean mThirdAuthBean;

    @SingleClick
    private void nextStep(View v) {
        KeyboardUtils.hideSoftInput(this);
        // Passing true shows the "input right phone" tip when validation fails; nothing is sent
        // then.
        boolean isRightNum = checkPhone(true);
        if (!isRightNum) {
            return;
        }

        showLoading();

        if (getIsBeforeLogin()) {
            // The before-login path needs the auth bean; if it is missing or its third type is -1,
            // loading is hidden and nothing further happens.
            mThirdAuthBean = (ThirdAuthBean) getIntent().getSerializableExtra("key-bean");
            if (mThirdAuthBean == null || mThirdAuthBean.getThirdType() == -1) {
                hideLoading();
                return;
            }

            // Here true means the number is not registered, which leads to a register-type SMS (2)
            // carrying the bean; false shows the already-bound dialog. A null result toasts only
            // when the network is down.
            mViewModel.checkMobileIsBindNoLogin(countryEvent.code, getLoginKey(), mThirdAuthBean.getThirdType()).observe(this, result -> {
                hideLoading();
                if (result != null) {
                    if (result) {
                        //未注册过
                        sendRegisterSmsCode(mThirdAuthBean);
                    } else {
                        showAccIsBindTipDialog(mThirdAuthBean);
                    }
                } else {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                    }
                }
            });
        } else {
            // The meaning is reversed from the before-login check: true means the number is
            // already bound, so the dialog is shown; false sends the bind-type SMS (4) directly.
            mViewModel.checkMobileIsBindLogin(countryEvent.code, getLoginKey()).observe(this, result -> {
                hideLoading();
                if (result != null) {
                    if (result) {
                        //已绑定的
                        showAccIsBindTipDialog(null);
                    } else {
                        sendBindSmsCode();
                    }
                } else {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.getDefaultMaker().show(R.string.error_code_90001000);
                    }
                }
            });
        }
    }

    private void sendBindSmsCode() {
        showLoading();
        // The loading indicator is hidden only when the emitted value is true.
        SmsCodeUtils.getSmsCodeUI(BindPhoneActivity.this, 4, countryEvent.code, getLoginKey()).observe(this, aBoolean -> {
            if (aBoolean) {
                hideLoading();
            }
        });
    }

    private void sendBindSmsCode(ThirdAuthBean thirdAuthBean) {
        showLoading();
        // Same bind request as the overload above, with an empty string and the auth bean passed
        // through to SmsCodeUtils.
        SmsCodeUtils.getSmsCodeUI(BindPhoneActivity.this, 4, countryEvent.code, getLoginKey(), "", thirdAuthBean).observe(this, aBoolean -> {
            if (aBoolean) {
                hideLoading();
            }

        });
    }

    private void sendRegisterSmsCode(ThirdAuthBean thirdAuthBean) {
        showLoading();
        // Type 2 instead of 4 marks this as a registration code request rather than a bind
        // request.
        SmsCodeUtils.getSmsCodeUI(BindPhoneActivity.this, 2, countryEvent.code, getLoginKey(), "", thirdAuthBean).observe(this, aBoolean -> {
            if (aBoolean) {
                hideLoading();
            }

        });
    }

    /**
     * Confirming the dialog always goes on to a bind SMS: a null bean (after-login path) picks the
     * overload without auth data, a non-null bean the one that carries it.
     */
    private void showAccIsBindTipDialog(ThirdAuthBean thirdAuthBean) {
        DialogXUtil.getInstance().showConfirm(
                BindPhoneActivity.this,
                getString(R.string.phone_is_registered_tip),
                new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        baseDialog.dismiss();
                        if (thirdAuthBean == null) {
                            sendBindSmsCode();
                        } else {
                            sendBindSmsCode(thirdAuthBean);
                        }
                        return true;
                    }
                },
                true);
    }

    private boolean checkPhone(boolean isShowTip) {
        String phone = getLoginKey();
        boolean isRightNum = false;
        // Input of three characters or fewer, such as "123", is rejected without parsing.
        // Otherwise the selected country's locale (for example "TW") is the default region, so
        // numbers typed without a leading + are read as national numbers of that country. A parse
        // exception leaves the result false.
        if (!TextUtils.isEmpty(phone) && phone.length() > 3) {
            try {
                Phonenumber.PhoneNumber phoneNumber = utilPhone.parse(phone, countryEvent.getLocale());
                isRightNum = utilPhone.isValidNumber(phoneNumber);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }
        L.e(" >> isRightNum= %s", isRightNum);
        if (isRightNum) {
            showErrorTip(-1);
        } else {
            // Only a false isShowTip clears the tip on failure; the shown caller always passes
            // true.
            if (!isShowTip) {
                showErrorTip(-1);
            } else {
                showErrorTip(R.string.input_right_phone);
            }

        }
        return isRightNum;
    }


    private String getLoginKey() {
        // Trimmed text is used both for validation and for every request, so the number checked is
        // the number sent.
        return mViewDataBinding.etRegister.getText().toString().trim();
    }

    private void enableOrDisableNext(boolean isEnable) {
        mViewDataBinding.floatingActionButton.setEnabled(isEnable);
        // A disabled button is dimmed to 60% opacity with an animation rather than hidden.
        mViewDataBinding.floatingActionButton.animate().alpha(isEnable ? 1f : .6f);
    }

    private void setCountry(CountryCode event) {
        // Selections lacking a locale or dialing code are ignored, so countryEvent never ends up
        // with empty values that checkPhone or the requests would use.
        if (event == null || TextUtils.isEmpty(event.getLocale()) || TextUtils.isEmpty(event.code)) {
            return;
        }

        L.d(" >> setCountry >> getLocale= %s, getCode= %s, getName= %s, getEn_name= %s", event.getLocale(), event.code, event.name, event.en_name);

        // Clone is called on the existing countryEvent with the new selection, so later checks and
        // requests see the new country through the same field.
        countryEvent.Clone(event);

        L.e("接收的国家是：" + event.toString());

        ApplicationInfo appInfo = getApplicationInfo();
        // The flag drawable is found by name, for example locale "TW" gives "vector_drawable_tw";
        // getIdentifier returns 0 if no such drawable exists. Locale.ROOT keeps the lowercasing
        // the same whatever the device language.
        int resID = getResources().getIdentifier("vector_drawable_" + event.getLocale().toLowerCase(Locale.ROOT),
                "drawable", appInfo.packageName);

        ImageOption option = new ImageOption.Builder()
                .resId(resID)
                .imageView(mViewDataBinding.ivCountry)
                .context(BindPhoneActivity.this)
                .radiusDp(4f)
                .build();
        GlideUtils.getInstance().loadImage(this, option);
        // Shows the dialing code with a plus sign, for example "886" becomes "+886".
        mViewDataBinding.tvQh.setText(String.format("+%s", event.code));
    }


    /**
     * Delivered on the main thread because setCountry touches views; a null countryCode inside the
     * event is filtered out by setCountry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(ChooseCountryEvent event) {
        if (event == null) {
            return;
        }
        setCountry(event.countryCode);
    }
}
