/*
 * Lets the user change their signature, which is submitted from a toolbar completion item rather
 * than a button. initData stores the current signature and attaches a watcher. The watcher moves
 * the cursor to the end when the text matches that signature, and enables the completion item only
 * for non-empty text that differs from it. afterMenus finds the item and its tv_manage action
 * view, starts both disabled, and routes taps on the view to onOptionsItemSelected. Submitting
 * sends the trimmed text through the view model, then refreshes self info and finishes on success.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEditSignLayoutMvvmBinding;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;

public class EditSigneActivity extends BaseMvvmActivity<SelfSetingViewModel,ActivityEditSignLayoutMvvmBinding> {
    /**
     * Signature from the base info. It drives both the enable state of the completion item and the
     * unchanged check on submit.
     */
    private String oldSign;
    /**
     * Set in afterMenus together with menuItem. Until both are set, updateConfirmMenuStatus does
     * nothing.
     */
    private TextView confirmTv;
    private MenuItem menuItem;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(mViewDataBinding.edSign.getText()) && mViewDataBinding.edSign.getText() != null &&mViewDataBinding.edSign.getText().toString().equals(oldSign)){
                mViewDataBinding.edSign.setSelection(mViewDataBinding.edSign.getText().toString().length());
                mViewDataBinding.edSign.requestFocus();
            }
            // Uses the raw s, not trimmed text. For example, with old "hi", the text "hi!" enables
            // the item, while "hi" or empty text disables it. Text of only spaces counts as
            // non-empty here and enables it.
            updateConfirmMenuStatus(!TextUtils.isEmpty(s) && !s.toString().equals(oldSign));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    };

    public static void startResult(Activity mActivity, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, EditSigneActivity.class), requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_sign_layout_mvvm;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeToobarSign.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.change_sign);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarSign.toolbar)
                .keyboardEnable(true).init();
    }

    @Override
    protected void initData(Bundle bundle) {
        VOUserAllInfo voUserAllInfo = mViewModel.getSelfInfoLiveData().getValue();
        oldSign = voUserAllInfo.userBaseInfo.signInfo;
        mViewDataBinding.edSign.addTextChangedListener(textWatcher);
        mViewDataBinding.setUser(mViewModel);
    }

    /**
     * Changes the text colour and the enabled flag of the menu item and its action view together,
     * so they always match. A call made before afterMenus has set both fields is ignored.
     */
    protected void updateConfirmMenuStatus(boolean isEnabled) {
        if (confirmTv != null && menuItem != null) {
            if (!isEnabled) {
                confirmTv.setTextColor(getResources().getColor(R.color.black_4d_10));
                menuItem.setEnabled(false);
                confirmTv.setEnabled(false);
            } else {
                confirmTv.setTextColor(getResources().getColor(R.color.green53));
                menuItem.setEnabled(true);
                confirmTv.setEnabled(true);
            }
        }
    }

    @Override
    protected int menu() {
        return R.menu.menu_only_completed;
    }

    @Override
    protected void afterMenus(Menu menu) {
        menuItem = menu.findItem(R.id.add);
        View menuItemView = menuItem.getActionView();
        confirmTv = menuItemView.findViewById(R.id.tv_manage);
        // The item starts disabled and stays so until the watcher sees text that differs from
        // oldSign.
        updateConfirmMenuStatus(false);
        // The custom action view receives the taps instead of the menu item, so they are forwarded
        // to onOptionsItemSelected by hand.
        confirmTv.setOnClickListener(v -> onOptionsItemSelected(menuItem));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.add) {
            String content = mViewDataBinding.edSign.getText().toString().trim();
            // Only two cases are refused: old and new both empty, or both non-empty and equal. Old
            // "hi" with trimmed input "" passes both checks and sends an empty signature. Old
            // empty with input "hi" also passes.
            if (TextUtils.isEmpty(oldSign) && TextUtils.isEmpty(content)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3339));
                // Returns false after the toast, reporting the item as not handled.
                return false;
            }
            if (!TextUtils.isEmpty(oldSign) && !TextUtils.isEmpty(content)) {
                if (oldSign.contentEquals(content)){
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3339));
                    return false;
                }
            }
            mViewModel.updateSign(content, new SimpleCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    hideInputMethod();
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3340));
                    // Self info is reloaded only after the server accepts the new signature, and
                    // then the screen closes.
                    mViewModel.updateSelfInfo();
                    finish();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3341));
                }
            });
            // Returns true as soon as the request is sent. The result arrives later through the
            // callback.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
