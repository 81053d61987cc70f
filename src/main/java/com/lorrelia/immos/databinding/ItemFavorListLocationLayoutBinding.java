/*
 * Declares the typed view references and the bindable FavoriteBean slot for
 * item_favor_list_location_layout, and offers static factories that inflate that layout or bind an
 * existing view to it, returning this binding type. Each non-deprecated factory supplies the
 * default binding component and forwards to its deprecated twin, which calls inflateInternal or
 * bind with the layout id. Storing the bean is left to a subclass through the abstract setData,
 * which is where the rebind gets scheduled.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class ItemFavorListLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final ImageButton ivMFHead;

  @NonNull
  public final TextView tvMFwzTitle;

  @NonNull
  public final TextView tvMFwzTitle2;

  /**
   * Written only by the subclass's setData. getData returns it as stored, so it is null until a
   * bean is set.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * The view arguments arrive already cast from the mapped bindings array. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ItemFavorListLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      ImageButton ivMFHead, TextView tvMFwzTitle, TextView tvMFwzTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivMFHead = ivMFHead;
    this.tvMFwzTitle = tvMFwzTitle;
    this.tvMFwzTitle2 = tvMFwzTitle2;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root supplies layout parameters, and when attachToRoot is true the row is also
    // added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListLocationLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached row that has no parent layout parameters.
    return ViewDataBinding.<ItemFavorListLocationLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_location_layout, null, false, component);
  }

  public static ItemFavorListLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFavorListLocationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ItemFavorListLocationLayoutBinding)bind(component, view, R.layout.item_favor_list_location_layout);
  }
}
