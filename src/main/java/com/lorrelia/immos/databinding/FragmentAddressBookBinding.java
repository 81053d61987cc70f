/*
 * Declares the data-binding API for fragment_address_book: eighteen view fields, a bindable
 * AddressBookViewModel and a bindable AddressBookFragment.ViewClick. Callers inflate or bind
 * through the static methods, which pass the layout id to ViewDataBinding so the implementation
 * for that layout is created. The constructor receives every view already located and only stores
 * it, while the abstract setters are filled in by the implementation.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment;
import com.lorrelia.immos.view.mainactivity.fragments.AddressBookViewModel;

public abstract class FragmentAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ConstraintLayout clNearby;

  /**
   * A BadgeContainer rather than a plain layout. The implementation still attaches the shared
   * click listener to it, as it does for the other entry rows.
   */
  @NonNull
  public final BadgeContainer clNewFriends;

  @NonNull
  public final ConstraintLayout clNewReport;

  @NonNull
  public final ImageView ivAdAdd;

  @NonNull
  public final ImageView ivAdSearch;

  @NonNull
  public final ImageView ivNewMf;

  /**
   * Root of the layout, which the implementation takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplyReport;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMaybe;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvNewFriends;

  @NonNull
  public final ConstraintLayout vAddressBadgeTarget;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through setModel. getModel returns whatever was last stored, and it is null until then.
   */
  @Bindable
  protected AddressBookViewModel mModel;

  /**
   * Target that the listener on clNearby, clNewFriends, clNewReport, ivAdAdd and ivAdSearch
   * forwards clicks to.
   */
  @Bindable
  protected AddressBookFragment.ViewClick mClicked;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The implementation supplies
   * each one from its own slot in the bindings array.
   */
  protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbar, ConstraintLayout clNearby, BadgeContainer clNewFriends,
      ConstraintLayout clNewReport, ImageView ivAdAdd, ImageView ivAdSearch, ImageView ivNewMf,
      LinearLayout mainContent, View statusBarView, CommonTabLayout tabLayout, Toolbar toolbar,
      TextView tvApplyReport, TextView tvLabel, TextView tvMaybe, TextView tvNearby,
      TextView tvNewFriends, ConstraintLayout vAddressBadgeTarget, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clNearby = clNearby;
    this.clNewFriends = clNewFriends;
    this.clNewReport = clNewReport;
    this.ivAdAdd = ivAdAdd;
    this.ivAdSearch = ivAdSearch;
    this.ivNewMf = ivNewMf;
    this.mainContent = mainContent;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvApplyReport = tvApplyReport;
    this.tvLabel = tvLabel;
    this.tvMaybe = tvMaybe;
    this.tvNearby = tvNearby;
    this.tvNewFriends = tvNewFriends;
    this.vAddressBadgeTarget = vAddressBadgeTarget;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the implementation decides whether a model change needs a rebind.
   */
  public abstract void setModel(@Nullable AddressBookViewModel model);

  @Nullable
  public AddressBookViewModel getModel() {
    return mModel;
  }

  /**
   * The implementation records the new target and schedules a rebind, so the views' listeners are
   * replaced.
   */
  public abstract void setClicked(@Nullable AddressBookFragment.ViewClick clicked);

  @Nullable
  public AddressBookFragment.ViewClick getClicked() {
    return mClicked;
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The four-argument overload it calls is deprecated in
    // favour of this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still exposes the layout's own views.
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookBinding>inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
  }

  /**
   * The view must come from fragment_address_book. The binding that bind(component, view,
   * layoutId) returns for that layout is cast here.
   */
  public static FragmentAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
  }
}
