/*
 * A screen where the user enters a phone number and a country to request an SMS code for resetting
 * a password. On start it restores the phone and country of the first saved login entry. A country
 * picked in ChooseCountryActivity comes back as a ChooseCountryEvent on the main thread and is
 * copied into countryEvent by setCountry. The submit button checks connectivity, validates the
 * number with libphonenumber against the country's region, then asks SmsCodeUtils for a code and
 * hides the loading view once its LiveData reports true. While the soft keyboard is open, a layout
 * listener on the button scrolls the form to the bottom if the button is clipped.
 */
package com.lorrelia.immos.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.databinding.ActivityForgetpasswordBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
import com.lorrelia.immos.view.model.LoginParams;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;
import com.sj.base_core.eventbus.BindEventBus;
import com.sj.base_core.util.L;
import com.sj.base_core.util.SoftKeyBroadManager;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ForgetPasswordActivity extends BaseNetListenerMvvmActivity<ViewModel, ActivityForgetpasswordBinding> implements SoftKeyBroadManager.SoftKeyboardStateListener {
    /**
     * Default country until a saved or chosen one arrives; setCountry copies into this same
     * instance through Clone instead of replacing it, so the picker is always handed the current
     * selection.
     */
    private CountryCode countryEvent = new CountryCode("", "886", "TW", "Taiwan");
    private boolean hasNet;
    /**
     * Shown when submit is pressed offline; dismissed after 3 seconds by the shared handler, or
     * earlier by onConnectedNet.
     */
    private CustomDialog noNetDialog;
    /**
     * Created once in initView; checkPhone dereferences it, so initView must run before any
     * validation.
     */
    private PhoneNumberUtil utilPhone;
    private MenuItem menuItem;
    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * Current layout listener on the button, kept so it can be removed when the keyboard reopens
     * or closes; null while the keyboard is closed.
     */
    private View.OnLayoutChangeListener fabLayoutListener;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeRegisterToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        // The Android build of libphonenumber needs a Context to load its metadata; the
        // application context is used.
        utilPhone = PhoneNumberUtil.createInstance(getApplicationContext());

        // Watches the root layout and reports keyboard changes to onSoftKeyboardOpened and
        // onSoftKeyboardClosed below.
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.registerRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
    }

    /***
     * 恢复第一个注册，或登录时选择的手机号
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        LoginParams loginParamHistoryFirst = SharedPreUtils.getInstance().getLoginParamHistoryFirst(this, false);
        // A stored entry whose locale or code is empty still restores the phone, but setCountry
        // ignores it and the default country stays.
        if (loginParamHistoryFirst != null) {
            mViewDataBinding.etRegister.setText(loginParamHistoryFirst.getPhone());
            setCountry(loginParamHistoryFirst.getCountry());
        }

        mViewDataBinding.etRegister.setEditTextCustomListener(new AutoCompleteTextViewClear.EditTextCustomListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank text clears the error tip; the tip is shown again only by
                // checkPhone on submit, and blank input leaves it as it is.
                String p = s == null ? "" : s.toString().trim();
                L.e(" >> inputAccount >> p= %s", p);
                if (s != null && !TextUtils.isEmpty(p))
                    showErrorTip(-1);
            }
        });
        mViewDataBinding.setClicked(new ViewClick());
    }

    private String getContryKey() {
        return countryEvent.code;
    }

    /**
     * Trimmed so surrounding spaces never reach the parser or the SMS request.
     */
    private String getLoginKey() {
        return mViewDataBinding.etRegister.getText().toString().trim();
    }

    /**
     * A negative id clears the tip: -1 becomes "" and the view goes INVISIBLE.
     */
    private void showErrorTip(int res) {
        showErrorTip(res >= 0 ? getString(res) : "");
    }

    private void showErrorTip(String p) {
        if (!TextUtils.isEmpty(p)) {
            mViewDataBinding.tvPhoneRuleTip.setText(p);
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the form below does not shift
            // when the tip toggles.
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int menu() {
        return R.menu.menu_wenhao_register;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.menu_wenhao_register_question);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_wenhao_register_question) {
            WebActivity.start(this, getResources().getString(R.string.title_feedback), WebUrlUtil.getFeedback(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Handler handler;

    /**
     * Posted so the heights are read after pending layout. The offset is content height minus
     * viewport height, clamped at 0: content 1200 px in an 800 px view scrolls by 400, content 600
     * px scrolls by 0. The scroll is relative, and ScrollView keeps it within its range.
     */
    public void scrollToBottom(final ScrollView scrollview, final View view) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.post(() -> {
            if (scrollview == null || view == null)
                return;
            int offset = view.getMeasuredHeight() - scrollview.getHeight();
            if (offset < 0) {
                offset = 0;
            }
            scrollview.smoothScrollBy(0, offset);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending scrolls and the delayed dialog dismissal so none of them run after the
        // activity is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Numbers of three characters or fewer are rejected without parsing; "123" gives false. The
     * country's locale is the default region for numbers typed without a + prefix, and a parse
     * failure counts as invalid. With showTip false an invalid number only clears the tip.
     */
    private boolean checkPhone(boolean showTip) {
        String phone = getLoginKey();
        boolean isRightNum = false;
        if (!TextUtils.isEmpty(phone) && phone.length() > 3) {
            try {
                Phonenumber.PhoneNumber phoneNumberProto = utilPhone.parse(phone, countryEvent.getLocale());
                isRightNum = utilPhone.isValidNumber(phoneNumberProto);
            } catch (NumberParseException e) {
                e.printStackTrace();
            }
        }

        L.e(" >> isRightNum= %s", isRightNum);
        if (isRightNum)
            showErrorTip(-1);
        else
            showErrorTip(showTip ? R.string.input_right_phone : -1);
        return isRightNum;
    }

    @Override
    protected void onConnectedNet() {
        hasNet = true;
        if (noNetDialog != null)
            noNetDialog.dismiss();
    }

    @Override
    protected void onDisconnectNet() {
        hasNet = false;
    }

    public class ViewClick {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.floatingActionButton:
                    goResetPassword();
                    break;
                case R.id.iv_country:
                case R.id.tv_qh:
                    // The request code 3 and the current country go to the picker; this class
                    // takes a chosen country only through onSignEvent.
                    ChooseCountryActivity.start(ForgetPasswordActivity.this, 3, countryEvent);
                    break;
            }
        }
    }

    private void goResetPassword() {
        // The keyboard is hidden first, which also ends the keyboard-open scroll handling.
        KeyboardUtils.hideSoftInput(this);
        if (!NetworkUtils.isConnected()) {
            // The shared handler is created here if scrollToBottom has not already made it.
            noNetDialog = DialogXUtil.getInstance().showNetDisconnectLoading(getBaseContext());
            if (handler == null)
                handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (noNetDialog != null)
                        noNetDialog.dismiss();
                }
            }, 3000);
        } else if (checkPhone(true)) {
            showLoading();
            // Loading is hidden only when the LiveData emits true; false keeps it showing. The
            // observer follows this activity's lifecycle, and onStop also hides loading.
            SmsCodeUtils.getSmsCodeUI(this, 3, countryEvent.code, getLoginKey()).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean stop) {
                    if (stop) {
                        hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // Setting the same params back requests a new layout pass for the button, which reaches
        // the listener registered below.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(params);

        // This block and the next line only log whether the content is taller than the ScrollView;
        // nothing depends on them.
        int sc_h = mViewDataBinding.svRegister.getHeight();
        View child = mViewDataBinding.svRegister.getChildAt(0);
        if (child != null) {
            int child_h = child.getHeight();
            boolean isScroll = sc_h < child_h;
            L.e(isScroll);
        }
        L.e(mViewDataBinding.svRegister.isFillViewport() + "/" + mViewDataBinding.svRegister.isSmoothScrollingEnabled() + "/" + mViewDataBinding.svRegister.isFocusable() + "/" + mViewDataBinding.svRegister.isScrollContainer() + "/");

        // The button is fully visible when its visible rect reaches its full height. If the bottom
        // edge is clipped, the content scrolls to the bottom. The listener replaces any earlier
        // one and is removed when the keyboard closes.
        if (fabLayoutListener != null)
            mViewDataBinding.floatingActionButton.removeOnLayoutChangeListener(fabLayoutListener);
        fabLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                mViewDataBinding.floatingActionButton.getLocalVisibleRect(r);
                L.e(">> r.right" + r.right + "r.bottom" + mViewDataBinding.floatingActionButton.getWidth() + "/" + mViewDataBinding.floatingActionButton.getHeight());
                // Example: a 56 px button whose visible rect ends at r.bottom 40 has 16 px hidden,
                // so the form scrolls.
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
        // Removed so layouts while the keyboard is hidden trigger no scrolling.
        if (fabLayoutListener != null) {
            mViewDataBinding.floatingActionButton.removeOnLayoutChangeListener(fabLayoutListener);
            fabLayoutListener = null;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(ChooseCountryEvent event) {
        if (event == null) return;
        CountryCode countryCode = event.countryCode;
        setCountry(countryCode);
    }

    private void setCountry(CountryCode countryCode) {
        // Countries missing a locale or a code are ignored and countryEvent stays unchanged.
        if (countryCode != null && !TextUtils.isEmpty(countryCode.getLocale()) && !TextUtils.isEmpty(countryCode.code)) {
            L.d(" >> setCountry >> getLocale= %s, getCode= %s, getName= %s, getEn_name= %s", countryCode.getLocale(), countryCode.code,
                    countryCode.name, countryCode.en_name);
            countryEvent.Clone(countryCode);
            L.e("接收的国家是：" + countryCode.toString());

            ApplicationInfo info = getApplicationInfo();
            // The flag drawable is found by name, with the locale lowercased under Locale.ROOT so
            // "TW" always maps to "vector_drawable_tw" whatever the device language; getIdentifier
            // returns 0 when no such drawable exists.
            int id = getResources().getIdentifier("vector_drawable_" + countryCode.getLocale().toLowerCase(Locale.ROOT),
                    "drawable", info.packageName);
            ImageOption build = new ImageOption.Builder()
                    .resId(id)
                    .imageView(mViewDataBinding.ivCountry)
                    .context(this)
                    .radiusDp(4)
                    .build();
            GlideUtils.getInstance().loadImage(this, build);

            // The label reads the locale and dialing code, e.g. "TW +886".
            mViewDataBinding.tvQh.setText(String.format("%s +%s", countryCode.getLocale(), countryCode.code));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides a loading view still showing from goResetPassword when the screen stops, since the
        // lifecycle-bound observer gets no updates while stopped.
        hideLoading();
    }

}
