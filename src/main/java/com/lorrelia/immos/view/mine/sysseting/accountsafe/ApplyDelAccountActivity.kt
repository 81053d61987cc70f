/*
 * Shows the account-deletion terms in a web view and lets the user delete the account only after
 * ticking the agreement box. The checkbox writes isReadAgreeDelAcc in the view model, and
 * observing that value syncs the box and enables or dims the delete button. Confirming the dialog
 * calls requestDelAccount and logs out once its result arrives.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.map
import com.gyf.immersionbar.ImmersionBar
import com.lorrelia.immos.R
import com.lorrelia.immos.base.BaseMvvmActivity
import com.lorrelia.immos.databinding.ActivityApplyDelAccountLayoutBinding
import com.lorrelia.immos.util.WebUrlUtil
import com.lorrelia.immos.util.dialog.DialogXUtil
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel
import com.lorrelia.immos.widget.web.WebHolder
import com.melmetix.MiChat.locator.LibLocator

class ApplyDelAccountActivity
  : BaseMvvmActivity<SelfSetingViewModel, ActivityApplyDelAccountLayoutBinding>() {

  companion object {
    /**
     * Launches the screen without extras.
     */
    fun start(context: Context) {
      context.startActivity(Intent(context, ApplyDelAccountActivity::class.java))
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_apply_del_account_layout

  override fun getToolbar(): Toolbar = mViewDataBinding.toolbar.toolbar

  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this)
      .statusBarDarkFont(true, 0.2f)
      .titleBar(R.id.toolbar)
      .init()
    mViewDataBinding.model = mViewModel
    getToolbar().setTitle(R.string.account_del)

    WebHolder.with(this, mViewDataBinding.webContainer).apply {
      // The web content can switch pull-to-refresh on or off for sRefresh.
      setRefreshStateListener {
        mViewDataBinding?.apply {
          sRefresh.setEnableRefresh(it)
        }
      }
      loadUrl(WebUrlUtil.getDeleteAccUrl())
    }
    mViewDataBinding.btDelAcc.setOnClickListener(this::delAccount)
  }
  //删除账户
  private fun delAccount(view: View) {
    DialogXUtil.getInstance().showConfirm(this, getString(R.string.account_del_confirm), { _, _ ->
      showLoading()
      // Loading is hidden and logout runs on each value the request's LiveData emits, whatever
      // that value is.
      mViewModel.requestDelAccount().observe(this, {
        hideLoading()
        LibLocator.getInstance().Logout()
      })
      false
    }, true)
  }


  override fun initData(savedInstanceState: Bundle?) {
    // Checkbox changes go into the view model rather than straight to the button, so the observer
    // below stays the only place that sets the button's state.
    mViewDataBinding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
      mViewModel.isReadAgreeDelAcc.value = isChecked
    }
    // For example, false gives alpha 0.3 and a disabled, unclickable button, while true gives full
    // opacity and enables it.
    mViewModel.isReadAgreeDelAcc.map { it }.observe(this, {
      mViewDataBinding.cbAgree.isChecked = it!!
      mViewDataBinding.btDelAcc.alpha = if (it) 1.0f else 0.3f
      mViewDataBinding.btDelAcc.isEnabled = it
      mViewDataBinding.btDelAcc.isClickable = it
    })
  }

}
