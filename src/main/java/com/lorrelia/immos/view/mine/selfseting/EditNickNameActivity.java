/*
 * Lets the user change their nickname. initData binds the view model and submit handler and stores
 * the current nickname from the self-info LiveData. It also attaches a watcher that moves the
 * cursor to the end whenever the text equals that nickname. Submit trims the input, refuses empty
 * or unchanged values with a toast, and sends anything else through the view model. Success hides
 * the keyboard, refreshes self info and finishes, while failure only shows a toast.
 */
package com.lorrelia.immos.view.mine.selfseting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityEditNickNameLayoutBinding;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.okhttp.SimpleCallback;

public class EditNickNameActivity extends BaseMvvmActivity<SelfSetingViewModel, ActivityEditNickNameLayoutBinding> {

    /**
     * Nickname from the base info. The watcher and the submit check both compare the input with
     * it.
     */
    private String oldNickname;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the field's current text rather than s. When it equals the old nickname, for
            // example "Tom" typed back to "Tom", the cursor moves to index 3 and the field
            // requests focus.
            if (!TextUtils.isEmpty(mViewDataBinding.edNickName.getText()) && mViewDataBinding.edNickName.getText() != null &&mViewDataBinding.edNickName.getText().toString().equals(oldNickname)){
                mViewDataBinding.edNickName.setSelection(mViewDataBinding.edNickName.getText().toString().length());
                mViewDataBinding.edNickName.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Starts this screen with startActivityForResult, so the caller's onActivityResult receives
     * requestCode.
     */
    public static void startResult(Activity mActivity, int requestCode) {
        mActivity.startActivityForResult(new Intent(mActivity, EditNickNameActivity.class), requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nick_name_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.includeToobarNickname.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.change_nick_name);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mViewDataBinding.includeToobarNickname.toolbar)
                .keyboardEnable(true).init();
    }

    @Override
    protected void initData(Bundle bundle) {
        mViewDataBinding.setUser(mViewModel);
        mViewDataBinding.setSubClicked(new ClickListener());
        VOUserAllInfo voUserAllInfo = mViewModel.getSelfInfoLiveData().getValue();
        // The nickname is read before the watcher is attached, so the watcher has the old value
        // from its first call.
        oldNickname = voUserAllInfo.userBaseInfo.userNickname;
        mViewDataBinding.edNickName.addTextChangedListener(textWatcher);
    }

    public class ClickListener {
        public void onClickSubmit(View view) {
            // Trimming makes input made only of spaces count as empty, so it is refused with the
            // first toast.
            String nickName = mViewDataBinding.edNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3314));
                return;
            }
            // An unchanged value is refused only when an old nickname exists. For example, old
            // "Tom" and input "Tom " trims to "Tom" and sends no request.
            if (!TextUtils.isEmpty(oldNickname) && oldNickname.contentEquals(nickName)){
                ToastUtils.getDefaultMaker()
                        .show(getResources().getString(R.string.msg_3331));
                return;
            }
            mViewModel.updateNickname(nickName, new SimpleCallback<String>() {
                @Override
                public void onUiSuccess(String data) {
                    // The keyboard is hidden before the screen finishes, so it is not left open.
                    hideInputMethod();
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3332));
                    // Self info is reloaded only after the server accepts the new nickname.
                    mViewModel.updateSelfInfo();
                    finish();
                }

                @Override
                public void onUiFailure(int code, String msg) {
                    // code and msg are ignored, so every failure shows the same message and the
                    // screen stays open.
                    ToastUtils.getDefaultMaker()
                            .show(getResources().getString(R.string.msg_3333));
                }
            });
        }
    }
}
