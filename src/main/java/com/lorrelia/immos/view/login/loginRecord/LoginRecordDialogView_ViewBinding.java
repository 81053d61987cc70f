/*
 * Wires LoginRecordDialogView's field and clicks from a view tree and undoes that again. The
 * constructor looks up rv_login_record into recyclerView and attaches listeners that send both
 * button clicks to target.onClick. unbind clears the field and listeners and may be called only
 * once.
 */
package com.lorrelia.immos.view.login.loginRecord;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class LoginRecordDialogView_ViewBinding implements Unbinder {
  private LoginRecordDialogView target;

  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public LoginRecordDialogView_ViewBinding(LoginRecordDialogView target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public LoginRecordDialogView_ViewBinding(final LoginRecordDialogView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, naming the field or method in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_login_record, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_lr_cancel, "method 'onClick'");
    btnCancelView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just passed on, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lr_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRecordDialogView target = this.target;
    // A second unbind fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
