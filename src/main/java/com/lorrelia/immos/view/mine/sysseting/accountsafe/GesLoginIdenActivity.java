/*
 * Asks the user to enter their existing password and checks it through the view model, reporting
 * the outcome to the screen that started it for a result. Data binding links the layout to the
 * view model's oldPass value and to the Presenter, whose click handlers toggle password masking
 * and run the check. A correct password sets RESULT_OK and closes the screen; a wrong one keeps it
 * open with an error tip. The request code given to startResult comes back through the intent and
 * picks the back label's text.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGesLoginIdenLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel;

public class GesLoginIdenActivity extends BaseMvvmActivity<LoginPassViewModel, ActivityGesLoginIdenLayoutBinding> {

    /**
     * Read from the launching intent in initView; stays -1 when the extra is missing.
     */
    private int nRequestCode = -1;

    /**
     * Registered on the view model's oldPass in initView, so it runs updateBtnStatus on each
     * change of that value.
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateBtnStatus();
        }
    };

    /**
     * The same number goes in the "int" extra and is used as the request code, so the caller's
     * onActivityResult sees the value initView reads back.
     */
    public static void startResult(Activity activity, int nReqCode) {
        Intent intent = new Intent(activity, GesLoginIdenActivity.class);
        intent.putExtra("int", nReqCode);
        activity.startActivityForResult(intent, nReqCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void backClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ges_login_iden_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Default label, replaced below when the request code is 2.
        mViewDataBinding.tvBackGIdenP.setText(R.string.close_gesture_pass);
        ImmersionBar.with(this).titleBar(mViewDataBinding.toolbar).init();
        // Must be read before the label check below; a missing extra gives -1, which keeps the
        // default label.
        nRequestCode = getIntent().getIntExtra("int", -1);
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.setPresenter(new Presenter());
        mViewDataBinding.tvBackGIdenP.setOnClickListener(this::backClick);
        mViewModel.oldPass.addOnPropertyChangedCallback(callback);

        if (nRequestCode == 2) {
            mViewDataBinding.tvBackGIdenP.setText(R.string.num_pass_close);
        }
    }

    protected void updateBtnStatus() {
    }

    private boolean inputPassComplete() {
        // TextUtils.isEmpty treats null as empty, so this is true only for a non-null, non-empty
        // string.
        return !TextUtils.isEmpty(mViewModel.oldPass.get());
    }

    public class Presenter{

        @SingleClick
        public void ivHidePassClick1(View view) {
            // passMasked starts true, so the first tap reveals the password and the next hides it
            // again.
            passMasked = !passMasked;
            hideOrShowPass(mViewDataBinding.etGesIdenPassword, mViewDataBinding.ivHideGesIdenPass, passMasked);
        }

        public void onClick(View view) {
            if (view.getId() == R.id.bt_ges_iden_pass) {
                checkLoginPass();
            }
        }
    }

    private boolean passMasked = true;
    private void hideOrShowPass(EditText editText, ImageView imageView, boolean masked) {
        if (masked) {
            imageView.setImageResource(R.drawable.ic_eye_fill);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_eye_close_fill);
        }
        // Places the cursor after the last character so typing continues at the end; skipped when
        // the field is empty.
        if (!TextUtils.isEmpty(editText.getText())) {
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * The Presenter ignores the returned flag; callers learn the outcome from the result code or
     * from the screen staying open with the tip.
     */
    public boolean checkLoginPass() {
        if(mViewModel.isRightOldPass() ){
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }else{
            mViewDataBinding.tvTipLGesP2.setText(R.string.pass_login_iden_err_tip);
        }
        return false;
    }
}
