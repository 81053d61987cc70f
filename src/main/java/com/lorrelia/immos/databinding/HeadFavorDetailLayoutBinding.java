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

/**
 * Abstract binding for head_favor_detail_layout. It exposes the two text views and one bindable
 * FavoriteBean. The concrete subclass supplies setData and the rebinding.
 */
public abstract class HeadFavorDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFDName;

  @NonNull
  public final TextView tvFDTime;

  @Bindable
  protected FavoriteBean mData;

  protected HeadFavorDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFDName, TextView tvFDTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFDName = tvFDName;
    this.tvFDTime = tvFDTime;
  }

  /**
   * Null is accepted. Every call schedules a rebind, even if the same bean is passed again.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    // Returns the exact reference last passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static HeadFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the recommended
   * non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeadFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built. The component may be null.
    return ViewDataBinding.<HeadFavorDetailLayoutBinding>inflateInternal(inflater, R.layout.head_favor_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeadFavorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<HeadFavorDetailLayoutBinding>inflateInternal(inflater, R.layout.head_favor_detail_layout, null, false, component);
  }

  @NonNull
  public static HeadFavorDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #bind(View)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeadFavorDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of head_favor_detail_layout, because the layout id decides which
    // binding class is returned.
    return (HeadFavorDetailLayoutBinding)bind(component, view, R.layout.head_favor_detail_layout);
  }
}
