/*
 * Connects ShareBottomDialogView to its layout. It finds the share image into target.ivShare and
 * gives each of the five buttons a debouncing listener that forwards to target.onClick. The button
 * views are kept so unbind can detach their listeners and clear every reference. unbind works
 * once; a second call throws.
 */
package com.lorrelia.immos.view.mainactivity.diglogs;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class ShareBottomDialogView_ViewBinding implements Unbinder {
  private ShareBottomDialogView target;

  private View tvShare1, tvShare2, tvShare3, tvCancel;
  private View tvShare4;

  @UiThread
  public ShareBottomDialogView_ViewBinding(ShareBottomDialogView target) {
    // Uses the popup itself as the root view for all lookups.
    this(target, target);
  }

  @UiThread
  public ShareBottomDialogView_ViewBinding(ShareBottomDialogView target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or of another type. The quoted description
    // is used in that error message.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShare'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_share1, "method 'onClick'");
    this.tvShare1 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one burst of taps doesn't call
    // onClick several times and report a share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_share2, "method 'onClick'");
    this.tvShare2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_share3, "method 'onClick'");
    this.tvShare3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_share4, "method 'onClick'");
    this.tvShare4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    this.tvCancel = view;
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
    ShareBottomDialogView target = this.target;
    // Guards against a second unbind, after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShare = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the popup.
    tvShare1.setOnClickListener(null);
    this.tvShare1 = null;
    tvShare2.setOnClickListener(null);
    this.tvShare2 = null;
    tvShare3.setOnClickListener(null);
    this.tvShare3 = null;
    tvShare4.setOnClickListener(null);
    this.tvShare4 = null;
    tvCancel.setOnClickListener(null);
    this.tvCancel = null;
  }
}
