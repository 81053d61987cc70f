/*
 * Holds typed references to the views of activity_web_layout: back and forward image buttons, a
 * bottom control row, a SmartRefreshLayout, a WebContainer and an included toolbar binding. It
 * also supplies static factories that inflate or attach that layout. It declares no bindable
 * variable, so callers only wire up these views themselves. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_web_layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.web.WebContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final SmartRefreshLayout sRefresh;

  /**
   * A nested binding for the included toolbar layout, not a View. Its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * The WebContainer view from the layout. Page loading and navigation are handled by callers, not
   * by this binding.
   */
  @NonNull
  public final WebContainer wc;

  /**
   * The view arguments are supplied by a subclass that casts them from its bindings array, so
   * their order has to match that subclass.
   */
  protected ActivityWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackward, ImageView ivForward, LinearLayout llBottomControl,
      SmartRefreshLayout sRefresh, ToolbarMvvmBinding toolbar, WebContainer wc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackward = ivBackward;
    this.ivForward = ivForward;
    this.llBottomControl = llBottomControl;
    this.sRefresh = sRefresh;
    this.toolbar = toolbar;
    this.wc = wc;
  }

  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, following LayoutInflater rules.
    return ViewDataBinding.<ActivityWebLayoutBinding>inflateInternal(inflater, R.layout.activity_web_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityWebLayoutBinding>inflateInternal(inflater, R.layout.activity_web_layout, null, false, component);
  }

  public static ActivityWebLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_web_layout for the cast to this type to
    // fit.
    return (ActivityWebLayoutBinding)bind(component, view, R.layout.activity_web_layout);
  }
}
