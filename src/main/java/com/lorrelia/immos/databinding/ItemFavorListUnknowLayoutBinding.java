/*
 * Declares the views and the FavoriteBean field for a favourites row of unknown type: a row
 * container, a content container and a title text. Subclasses supply setData. The static inflate
 * and bind methods build an instance from item_favor_list_unknow_layout and use the default
 * binding component when the caller gives none.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class ItemFavorListUnknowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final TextView tvMFTitle;

  /**
   * Holds the bean last passed to setData. getData returns it, and it is null until the first
   * setData.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * Stores the views that the subclass located. The shown subclass passes a local field count of
   * 0, so no observable fields are tracked.
   */
  protected ItemFavorListUnknowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavListContet, ConstraintLayout itemMFContain, TextView tvMFTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.tvMFTitle = tvMFTitle;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorListUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListUnknowLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_unknow_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFavorListUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorListUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, so no parent layout params are applied and
    // nothing is attached.
    return ViewDataBinding.<ItemFavorListUnknowLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_unknow_layout, null, false, component);
  }

  public static ItemFavorListUnknowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavorListUnknowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that the data-binding library creates for this layout id is of
    // this type.
    return (ItemFavorListUnknowLayoutBinding)bind(component, view, R.layout.item_favor_list_unknow_layout);
  }
}
