/*
 * Typed handle for the favourite-detail layout: two included bindings for the header and the
 * toolbar, the preview list and the FavoriteBean variable, with static helpers to inflate or bind
 * it. Every path resolves through the ViewDataBinding helpers with
 * R.layout.activity_favor_detail_layout. The concrete subclass fills the fields through the
 * protected constructor and implements setData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

/**
 * Binding for activity_favor_detail_layout (FavorDetailActivity): toolbar, the header with
 * the favourite's source and time, and the one-item preview list.
 */
public abstract class ActivityFavorDetailLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the header's views are reached through its own fields.
   */
  @NonNull
  public final HeadFavorDetailLayoutBinding headFavorDetail;

  @NonNull
  public final RecyclerView rvFD;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * Holds whatever setData last received; it is null before the first call.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * Views and included bindings arrive in alphabetical order of field name, so the subclass's
   * argument order must match.
   */
  protected ActivityFavorDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadFavorDetailLayoutBinding headFavorDetail, RecyclerView rvFD, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headFavorDetail = headFavorDetail;
    this.rvFD = rvFD;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavorDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_favor_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityFavorDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_favor_detail_layout, null, false, component);
  }

  public static ActivityFavorDetailLayoutBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_favor_detail_layout layout.
   */
  @Deprecated
  public static ActivityFavorDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavorDetailLayoutBinding)bind(component, view, R.layout.activity_favor_detail_layout);
  }
}
