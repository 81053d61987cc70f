/*
 * Abstract data binding for popview_auto_sign_layout that exposes five EditTexts, an ImageView and
 * six TextViews as public final fields and holds one TestInputViewModel variable. The subclass
 * that ViewDataBinding picks fills the fields and implements setModel, which stores the model in
 * mModel. The inflate and bind overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated forms. Reading input from
 * the edit texts is left to callers, who work with these fields directly.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.dialog.TestInputViewModel;

public abstract class PopviewAutoSignLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAutoSignCount;

  @NonNull
  public final EditText etAutoSignDelay;

  @NonNull
  public final EditText etAutoSignDelay2;

  @NonNull
  public final EditText etAutoSignText;

  @NonNull
  public final EditText etAutoSignTime;

  @NonNull
  public final ImageView ivCEClose;

  @NonNull
  public final TextView tvCEPosting;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip22;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * Current value of the model layout variable; it is null until setModel is called. Marked
   * bindable so it can be reported as a changed property.
   */
  @Bindable
  protected TestInputViewModel mModel;

  /**
   * Called by the subclass once each view is found. The twelve view arguments arrive in the same
   * order as the fields are declared.
   */
  protected PopviewAutoSignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAutoSignCount, EditText etAutoSignDelay, EditText etAutoSignDelay2,
      EditText etAutoSignText, EditText etAutoSignTime, ImageView ivCEClose, TextView tvCEPosting,
      TextView tvTip1, TextView tvTip2, TextView tvTip22, TextView tvTip3, TextView tvTip4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAutoSignCount = etAutoSignCount;
    this.etAutoSignDelay = etAutoSignDelay;
    this.etAutoSignDelay2 = etAutoSignDelay2;
    this.etAutoSignText = etAutoSignText;
    this.etAutoSignTime = etAutoSignTime;
    this.ivCEClose = ivCEClose;
    this.tvCEPosting = tvCEPosting;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip22 = tvTip22;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  @Nullable
  public TestInputViewModel getModel() {
    // Returns the stored reference without copying it; null before the first setModel call.
    return mModel;
  }

  /**
   * Implementations store the model in mModel; only then does getModel return it.
   */
  public abstract void setModel(@Nullable TestInputViewModel Model);

  @NonNull
  public static PopviewAutoSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopviewAutoSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id. With attachToRoot true and a non-null root, the
    // tree becomes a child of root.
    return ViewDataBinding.<PopviewAutoSignLayoutBinding>inflateInternal(inflater, R.layout.popview_auto_sign_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopviewAutoSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopviewAutoSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its XML layout params are not
    // yet resolved.
    return ViewDataBinding.<PopviewAutoSignLayoutBinding>inflateInternal(inflater, R.layout.popview_auto_sign_layout, null, false, component);
  }

  public static PopviewAutoSignLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopviewAutoSignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popview_auto_sign_layout, because
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (PopviewAutoSignLayoutBinding)bind(component, view, R.layout.popview_auto_sign_layout);
  }
}
