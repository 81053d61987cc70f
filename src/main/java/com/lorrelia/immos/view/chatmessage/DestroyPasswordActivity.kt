package com.lorrelia.immos.view.chatmessage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrelia.immos.R
import com.lorrelia.immos.base.BaseMvvmActivity
import com.lorrelia.immos.databinding.ActivityDestroyPasswordLayoutBinding
import com.lorrelia.immos.util.dialog.DialogXUtil
import com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel

/**
 * Destroy password of a chat, opened by tapping the session password row of the chat details
 * twice. Entering the chat with this password clears its history, on both sides when the second
 * switch is on. The switches are InterceptSwith rows, so their state only follows the server.
 */
class DestroyPasswordActivity :
    BaseMvvmActivity<DestroyChatPasswordViewModel, ActivityDestroyPasswordLayoutBinding>(),
    View.OnTouchListener {
    companion object {
        private const val KEY_SESSION_ID = "sessionId"

        /**
         * An empty session id opens nothing.
         */
        fun start(context: Context, sessionId: String?) {
            if (TextUtils.isEmpty(sessionId)) {
                return
            }
            val intent = Intent(context, DestroyPasswordActivity::class.java)
            intent.putExtra(KEY_SESSION_ID, sessionId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_destroy_password_layout

    override fun getToolbar(): Toolbar = mViewDataBinding.toolbar.toolbar

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        getToolbar().setTitle(R.string.destroy_password)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(getToolbar())
            .init()
        mViewDataBinding.model = mViewModel
        mViewDataBinding.illSessionDestroyPassword.setOnTouchListener(this)
        mViewDataBinding.illDestroyEachOther.setOnTouchListener(this)
        mViewDataBinding.clCurrentSessionDestroyPassword.setOnClickListener { inputPassword() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val sessionId = intent.getStringExtra(KEY_SESSION_ID) ?: kotlin.run {
            finish()
            return
        }
        mViewModel.setSessionId(sessionId)
        // The password is shown as one '*' per character; the binding handles the visibility.
        mViewModel.sessionInfoLiveData.observe(this) { session ->
            val pwd = session?.pwdForInSessionAndClearMsg ?: ""
            mViewDataBinding.tvCurrentSessionDestroyPassword.text = "*".repeat(pwd.length)
            mViewDataBinding.sbDestroyEachOther.isChecked = session?.clearMsgSyncEachOther ?: false
        }
    }

    /**
     * Reacts on ACTION_DOWN and never consumes the touch, like the switch rows of the chat details.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        val session = mViewModel.sessionInfoLiveData.value ?: return false
        when (v.id) {
            R.id.ill_session_destroy_password -> {
                if (TextUtils.isEmpty(session.pwdForInSessionAndClearMsg)) {
                    inputPassword()
                } else {
                    DialogXUtil.getInstance().showConfirm(this, getString(R.string.destroy_password),
                        getString(R.string.destroy_password_close_message), null, { _, _ ->
                            showLoading()
                            mViewModel.setPwdForIntoSessionAndClearMsg(false, null).observe(this) { hideLoading() }
                            false
                        }, false)
                }
            }
            R.id.ill_destroy_each_other -> {
                showLoading()
                mViewModel.setClearMsgSyncEachOther(!session.clearMsgSyncEachOther).observe(this) { hideLoading() }
            }
        }
        return false
    }

    /**
     * Asks for a new destroy password. It must not be empty nor equal the entry password, which
     * opens the chat without clearing it.
     */
    private fun inputPassword() {
        val session = mViewModel.sessionInfoLiveData.value ?: return
        DialogXUtil.getInstance().showInputDialog(this, getString(R.string.destroy_password),
            getString(R.string.destroy_password_open_message), null, getString(R.string.destroy_password_hint),
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, Int.MAX_VALUE, getString(R.string.sure), -1,
            { dialog, _ ->
                val input = dialog.inputText.trim()
                when {
                    TextUtils.isEmpty(input) -> {
                        ToastUtils.getDefaultMaker().show(R.string.destroy_password_cant_be_empty)
                        true
                    }
                    input == session.pwdForInSession -> {
                        ToastUtils.getDefaultMaker().show(R.string.destroy_password_same_as_session_password)
                        true
                    }
                    else -> {
                        showLoading()
                        mViewModel.setPwdForIntoSessionAndClearMsg(true, input).observe(this) { hideLoading() }
                        false
                    }
                }
            }, false)
    }
}
