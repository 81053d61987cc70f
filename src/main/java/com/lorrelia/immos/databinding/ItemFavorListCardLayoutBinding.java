/*
 * Declares the view handles for a card favourite row, an avatar view, three texts and two layouts,
 * together with a bean holder and static factories that inflate item_favor_list_card_layout or
 * attach to an existing view. Overloads without a component forward to the component-taking ones
 * using DataBindingUtil's default component. The concrete subclass takes the bean through setData
 * and fills the avatar and two of the texts from it.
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
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemFavorListCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final IMUserHeadMvvmView ivHeadFLC;

  @NonNull
  public final TextView tvAppnameFLC;

  @NonNull
  public final TextView tvNicknameFLC;

  @NonNull
  public final TextView tvTitleFLC;

  /**
   * Read back by getData; the Impl writes it in setData before requesting a rebind.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * Views arrive in this parameter order, which the Impl must match when casting its slots: two
   * containers, then avatar, account text, nickname text and title text.
   */
  protected ItemFavorListCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      IMUserHeadMvvmView ivHeadFLC, TextView tvAppnameFLC, TextView tvNicknameFLC,
      TextView tvTitleFLC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivHeadFLC = ivHeadFLC;
    this.tvAppnameFLC = tvAppnameFLC;
    this.tvNicknameFLC = tvNicknameFLC;
    this.tvTitleFLC = tvTitleFLC;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only given root's layout
    // params.
    return ViewDataBinding.<ItemFavorListCardLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller adds the row to a container and supplies its layout
    // params.
    return ViewDataBinding.<ItemFavorListCardLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_card_layout, null, false, component);
  }

  @NonNull
  public static ItemFavorListCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_favor_list_card_layout, the layout id
    // passed for the lookup.
    return (ItemFavorListCardLayoutBinding)bind(component, view, R.layout.item_favor_list_card_layout);
  }
}
