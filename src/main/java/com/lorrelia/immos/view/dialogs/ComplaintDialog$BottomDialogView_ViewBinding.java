/*
 * Connects a ComplaintDialog.BottomDialogView to its layout. The constructor looks up the recycler
 * view and two clickable views under the source view, and routes both clicks to the target's
 * onClick; unbind undoes this. The one-argument constructor uses the target itself as the source,
 * so the target's layout must already be inflated. A second unbind throws, because the first one
 * clears target.
 */
package com.lorrelia.immos.view.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class ComplaintDialog$BottomDialogView_ViewBinding implements Unbinder {
  private ComplaintDialog.BottomDialogView target;

  /**
   * Kept only so that unbind can detach the listener set here.
   */
  private View ivCloseCmView;

  private View tvAgreeSendView;

  @UiThread
  public ComplaintDialog$BottomDialogView_ViewBinding(ComplaintDialog.BottomDialogView target) {
    this(target, target);
  }

  @UiThread
  public ComplaintDialog$BottomDialogView_ViewBinding(final ComplaintDialog.BottomDialogView target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cm, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_cm, "method 'onClick'");
    ivCloseCmView = view;
    // ButterKnife's debouncing wrapper ignores repeated clicks that arrive in quick succession
    // before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_send, "method 'onClick'");
    tvAgreeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDialog.BottomDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivCloseCmView.setOnClickListener(null);
    ivCloseCmView = null;
    tvAgreeSendView.setOnClickListener(null);
    tvAgreeSendView = null;
  }
}
