/*
 * Unlocks a chat by checking a password through LoginPassViewModel. The layout is bound to the
 * view model, and isRightOldPass alone decides whether the password is accepted. The confirm
 * button stays disabled while the field is empty, and an eye icon switches between plain and
 * masked display. On success the incoming intent, with the extras its opener set, is retargeted to
 * ActivityChatMsg and started. The stack is then trimmed through ActivityManager and this screen
 * finishes.
 */
package com.lorrelia.immos.view.chatmessage

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.obdefen.utils.SimpleTextWatcher
import com.lorrelia.immos.R
import com.lorrelia.immos.base.BaseMvvmActivity
import com.lorrelia.immos.databinding.ActivityChatMsgForgetPasswordBinding
import com.lorrelia.immos.view.mainactivity.MainActivity
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel
import com.sj.base_core.manage.ActivityManager

class ActivityChatMsgForgetPassword :
    BaseMvvmActivity<LoginPassViewModel, ActivityChatMsgForgetPasswordBinding>() {

    override fun getLayoutId() = R.layout.activity_chat_msg_forget_password

    override fun getToolbar(): Toolbar = mViewDataBinding.toolbar



    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // This binding must be in place before confirm is clicked, because clickConfirm asks only
        // mViewModel whether the password is right and never reads the EditText.
        mViewDataBinding.model = mViewModel
        mViewDataBinding.toolbar.setTitle(R.string.chat_unlock)
        // Confirm is enabled only for non-empty text; for example, deleting the last character
        // disables it again.
        mViewDataBinding.etPwd.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { editable ->
            mViewDataBinding.tvConfirm.isEnabled = editable != null && !TextUtils.isEmpty(editable.toString())
        }))
        mViewDataBinding.ivEye.setOnClickListener { clickIvEye(it) }
        mViewDataBinding.tvConfirm.setOnClickListener { clickConfirm(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The icon's tag is true while the password is masked. A missing tag counts as masked, so the
     * first tap flips true to false and reveals the text.
     */
    fun clickIvEye(v: View) {
        if (mViewDataBinding.ivEye.tag == null) {
            mViewDataBinding.ivEye.tag = true
        }
        mViewDataBinding.ivEye.tag = !(mViewDataBinding.ivEye.tag as Boolean)
        if (!(mViewDataBinding.ivEye.tag as Boolean)) {
            // HideReturnsTransformationMethod shows the characters as typed and is paired with the
            // closed-eye icon.
            mViewDataBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mViewDataBinding.ivEye.setImageResource(R.drawable.ic_eye_close_fill)
        } else {
            mViewDataBinding.ivEye.setImageResource(R.drawable.ic_eye_fill)
            mViewDataBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // After the display change the cursor is put after the last character. This step is
        // skipped when the field is empty.
        if (!TextUtils.isEmpty(mViewDataBinding.etPwd.text)) {
            mViewDataBinding.etPwd.setSelection(mViewDataBinding.etPwd.text.toString().length)
        }
    }

    /**
     * On a wrong password a toast is shown and the user stays on this screen.
     */
    fun clickConfirm(v: View) {
        if (!mViewModel.isRightOldPass()) {
            ToastUtils.getDefaultMaker().show(R.string.session_password_error)
            return
        }
        // 验证通过，跳转
        intent.setClass(this@ActivityChatMsgForgetPassword, ActivityChatMsg::class.java)
        // Starting with the intent that opened this screen passes the opener's extras on to
        // ActivityChatMsg.
        startActivity(intent)
        ActivityManager.getManager().popAllActivity(MainActivity::class.java)
        finish()
    }

}
