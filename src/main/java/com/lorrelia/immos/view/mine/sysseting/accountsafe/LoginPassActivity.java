/*
 * Lets the user set or change the login password through old, new and confirm fields bound to the
 * view model. The same property callback on all three fields calls updateMenuStatus after each
 * edit, enabling the toolbar's confirm action only when the required input is present. Tapping
 * confirm runs a chain of view-model checks, shows the first failure in tvTipLP2, and otherwise
 * submits the change. On success it closes the keyboard, opens the login screen and asks
 * ActivityManager to pop activities, passing PreLoginActivity. Whether the old-password field is
 * visible decides if an old password is required.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityLoginPassLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel;
import com.sj.base_core.manage.ActivityManager;

/**
 * 功能描述：登录密码设置
 */

public class LoginPassActivity extends BaseMvvmActivity<LoginPassViewModel, ActivityLoginPassLayoutBinding> {
    /**
     * Set only in afterMenus, so updateMenuStatus relies on the menu having been created before
     * any field changes.
     */
    private TextView confirmTv;
    private MenuItem menuItem;
    /**
     * Applied only when the old-password field is shown; without it, any non-empty new passwords
     * pass this check.
     */
    private final int PASSWORD_LENGTH_MIN = 8;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.login_pass);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true)
                .init();

        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter());

        // One shared callback on all three fields, so any edit re-evaluates the whole form.
        mViewModel.oldPass.addOnPropertyChangedCallback(callback);
        mViewModel.newPass.addOnPropertyChangedCallback(callback);

        mViewModel.newPass2.addOnPropertyChangedCallback(callback);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pass_layout;
    }

    /**
     * Its methods are bound from the layout. Each one flips one field's mask flag and then applies
     * the new state to that field and its eye icon.
     */
    public class Presenter {

        @SingleClick
        public void ivHidePassClick1(View view) {
            oldPassMasked = !oldPassMasked;
            hideOrShowPass(mViewDataBinding.etOldPassword, mViewDataBinding.ivHidePass, oldPassMasked);
        }

        @SingleClick
        public void ivHidePassClick2(View view) {
            newPassMasked = !newPassMasked;
            hideOrShowPass(mViewDataBinding.etNewPassword, mViewDataBinding.ivHidePass2, newPassMasked);
        }

        @SingleClick
        public void ivHidePassClick3(View view) {
            newPass2Masked = !newPass2Masked;
            hideOrShowPass(mViewDataBinding.etNewPassword2, mViewDataBinding.ivHidePass3, newPass2Masked);
        }

    }


    /**
     * True means masked. Each flag is flipped before it is applied, so the first tap on a field's
     * icon reveals its text.
     */
    private boolean oldPassMasked = true;
    private boolean newPassMasked = true;
    private boolean newPass2Masked = true;

    /**
     * When the old-password field is gone, the two new fields only need to be non-empty. Otherwise
     * all three must be non-empty and both new ones at least 8 characters long. For example, old
     * "abc", new "1234567" and confirm "12345678" give false because the new password has 7
     * characters.
     */
    private boolean inputPassComplete() {
        String newPass1 = mViewModel.newPass.get();
        String newPass2 = mViewModel.newPass2.get();

        if (mViewDataBinding.etOldPassword.getVisibility() == View.GONE) {
            return !TextUtils.isEmpty(newPass1) && !TextUtils.isEmpty(newPass2);
        } else { //旧密码有必须输入项
            String oldPass = mViewModel.oldPass.get();
            return !TextUtils.isEmpty(oldPass) && !TextUtils.isEmpty(newPass1) && newPass1.length() >= PASSWORD_LENGTH_MIN && !TextUtils.isEmpty(newPass2) && newPass2.length() >= PASSWORD_LENGTH_MIN;

        }
    }

    /**
     * hide false shows plain text with the closed-eye icon, and hide true masks it with the
     * open-eye icon. Afterwards the cursor is put at the end of any non-empty text.
     */
    private void hideOrShowPass(EditText et, ImageView iv, boolean hide) {
        if (!hide) {
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            iv.setImageResource(R.drawable.ic_eye_close_fill);
        } else {
            iv.setImageResource(R.drawable.ic_eye_fill);
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (!TextUtils.isEmpty(et.getText())) {
            et.setSelection(et.getText().toString().length());
        }
    }

    /**
     * Keeps the text colour and both enabled flags in step, so the confirm text never looks
     * enabled while the item is disabled.
     */
    protected void updateMenuStatus() {
        if (!inputPassComplete()) {
            confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
            menuItem.setEnabled(false);
            confirmTv.setEnabled(false);
        } else {
            confirmTv.setTextColor(getResources().getColor(R.color.green53));
            menuItem.setEnabled(true);
            confirmTv.setEnabled(true);
        }
    }

    @Override
    protected void afterMenus(Menu menu) {
        // The confirm action is the R.id.add item's action view. Tapping its text is routed
        // through onOptionsItemSelected, so a tap on either one runs the same validation.
        menuItem = menu.findItem(R.id.add);
        confirmTv = menuItem.getActionView().findViewById(R.id.tv_manage);
        confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        confirmTv.setEnabled(false);
        menuItem.setEnabled(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            // Sets a default tip first; each failing check below overwrites it and returns true to
            // consume the tap without submitting.
            mViewDataBinding.tvTipLP2.setText(mViewDataBinding.etOldPassword.getVisibility() == View.GONE ? R.string.set_login_pass_tip : R.string.set_login_pass_tip1);
            if (mViewDataBinding.etOldPassword.getVisibility() == View.VISIBLE && !mViewModel.isRightOldPass()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip4);
                return true;
            }

            if (mViewDataBinding.etNewPassword.getVisibility() == View.VISIBLE && !mViewModel.isInputNewPass()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip1);
                return true;
            }

            // Unlike the neighbouring checks, this one runs whether or not the old-password field
            // is visible.
            if (mViewModel.isSamePassNewAndOld()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip5);
                return true;
            }

            if (mViewDataBinding.etNewPassword2.getVisibility() == View.VISIBLE && !mViewModel.isInputNewPass2()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip);
                return true;
            }

            if (!mViewModel.isSamePass()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip2);
                return true;
            }

            if (!mViewModel.isMatPass()) {
                mViewDataBinding.tvTipLP2.setText(R.string.set_login_pass_tip3);
                return true;
            }

            showLoading();
            // Loading is hidden for any result; only a true result leaves this screen, otherwise
            // the user stays on the form.
            mViewModel.changePass().observe(this, result -> {
                hideLoading();
                if (result) {
                    hideInputMethod();
                    PreLoginActivity.toLoginActivity(this);
                    ActivityManager.getManager().popAllActivity(PreLoginActivity.class);
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Ignores which property changed and simply recomputes the confirm action's state from all
     * fields.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateMenuStatus();
        }
    };

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }
}
