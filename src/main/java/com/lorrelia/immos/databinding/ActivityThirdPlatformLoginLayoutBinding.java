/*
 * Binding type for activity_third_platform_login_layout, whose only named content is an included
 * toolbar_mvvm layout exposed as a nested ToolbarMvvmBinding. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component use the default from DataBindingUtil.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityThirdPlatformLoginLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar. The subclass observes it and forwards invalidation, lifecycle
   * owner and binding passes to it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  protected ActivityThirdPlatformLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityThirdPlatformLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPlatformLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPlatformLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_third_platform_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPlatformLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdPlatformLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_third_platform_login_layout, null, false, component);
  }

  @NonNull
  public static ActivityThirdPlatformLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated activity_third_platform_login_layout tree.
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformLoginLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityThirdPlatformLoginLayoutBinding)bind(component, view, R.layout.activity_third_platform_login_layout);
  }
}
