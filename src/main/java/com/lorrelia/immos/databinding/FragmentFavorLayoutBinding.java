/*
 * Declares the views and the two bindable values of fragment_favor_layout and leaves both setters
 * to a generated subclass, which decides when a rebind runs. inflate builds the layout through
 * inflateInternal, and bind wraps a root that is already inflated. In each overload pair, the form
 * without a component forwards DataBindingUtil's default component to the deprecated form. The
 * constructor only stores the views the subclass has mapped, so each view field is set once and
 * never changes.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.FavorViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding of fragment_favor_layout: the type filter menu, the favourites list in its refresh
 * layout, the empty text and the bottom panel of batch actions (forward, delete). showFavorMenu
 * shows the filter menu.
 */
public abstract class FragmentFavorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView clFavorMenu;

  @NonNull
  public final ConstraintLayout clMorePanel;

  @NonNull
  public final ImageView ivFavorMenuDel;

  @NonNull
  public final ImageView ivFavorMenuTran;

  @NonNull
  public final SwipeRecyclerView rvFavor;

  @NonNull
  public final SmartRefreshLayout srlFavor;

  @NonNull
  public final TextView tvNoData;

  /**
   * Set through setModel in the subclass; getModel returns it as stored, which is null until it is
   * set.
   */
  @Bindable
  protected FavorViewModel mModel;

  /**
   * Boxed, so it is null before the first set; the subclass treats null and false alike as a
   * hidden menu.
   */
  @Bindable
  protected Boolean mShowFavorMenu;

  protected FragmentFavorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView clFavorMenu, ConstraintLayout clMorePanel, ImageView ivFavorMenuDel,
      ImageView ivFavorMenuTran, SwipeRecyclerView rvFavor, SmartRefreshLayout srlFavor,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavorMenu = clFavorMenu;
    this.clMorePanel = clMorePanel;
    this.ivFavorMenuDel = ivFavorMenuDel;
    this.ivFavorMenuTran = ivFavorMenuTran;
    this.rvFavor = rvFavor;
    this.srlFavor = srlFavor;
    this.tvNoData = tvNoData;
  }

  /**
   * Abstract so each generated subclass chooses whether storing the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable FavorViewModel model);

  @Nullable
  public FavorViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the menu's visibility
   * follows on the next pass.
   */
  public abstract void setShowFavorMenu(@Nullable Boolean showFavorMenu);

  @Nullable
  public Boolean getShowFavorMenu() {
    return mShowFavorMenu;
  }

  @NonNull
  public static FragmentFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavorLayoutBinding>inflateInternal(inflater, R.layout.fragment_favor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays unattached and its layout attributes have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentFavorLayoutBinding>inflateInternal(inflater, R.layout.fragment_favor_layout, null, false, component);
  }

  @NonNull
  public static FragmentFavorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_favor_layout; the cast expects the binding
    // found for that layout to be of this type.
    return (FragmentFavorLayoutBinding)bind(component, view, R.layout.fragment_favor_layout);
  }
}
