/*
 * Holds references to the views of the activity_user_head_layout layout: a FrameLayout container
 * and the binding of an included toolbar layout. The inflate and bind factories pass the default
 * component to deprecated overloads. Those overloads resolve R.layout.activity_user_head_layout
 * through ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityUserHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Binding object of the included toolbar layout, exposed as a whole rather than as bare views.
   */
  @Nullable
  public final ToolbarMvvmBinding toolbar;

  /**
   * Stores the container and the included binding. The concrete subclass passes a local field
   * count of one so the base class can observe the toolbar binding.
   */
  protected ActivityUserHeadLayoutBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, FrameLayout flContainer, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_user_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityUserHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_user_head_layout, null, false, component);
  }

  @NonNull
  public static ActivityUserHeadLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by this layout's id and narrows the general binding to this type.
    return (ActivityUserHeadLayoutBinding)bind(component, view, R.layout.activity_user_head_layout);
  }
}
