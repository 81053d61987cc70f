/*
 * Registration screen that collects a phone number and a nickname, checks the number against the
 * selected country with libphonenumber, and then requests an SMS code. Text listeners on both
 * fields enable the next button only while both hold non-blank text. A click on that button goes
 * through ViewClick to goRegister, which checks connectivity first, then the number, and only then
 * calls SmsCodeUtils. The selected country is kept in countryEvent and is overwritten in place
 * when a ChooseCountryEvent arrives on the main thread. A keyboard listener scrolls the form when
 * the keyboard would hide the button.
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
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseNetListenerMvvmActivity;
import com.lorrelia.immos.databinding.ActivityRegisterBinding;
import com.lorrelia.immos.eventbus.ChooseCountryEvent;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.glide.ImageOption;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.SmsCodeUtils;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.countrylist.ChooseCountryActivity;
import com.lorrelia.immos.view.countrylist.beans.CountryCode;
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
public class RegisterActivity extends BaseNetListenerMvvmActivity<ViewModel, ActivityRegisterBinding>
        implements SoftKeyBroadManager.SoftKeyboardStateListener {

    /**
     * Launches with no extras, so every new screen starts from the default country held in
     * countryEvent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    private SoftKeyBroadManager softKeyBroadManager;
    /**
     * Current country selection: its code goes into the SMS request and its locale is the region
     * used to parse the number; setCountry copies new values into this same object.
     */
    private CountryCode countryEvent = new CountryCode("", "886", "TW", "Taiwan");
    /**
     * Created once in initView; checkPhone needs initView to have run before any register click.
     */
    private PhoneNumberUtil utilPhone;
    private MenuItem menuItem;
    /**
     * Updated only by the base class's network callbacks; goRegister asks NetworkUtils directly
     * instead.
     */
    private boolean hasNet;
    /**
     * Held in a field so that either the 3-second timer in goRegister or onConnectedNet can
     * dismiss it, whichever comes first.
     */
    private CustomDialog noNetDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeRegisterToolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        utilPhone = PhoneNumberUtil.createInstance(getApplicationContext());

        ///键盘高度监听
        softKeyBroadManager = new SoftKeyBroadManager(mViewDataBinding.registerRoot);
        softKeyBroadManager.addSoftKeyboardStateListener(this);
        // Opens the keyboard on the account field half a second after setup instead of
        // immediately.
        mViewDataBinding.etRegister.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInputMethod(mViewDataBinding.etRegister);
            }
        }, 500);

        // Both fields start empty, so the button starts disabled and semi-transparent.
        enableOrDisableNext(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewDataBinding.etRegister.setEditTextCustomListener(new AutoCompleteTextViewClear.EditTextCustomListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as empty, and trimming makes input of only spaces count
                // as empty too.
                String inputAccount = s == null ? "" : s.toString().trim();
                L.e(" >> inputAccount >> p= %s", inputAccount);

                // Any non-blank account text hides the phone error tip, because -1 maps to an
                // empty string and so to INVISIBLE.
                if (s != null && !TextUtils.isEmpty(inputAccount)) {
                    showErrorTip(-1);
                }

                Editable nickName = mViewDataBinding.etName.getText();

                String inputNickName = nickName == null ? "" : nickName.toString().trim();

                // Both trimmed values must be non-empty; for example, account "0912" with nickname
                // "  " leaves the button disabled.
                if (!TextUtils.isEmpty(inputAccount) && !TextUtils.isEmpty(inputNickName)) {


                    enableOrDisableNext(true);
                } else {

                    enableOrDisableNext(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        mViewDataBinding.etName.setEditTextCustomListener(new AutoCompleteTextViewClear.EditTextCustomListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the account listener, except that it never touches the error tip.
                String inputNickName = s == null ? "" : s.toString().trim();

                Editable account = mViewDataBinding.etRegister.getText();
                String inputAccount = account == null ? "" : account.toString().trim();

                L.e(" >> inputNickName= %s", inputNickName);

                if (!TextUtils.isEmpty(inputAccount) && !TextUtils.isEmpty(inputNickName)) {
                    enableOrDisableNext(true);
                } else {
                    enableOrDisableNext(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });


        // The layout's click bindings call into this ViewClick instance.
        mViewDataBinding.setClicked(new ViewClick());

        ///确保进入页面能够响应点击事件
        mViewDataBinding.etRegister.setFocusable(true);
        mViewDataBinding.etRegister.setFocusableInTouchMode(true);
        mViewDataBinding.etRegister.requestFocus();

    }

    public class ViewClick {
        /**
         * Counts taps on the title; it is never reset while this ViewClick lives.
         */
        private int mClickCount;

        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.floatingActionButton:
                    // All checks happen in goRegister, so this branch only forwards the click.
                    getRegisterActivity().goRegister();
                    break;
                case R.id.tv_register_title:
                    countTitleClick(view);
                    break;
                case R.id.tv_qh:
                case R.id.iv_country:
                    RegisterActivity activity = getRegisterActivity();
                    // Passes 2, the current country and the boolean mClickCount < 5; after 0 to 4
                    // title taps the flag is true, and from the fifth tap on it is false.
                    ChooseCountryActivity.start(activity, 2, activity.countryEvent, mClickCount < 5);
                    break;
                default:
                    break;
            }
        }

        private void countTitleClick(View view) {
            mClickCount++;
        }

        private RegisterActivity getRegisterActivity() {
            return RegisterActivity.this;
        }

    }

    private String getContryKey() {
        // Dialing code without the plus sign, e.g. "886" for the default entry.
        return countryEvent.code;
    }

    private void enableOrDisableNext(boolean enabled) {
        mViewDataBinding.floatingActionButton.setEnabled(enabled);
        // A disabled button is shown at 60% opacity, and the change is animated rather than
        // instant.
        mViewDataBinding.floatingActionButton.animate().alpha(enabled ? 1f : 0.6f);
    }

    private String getLoginKey() {
        return mViewDataBinding.etRegister.getText().toString().trim();
    }

    private String getNickName() {
        // Returns an empty string when the binding is null, so the SMS call still gets a non-null
        // nickname.
        if (mViewDataBinding != null) {
            Editable nickNameText = mViewDataBinding.etName.getText();
            return nickNameText.toString().trim();
        }
        return "";
    }


    private void showErrorTip(int msg) {
        // A negative value means "hide"; any other value is taken as a string resource id. For
        // example, -1 gives "", which leads to INVISIBLE.
        showErrorTip(msg >= 0 ? getString(msg) : "");
    }

    private void showErrorTip(String s) {
        if (!TextUtils.isEmpty(s)) {
            mViewDataBinding.tvPhoneRuleTip.setText(s);
            mViewDataBinding.tvPhoneRuleTip.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space, so the fields below do not shift
            // when it toggles.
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
        // The question-mark item opens the feedback web page; every other item falls through to
        // the default handling.
        if (item.getItemId() == R.id.menu_wenhao_register_question) {
            WebActivity.start(
                    this,
                    getResources().getString(R.string.title_feedback),
                    WebUrlUtil.getFeedback(this));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * ScrollView滑动到底部
     */
    public void scrollToBottom(final ScrollView scroll, final View inner) {
        // Created lazily on first use; the same handler is cleared in onDestroy.
        if (handler == null) {
            handler = new Handler();
        }
        // Posted rather than run inline, so the heights are read after the pending layout pass.
        handler.post(() -> {
            if (scroll == null || inner == null) {
                return;
            }
            // 内层高度超过外层
            int offset = inner.getMeasuredHeight() - scroll.getHeight();
            if (offset < 0) {
                offset = 0;
            }
            scroll.smoothScrollBy(0, offset);
        });
    }


    private Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any queued scroll runnable so it cannot touch views after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 校验
     */
    private boolean checkPhone(boolean isManualClick) {
        String phone = getLoginKey();

        boolean isRightNum = false;
        // Input of three or fewer characters is treated as invalid without calling the parser.
        if (!TextUtils.isEmpty(phone) && phone.length() > 3) {
            try {
                //按所选国家解析号码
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
            // The "input right phone" message appears only for a manual click; otherwise an
            // invalid number just keeps the tip hidden.
            showErrorTip(isManualClick ? R.string.input_right_phone : -1);
        }

        return isRightNum;
    }

    private void goRegister() {
        // The keyboard is hidden first so that a dialog or error tip shown next is not covered.
        KeyboardUtils.hideSoftInput(RegisterActivity.this);


        // When offline, a disconnect dialog is shown, a 3000 ms timer dismisses it, and neither
        // the number check nor the request runs.
        if (!NetworkUtils.isConnected()) {
            noNetDialog = DialogXUtil.getInstance().showNetDisconnectLoading(getBaseContext());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (noNetDialog != null) {
                        noNetDialog.dismiss();
                    }
                }
            }, 3000);
            return;
        }

        // An invalid number stops here with the error tip visible, before any loading indicator
        // appears.
        if (!checkPhone(true)) {
            return;
        }
        showLoading();
        // Loading is hidden only when the observer receives true; a false value leaves it visible
        // until onStop hides it.
        SmsCodeUtils.getSmsCodeUI(RegisterActivity.this, 2, countryEvent.code, getLoginKey(), getNickName())
                .observe(RegisterActivity.this, o -> {
                    if (o) {
                        hideLoading();
                    }
                });
    }

    /**
     * 软键盘弹起
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // Setting the same params again requests a new layout, which triggers the layout listener
        // added below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(layoutParams);

        //带滚动条的控件
        ScrollView svZq = mViewDataBinding.svRegister;
        // Only logs whether the content is taller than the ScrollView; nothing below uses it.
        View child = svZq.getChildAt(0);
        //内容实际高度
        if (child != null) {
            int lastChildBottom = child.getHeight();
            int measuredHeight = mViewDataBinding.svRegister.getHeight();
            L.e(measuredHeight < lastChildBottom);//>>测试是否有滑动
        }

        L.e(mViewDataBinding.svRegister.isFillViewport() + "/"
                + mViewDataBinding.svRegister.isSmoothScrollingEnabled() + "/"
                + mViewDataBinding.svRegister.isFocusable() + "/"
                + mViewDataBinding.svRegister.isScrollContainer() + "/");

        // One-shot listener: it removes itself on its first call, so each keyboard opening adds at
        // most one scroll check.
        mViewDataBinding.floatingActionButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                Rect r = new Rect();
                mViewDataBinding.floatingActionButton.getLocalVisibleRect(r);
                L.e(">> r.right" + r.right + "r.bottom" + mViewDataBinding.floatingActionButton.getWidth() + "/" + mViewDataBinding.floatingActionButton.getHeight());
                // getLocalVisibleRect's bottom equals the full height only when the button is not
                // clipped at the bottom; for example, height 56 with a visible bottom of 20 means
                // the button is partly hidden, so the form scrolls to the end.
                if (mViewDataBinding.floatingActionButton.getHeight() == r.bottom) {
                    L.e(">> 不需滚动");
                } else {
                    scrollToBottom(mViewDataBinding.svRegister, mViewDataBinding.svRegister.getChildAt(0));
                }
            }
        });

    }

    /**
     * 软键盘关闭
     */
    @Override
    public void onSoftKeyboardClosed() {

        // Reassigning the params requests a relayout after the keyboard closes; no scroll is
        // attempted here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewDataBinding.floatingActionButton.getLayoutParams();
        mViewDataBinding.floatingActionButton.setLayoutParams(layoutParams);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(ChooseCountryEvent event) {
        // Null events are ignored, so the current country stays as it was.
        if (event == null) {
            return;
        }

        setCountry(event.countryCode);
    }

    private void setCountry(CountryCode event) {
        // A country with an empty locale or code is rejected, leaving the selection, the flag and
        // the label unchanged.
        if (event != null
                && !TextUtils.isEmpty(event.getLocale())
                && !TextUtils.isEmpty(event.code)
        ) {

            L.d(" >> setCountry >> getLocale= %s, getCode= %s, getName= %s, getEn_name= %s",
                    event.getLocale(), event.code, event.name, event.en_name
            );

            // Copies into the existing object instead of replacing the reference.
            countryEvent.Clone(event);

            L.e("接收的国家是：" + event.toString());

            ApplicationInfo applicationInfo = getApplicationInfo();
            // The flag drawable name comes from the lowercased locale, e.g. "TW" becomes
            // "vector_drawable_tw"; getIdentifier returns 0 when no such drawable exists.
            int resId = getResources().getIdentifier("vector_drawable_" +
                    event.getLocale().toLowerCase(Locale.ROOT), "drawable", applicationInfo.packageName);
            ImageOption option = new ImageOption.Builder()
                    .resId(resId)
                    .imageView(mViewDataBinding.ivCountry)
                    .context(this)
                    .radiusDp(4)
                    .build();

            GlideUtils.getInstance().loadImage(this, option);
            // The label shows the locale and dialing code, e.g. "TW +886".
            mViewDataBinding.tvQh.setText(String.format("%s +%s", event.getLocale(), event.code));
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any loading indicator left from goRegister when the screen is no longer visible.
        hideLoading();
    }

    @Override
    protected void onDisconnectNet() {
        hasNet = false;
    }

    @Override
    protected void onConnectedNet() {
        hasNet = true;
        // Reconnecting dismisses the disconnect dialog early, before its 3-second timer fires.
        if (noNetDialog != null) {
            noNetDialog.dismiss();
        }
    }
}
