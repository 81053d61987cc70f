/*
 * Reads the session id from the intent, passes it to the view model and binds the layout to that
 * model. sessionInfoLiveData drives what the screen shows, and every action reads the current
 * session from it, doing nothing while it is null. Touching the password row asks to turn the
 * destroy password on or off. Turning it on, and changing it from the current-password row, both
 * go through one input dialog that ends in setDestroyPassword(true, input); turning it off calls
 * setDestroyPassword(false, null).
 */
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
import com.melmetix.MiChat.vo.chat.VOSessionInfo

/**
 * 销毁密码设置：a second password for entering a chat that opens it with every message
 * cleared, and whether the other side is cleared too. Reached from the one-to-one and group
 * chat details.
 */
class DestroyPasswordActivity :
    BaseMvvmActivity<DestroyChatPasswordViewModel, ActivityDestroyPasswordLayoutBinding>(),
    View.OnTouchListener {

    companion object {
        /**
         * The extra is written only by start and read only in initView, so both must use this key.
         */
        private const val KEY_SESSION_ID = "key-string"

        @JvmStatic
        fun start(context: Context, sessionId: String) {
            val intent = Intent(context, DestroyPasswordActivity::class.java)
            intent.putExtra(KEY_SESSION_ID, sessionId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_destroy_password_layout

    override fun getToolbar(): Toolbar = mViewDataBinding.toolbar.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.setTitle(R.string.destroy_password)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(toolbar).init()
        // getStringExtra gives null when the activity was started without the extra, and that null
        // is passed on as is.
        mViewModel.setSessionId(intent.getStringExtra(KEY_SESSION_ID))
        mViewDataBinding.model = mViewModel
        // Only these two rows send touches to onTouch; the current-password row uses a plain
        // click.
        mViewDataBinding.illSessionDestroyPassword.setOnTouchListener(this)
        mViewDataBinding.illDestroyEachOther.setOnTouchListener(this)
        mViewDataBinding.clCurrentSessionDestroyPassword.setOnClickListener { changeDestroyPassword() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The switches and rows that depend only on whether a destroy password is set are bound in
        // the layout; the masked password and the both-sides switch are set here.
        mViewModel.sessionInfoLiveData.observe(this) { session ->
            if (session == null) return@observe
            val pwd = session.pwdForInSessionAndClearMsg
            // Only the length is shown: a six-character password appears as "******", and a null
            // password leaves the text empty.
            mViewDataBinding.tvCurrentSessionDestroyPassword.text = if (pwd == null) "" else "*".repeat(pwd.length)
            // The switch is reset from the session on every update, so it also shows the outcome
            // of a change started in onTouch.
            mViewDataBinding.sbDestroyEachOther.isChecked = session.clearMsgSyncEachOther
        }
    }

    /**
     * The rows take every touch (InterceptLinlayout) and hand only ACTION_DOWN here; the switches
     * change when the server answers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Acting only on the first event of a gesture keeps one tap from opening a dialog or
        // sending a request more than once.
        if (event.action != MotionEvent.ACTION_DOWN) return false
        val session = mViewModel.sessionInfoLiveData.value ?: return false
        when (v.id) {
            R.id.ill_session_destroy_password -> {
                // A null or empty destroy password counts as off, so the touch offers to turn it
                // on; otherwise it offers to turn it off.
                if (TextUtils.isEmpty(session.pwdForInSessionAndClearMsg)) {
                    DialogXUtil.getInstance().showConfirm(this, getString(R.string.kind_tips),
                        getString(R.string.destroy_password_open_kind_message), null, { _, _ ->
                            askDestroyPassword(session, getString(R.string.destroy_password_open_tips), null)
                            // Returning false lets the confirm dialog close; returning true is
                            // what keeps the input dialog open.
                            false
                        }, false)
                } else {
                    DialogXUtil.getInstance().showConfirm(this, getString(R.string.kind_tips),
                        getString(R.string.destroy_password_close_kind_message), null, { _, _ ->
                            mViewModel.setDestroyPassword(false, null)
                            false
                        }, false)
                }
            }

            R.id.ill_destroy_each_other -> {
                // The request asks for the opposite of what the switch shows now, e.g. a checked
                // switch sends false.
                val eachOther = !mViewDataBinding.sbDestroyEachOther.isChecked
                // Each touch adds a new observer, tied to this activity's lifecycle, to the
                // LiveData returned for that request.
                mViewModel.setClearMsgSyncEachOther(eachOther).observe(this) { checked ->
                    mViewDataBinding.sbDestroyEachOther.isChecked = checked
                }
            }
        }
        // False is returned even for handled touches, so the view's own touch handling still runs.
        return false
    }

    private fun changeDestroyPassword() {
        val session = mViewModel.sessionInfoLiveData.value ?: return
        // The current password is put into the input as its starting text, so the user edits it
        // rather than typing from scratch.
        askDestroyPassword(session, getString(R.string.destroy_password_change_tips), session.pwdForInSessionAndClearMsg)
    }

    /**
     * Input dialog for the destroy password. It stays open on an empty password or one equal to
     * the chat's entry password, which would make the two indistinguishable.
     */
    private fun askDestroyPassword(session: VOSessionInfo, message: String, current: String?) {
        DialogXUtil.getInstance().showInputDialog(this, getString(R.string.password), message, current,
            getString(R.string.enter_the_unlock_password),
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, Int.MAX_VALUE,
            getString(R.string.sure), -1, { dialog, _ ->
                val input = dialog.inputText.trim()
                when {
                    TextUtils.isEmpty(input) -> {
                        ToastUtils.getDefaultMaker().show(R.string.session_password_cant_be_empty)
                        true
                    }

                    // The trimmed input is compared with the chat's entry password; when that
                    // entry password is null, no non-empty input can match it.
                    input == session.pwdForInSession -> {
                        ToastUtils.getDefaultMaker().show(R.string.destroy_password_is_same_as_session_password)
                        true
                    }

                    else -> {
                        mViewModel.setDestroyPassword(true, input)
                        // False closes the dialog once the request has been sent.
                        false
                    }
                }
            }, false)
    }
}
