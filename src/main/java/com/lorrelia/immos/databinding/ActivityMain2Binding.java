/*
 * Binds the activity_main2 layout, exposing its FrameLayout and a proxy for its view stub; it
 * declares no variables, so callers only inflate or bind it and use the two references. Every
 * static factory resolves to R.layout.activity_main2, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewStubProxy;

import com.lorrelia.immos.R;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  /**
   * The stub is wrapped so code can check whether it has been inflated yet and reach the inflated
   * view afterwards.
   */
  @NonNull
  public final ViewStubProxy contentViewstub;

  @NonNull
  public final FrameLayout flMain;

  /**
   * Stores both references as given, after the base class is set up with the local field count.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentViewstub, FrameLayout flMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentViewstub = contentViewstub;
    this.flMain = flMain;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root itself.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from activity_main2, instead of inflating a new one.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
