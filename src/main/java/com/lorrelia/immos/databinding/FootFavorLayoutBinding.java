/*
 * Declares the data-binding API for foot_favor_layout: one TextView and a bindable FavoriteBean
 * variable. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the implementation registered for that layout. setData is left abstract so the
 * implementation can record the change and schedule a rebind.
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
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class FootFavorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMFFooter;

  /**
   * Written only through setData. getData returns it as last set, and it is null until then.
   */
  @Bindable
  protected FavoriteBean mData;

  protected FootFavorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMFFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMFFooter = tvMFFooter;
  }

  /**
   * The implementation stores the bean and marks it dirty, so the footer text is recomputed on the
   * next binding pass.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static FootFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.foot_favor_layout and returns the binding registered for
    // that layout.
    return ViewDataBinding.<FootFavorLayoutBinding>inflateInternal(inflater, R.layout.foot_favor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FootFavorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FootFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FootFavorLayoutBinding>inflateInternal(inflater, R.layout.foot_favor_layout, null, false, component);
  }

  public static FootFavorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FootFavorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from foot_favor_layout, since the layout id selects
    // the binding class.
    return (FootFavorLayoutBinding)bind(component, view, R.layout.foot_favor_layout);
  }
}
