/*
 * Declares the views and bindable variables of the location-send layout and the static ways to
 * obtain a binding for it. Fifteen non-null view fields are set once by the constructor. The
 * model, map preview bean and toolbar click listener are held in protected fields that subclasses
 * write through the abstract setters. Every inflate overload and both bind overloads end at one
 * layout resource, R.layout.activity_location_send, and the default binding component is used when
 * none is given.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.immos.widgets.NoScrollViewPager;

public abstract class ActivityLocationSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationSendPreviewInfos;

  @NonNull
  public final ConstraintLayout flLocationSendToobar;

  @NonNull
  public final ImageView ivLocationSendPreviewMore;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llLocationChanged;

  @NonNull
  public final LinearLayout llPermissionsLocation;

  @NonNull
  public final Toolbar toolbarLocationSendPreview;

  @NonNull
  public final TextView tvLocationBack;

  @NonNull
  public final TextView tvLocationOk;

  @NonNull
  public final TextView tvLocationSendMapChanged;

  @NonNull
  public final TextView tvLocationSendPreviewAddress;

  @NonNull
  public final TextView tvLocationSendPreviewBack;

  @NonNull
  public final TextView tvLocationSendPreviewName;

  @NonNull
  public final TextView tvSetPermission;

  @NonNull
  public final NoScrollViewPager vpLocationSend;

  /**
   * Protected so the subclass setter can assign it before scheduling a rebind; getModel returns
   * whatever was last set, and null until then.
   */
  @Bindable
  protected LocationSendViewModel mModel;

  @Bindable
  protected MapPreviewBean mMapPreviewBean;

  @Bindable
  protected IToolBarClickListener mToolbarClicked;

  /**
   * Each view argument lands in the field of the same name, so a subclass must pass its casts in
   * exactly this order. _localFieldCount tells the parent how many observable fields the subclass
   * will watch.
   */
  protected ActivityLocationSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationSendPreviewInfos, ConstraintLayout flLocationSendToobar,
      ImageView ivLocationSendPreviewMore, ImageView ivNavigation, LinearLayout llLocationChanged,
      LinearLayout llPermissionsLocation, Toolbar toolbarLocationSendPreview, TextView tvLocationBack,
      TextView tvLocationOk, TextView tvLocationSendMapChanged, TextView tvLocationSendPreviewAddress,
      TextView tvLocationSendPreviewBack, TextView tvLocationSendPreviewName, TextView tvSetPermission,
      NoScrollViewPager vpLocationSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationSendPreviewInfos = clLocationSendPreviewInfos;
    this.flLocationSendToobar = flLocationSendToobar;
    this.ivLocationSendPreviewMore = ivLocationSendPreviewMore;
    this.ivNavigation = ivNavigation;
    this.llLocationChanged = llLocationChanged;
    this.llPermissionsLocation = llPermissionsLocation;
    this.toolbarLocationSendPreview = toolbarLocationSendPreview;
    this.tvLocationBack = tvLocationBack;
    this.tvLocationOk = tvLocationOk;
    this.tvLocationSendMapChanged = tvLocationSendMapChanged;
    this.tvLocationSendPreviewAddress = tvLocationSendPreviewAddress;
    this.tvLocationSendPreviewBack = tvLocationSendPreviewBack;
    this.tvLocationSendPreviewName = tvLocationSendPreviewName;
    this.tvSetPermission = tvSetPermission;
    this.vpLocationSend = vpLocationSend;
  }

  public LocationSendViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass decides whether setting a value marks views dirty; the getter above only reads
   * the field.
   */
  public abstract void setModel(@Nullable LocationSendViewModel model);

  public MapPreviewBean getMapPreviewBean() {
    return mMapPreviewBean;
  }

  public abstract void setMapPreviewBean(@Nullable MapPreviewBean mapPreviewBean);

  public IToolBarClickListener getToolbarClicked() {
    return mToolbarClicked;
  }

  public abstract void setToolbarClicked(@Nullable IToolBarClickListener toolbarClicked);

  /**
   * Passes the default component; with attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityLocationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast here to this
    // type.
    return ViewDataBinding.<ActivityLocationSendBinding>inflateInternal(inflater, R.layout.activity_location_send, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSendBinding>inflateInternal(inflater, R.layout.activity_location_send, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityLocationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view for R.layout.activity_location_send and casts it to this type.
    return (ActivityLocationSendBinding)bind(component, view, R.layout.activity_location_send);
  }
}
