/*
 * Binds DialogNotifyBlack's views and click handler. The constructor finds the two text views, the
 * action button and the close icon in the source view, stores the text fields on the target, and
 * routes both clicks to target.onClick through debouncing listeners. unbind reverses this once,
 * clearing the fields and the click listeners so the views no longer hold the popup.
 */
package com.lorrelia.immos.view.chatmessage.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class DialogNotifyBlack_ViewBinding implements Unbinder {
  private DialogNotifyBlack target;

  private View tvBtSetView;

  private View ivCloseView;

  @UiThread
  public DialogNotifyBlack_ViewBinding(DialogNotifyBlack target) {
    // Uses the popup itself as the root to search.
    this(target, target);
  }

  @UiThread
  public DialogNotifyBlack_ViewBinding(final DialogNotifyBlack target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, naming the field, when the id is absent or
    // the view has the wrong type, so layout changes fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_d_notify1, "field 'tvTitle'", TextView.class);
    target.tvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_d_notify2, "field 'tvTitleSub'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_open_notify_set, "field 'tvBtSet' and method 'onClick'");
    target.tvBtSet = Utils.castView(view, R.id.tv_go_open_notify_set, "field 'tvBtSet'", TextView.class);
    // The view is kept so unbind can remove its listener.
    tvBtSetView = view;
    // DebouncingOnClickListener ignores further clicks until its reset, posted to the main thread,
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_d_notify_close, "method 'onClick'");
    ivCloseView = view;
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
    DialogNotifyBlack target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleSub = null;
    target.tvBtSet = null;

    tvBtSetView.setOnClickListener(null);
    tvBtSetView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
