/*
 * Declares the typed views and the click handler slot for the send code layout, plus static
 * helpers to inflate or bind it. The overloads without a component pass the default component to
 * their deprecated twins, which give the layout id to the base class to build the binding. A
 * subclass implements setClicked so that setting the handler triggers a rebind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.widget.VerifyCodeView;

public abstract class ActivitySendCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView edContain;

  /**
   * Binding of the included toolbar layout; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding includeSendCodeToolbar;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeTitle2;

  @NonNull
  public final TextView tvNotCode;

  @NonNull
  public final TextView tvReSend;

  @NonNull
  public final TextView tvRightCode;

  /**
   * Click handler the layout's expressions call; it is assigned through setClicked and read back
   * with getClicked.
   */
  @Bindable
  protected SendCodeActivity.ViewClick mClicked;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views, including
   * the included toolbar binding, come in already resolved.
   */
  protected ActivitySendCodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerifyCodeView edContain, ToolbarMvvmBinding includeSendCodeToolbar,
      TextView tvCodeTitle, TextView tvCodeTitle2, TextView tvNotCode, TextView tvReSend,
      TextView tvRightCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContain = edContain;
    this.includeSendCodeToolbar = includeSendCodeToolbar;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeTitle2 = tvCodeTitle2;
    this.tvNotCode = tvNotCode;
    this.tvReSend = tvReSend;
    this.tvRightCode = tvRightCode;
  }

  /**
   * Implementations store the handler and schedule a rebind so the layout's click expressions use
   * it.
   */
  public abstract void setClicked(@Nullable SendCodeActivity.ViewClick clicked);

  @Nullable
  public SendCodeActivity.ViewClick getClicked() {
    return mClicked;
  }

  @NonNull
  public static ActivitySendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySendCodeLayoutBinding>inflateInternal(inflater, R.layout.activity_send_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ActivitySendCodeLayoutBinding>inflateInternal(inflater, R.layout.activity_send_code_layout, null, false, component);
  }

  @NonNull
  public static ActivitySendCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_send_code_layout.
    return (ActivitySendCodeLayoutBinding)bind(component, view, R.layout.activity_send_code_layout);
  }
}
