/*
 * Lets the user change their account value. It reads the current account from the shared view
 * model's self-info LiveData, checks the trimmed input in the data-bound submit handler, and sends
 * it through the view model. initData has to run before any submit, because it binds the view
 * model and click handler and stores the old account used to refuse an unchanged value. On success
 * the screen asks the view model to refresh self info and then finishes. On failure it only shows
 * a toast and stays open.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEditAccountLayoutMvvmBinding;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;

public class EditAccoutActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityEditAccountLayoutMvvmBinding> {

    /**
     * Account read from the self-info LiveData in initData and compared with the input so that a
     * submit that changes nothing is refused.
     */
    private String oldAccount;

    /**
     * Starts this screen with startActivityForResult, so the caller gets the given request code
     * back in its onActivityResult.
     */
    public static void startResult(Activity mActivity, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, EditAccoutActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_account_layout_mvvm;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeToobarAccount.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.change_tanke_accout);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarAccount.toolbar)
                .keyboardEnable(true).init();
    }

    @Override
    protected void initData(Bundle bundle) {
        mViewDataBinding.setUser(mViewModel);
        mViewDataBinding.setSubClicked(new ClickListener());
        // Reads the LiveData's current value directly. The account comes from the base-info part
        // of the self info.
        VOUserAllInfo voUserAllInfo = mViewModel.getSelfInfoLiveData().getValue();
        oldAccount = voUserAllInfo.userBaseInfo.userAcc;
    }

    public class ClickListener {
        public void onClickSubmit(View view) {
            // The input is trimmed first, so text made only of whitespace counts as empty and is
            // refused.
            String account = mViewDataBinding.edTanke.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3334));
                return;
            }
            // The unchanged check runs only when an old account exists. For example, old "abc" and
            // input " abc " trims to "abc", so it is refused before any request is sent.
            if (!TextUtils.isEmpty(oldAccount) && oldAccount.contentEquals(account)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3335));
                return;
            }
            mViewModel.updateAccount(account, new SimpleCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    hideInputMethod();
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3336));
                    // The self info is reloaded only after the server has accepted the change, and
                    // then the screen closes.
                    mViewModel.updateSelfInfo();
                    finish();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3337));
                }
            });
        }
    }

}
