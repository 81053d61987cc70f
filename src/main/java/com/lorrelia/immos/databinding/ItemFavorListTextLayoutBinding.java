/*
 * Declares the view references and the bindable FavoriteBean slot for item_favor_list_text_layout,
 * along with static factories that inflate that layout or bind a view to it. The non-deprecated
 * overloads fill in the default binding component and delegate to the deprecated ones, which call
 * inflateInternal or bind with the layout id. The subclass supplies setData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widget.BaseTextView;

public abstract class ItemFavorListTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  /**
   * Typed as the app's BaseTextView rather than a plain TextView, so callers reach that class's
   * members directly.
   */
  @NonNull
  public final BaseTextView tvMFTitle;

  /**
   * Set only through the subclass's setData. getData hands it back unchanged and may return null.
   */
  @Bindable
  protected FavoriteBean mData;

  protected ItemFavorListTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      BaseTextView tvMFTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.tvMFTitle = tvMFTitle;
  }

  /**
   * Left abstract so the implementing class can mark itself dirty and request a rebind along with
   * storing the bean.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given root supplies layout parameters, and attachToRoot decides whether the row is added
    // to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListTextLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemFavorListTextLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_text_layout, null, false, component);
  }

  public static ItemFavorListTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFavorListTextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_favor_list_text_layout.
    return (ItemFavorListTextLayoutBinding)bind(component, view, R.layout.item_favor_list_text_layout);
  }
}
