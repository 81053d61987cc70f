/*
 * Abstract binding for activity_favor_layout holding its FrameLayout and the toolbar include
 * binding. Every static factory ends in inflateInternal or bind with
 * R.layout.activity_favor_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for activity_favor_layout: the included toolbar and the container that
 * FavorActivity puts its FavorFragment in.
 */
public abstract class ActivityFavorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFavor;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * _localFieldCount tells the base how many observed fields the concrete subclass tracks; the
   * view references are stored as given.
   */
  protected ActivityFavorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFavor, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFavor = flFavor;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFavorLayoutBinding>inflateInternal(inflater, R.layout.activity_favor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the views come back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityFavorLayoutBinding>inflateInternal(inflater, R.layout.activity_favor_layout, null, false, component);
  }

  public static ActivityFavorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_favor_layout layout.
   */
  @Deprecated
  public static ActivityFavorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is tied to R.layout.activity_favor_layout, and its result is cast to this
    // type.
    return (ActivityFavorLayoutBinding)bind(component, view, R.layout.activity_favor_layout);
  }
}
