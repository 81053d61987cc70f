/*
 * Abstract binding for the bind-info layout, holding typed references to the included toolbar
 * binding, an image view, a LinearLayout and three text views. It declares no bindable variables,
 * so callers use it only to reach these views. Every static inflate and bind path ends in
 * ViewDataBinding with activity_bind_info_layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityBindInfoLayoutBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar layout, registered by the subclass as a contained
   * binding.
   */
  @NonNull
  public final ToolbarMvvmBinding inToolbar;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final LinearLayout rvSet;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindAcc;

  @NonNull
  public final TextView tvBindTip;

  /**
   * Only assigns the mapped views; there are no data fields to initialise.
   */
  protected ActivityBindInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarMvvmBinding inToolbar, ImageView ivBind, LinearLayout rvSet,
      TextView tvBind, TextView tvBindAcc, TextView tvBindTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.ivBind = ivBind;
    this.rvSet = rvSet;
    this.tvBind = tvBind;
    this.tvBindAcc = tvBindAcc;
    this.tvBindTip = tvBindTip;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by passing null and false through to
   * inflateInternal.
   */
  @NonNull
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_bind_info_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ActivityBindInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindInfoLayoutBinding)bind(component, view, R.layout.activity_bind_info_layout);
  }
}
