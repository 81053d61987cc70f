/*
 * Gates entry to a chat session behind a per-session password. The companion start picks the
 * route: it opens ActivityChatMsg directly when the session has no entry password or is already
 * the application's current session, and otherwise opens this screen. In both cases the session
 * and focusMessage extras are carried along. Here the typed password is compared with two stored
 * passwords, and either one opens the chat. The clear-messages password first deletes the
 * session's messages. Forget password hands the same intent to ActivityChatMsgForgetPassword.
 */
package com.lorrelia.immos.view.chatmessage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.widget.Toolbar

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.obdefen.utils.SimpleTextWatcher
import com.lorrelia.immos.HomeApplication
import com.lorrelia.immos.R
import com.lorrelia.immos.base.BaseMvvmActivity
import com.lorrelia.immos.base.BaseViewModel
import com.lorrelia.immos.databinding.ActivityChatMsgVerifyPasswordBinding
import com.lorrelia.immos.util.toActivity
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean
import com.lorrelia.immos.view.chatSession.utils.ChatlistDeleteUtils
import com.melmetix.MiChat.vo.chat.VOChatInfo

import java.io.Serializable

class ActivityChatMsgVerifyPassword :
    BaseMvvmActivity<BaseViewModel, ActivityChatMsgVerifyPasswordBinding>() {
    companion object {
        /**
         * A null session opens nothing. A null focusMessage is still stored, as a null extra.
         */
        fun start(context: Context, sessionBean: ChatSessionBean?, focusMessage: VOChatInfo?) {
            if (sessionBean == null) {
                return
            }
            val intent = Intent()
            intent.putExtra("session", sessionBean as Serializable)
            intent.putExtra("focusMessage", focusMessage as Serializable?)
            // When the context is not an activity, or its application is not HomeApplication, the
            // left side is null. In that case isTop is false for any non-null sessionID.
            val isTop = (context.toActivity()?.application as? HomeApplication)?.currentSessionId == sessionBean.sessionID
            // Example: an empty pwdForInSession opens the chat directly, while a set password with
            // a different current session opens this verify screen.
            if (TextUtils.isEmpty(sessionBean.pwdForInSession) || isTop) {
                intent.setClass(context, ActivityChatMsg::class.java)
            } else {
                intent.setClass(context, ActivityChatMsgVerifyPassword::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_chat_msg_verify_password

    override fun getToolbar(): Toolbar = mViewDataBinding.toolbar

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewDataBinding.toolbar.setTitle(R.string.chat_unlock)
        // Without a session extra the screen closes at once and no listeners are attached.
        val sessionBean =
            intent.getSerializableExtra("session") as? ChatSessionBean ?: kotlin.run {
                finish()
                return
            }
        mViewDataBinding.etPwd.addTextChangedListener(SimpleTextWatcher(afterTextChanged = { editable ->
            mViewDataBinding.tvConfirm.isEnabled = editable != null && !TextUtils.isEmpty(editable.toString())
        }))
        // The text is compared exactly as typed, with no trimming.
        mViewDataBinding.tvConfirm.setOnClickListener {
            val pwd = mViewDataBinding.etPwd.text.toString()
            // 验证密码
            if (sessionBean.pwdForInSession == pwd || sessionBean.pwdForInSessionAndClearMsg == pwd) {
                // Only the clear-messages password deletes anything. clearMsgSyncEachOther chooses
                // between deleting for all users of the session and deleting only for this user.
                // Deletion runs before the chat opens.
                if (sessionBean.pwdForInSessionAndClearMsg == pwd) {
                    if (sessionBean.clearMsgSyncEachOther) { // 互相删
                        ChatlistDeleteUtils.deleteAllUserSession(sessionBean, false, false)
                    } else { // 单独删
                        ChatlistDeleteUtils.deleteSelfSession(sessionBean, false, false)
                    }
                }
                // Retargeting this screen's own intent carries session and focusMessage to the
                // chat. Finishing keeps the verify screen out of the back stack.
                startActivity(intent.setClass(this, ActivityChatMsg::class.java))
                finish()
            } else {
                ToastUtils.getDefaultMaker().show(R.string.session_password_error)
            }
        }
        // This screen is not finished here, so it stays underneath the forget-password screen.
        mViewDataBinding.tvForgetPassword.setOnClickListener {
            startActivity(
                intent.setClass(this, ActivityChatMsgForgetPassword::class.java)
            )
        }
    }

}
