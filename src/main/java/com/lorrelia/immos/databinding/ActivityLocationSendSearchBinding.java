/*
 * Declares the six views of one location-search result layout and its bindable LocationSearchBean,
 * with static inflate and bind overloads for R.layout.activity_location_send_search. The
 * constructor assigns the views once, and the subclass implements setSearchBean and decides how
 * the bean reaches the views.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;

public abstract class ActivityLocationSendSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationSendSearchItemLeft;

  @NonNull
  public final ImageView ivLocationSendSearchItemChecked;

  @NonNull
  public final TextView tvLocationSendSearchItemAddress;

  @NonNull
  public final TextView tvLocationSendSearchItemDistance;

  @NonNull
  public final TextView tvLocationSendSearchItemLine;

  @NonNull
  public final TextView tvLocationSendSearchItemName;

  /**
   * Protected so the subclass setter can store it; getSearchBean returns the last value set, and
   * null before any.
   */
  @Bindable
  protected LocationSearchBean mSearchBean;

  /**
   * Views must be passed in the same order as the parameters, since each becomes the field of the
   * same name.
   */
  protected ActivityLocationSendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationSendSearchItemLeft, ImageView ivLocationSendSearchItemChecked,
      TextView tvLocationSendSearchItemAddress, TextView tvLocationSendSearchItemDistance,
      TextView tvLocationSendSearchItemLine, TextView tvLocationSendSearchItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationSendSearchItemLeft = clLocationSendSearchItemLeft;
    this.ivLocationSendSearchItemChecked = ivLocationSendSearchItemChecked;
    this.tvLocationSendSearchItemAddress = tvLocationSendSearchItemAddress;
    this.tvLocationSendSearchItemDistance = tvLocationSendSearchItemDistance;
    this.tvLocationSendSearchItemLine = tvLocationSendSearchItemLine;
    this.tvLocationSendSearchItemName = tvLocationSendSearchItemName;
  }

  public LocationSearchBean getSearchBean() {
    return mSearchBean;
  }

  public abstract void setSearchBean(@Nullable LocationSearchBean searchBean);

  /**
   * Uses the default binding component; with attachToRoot true, the result is added to root.
   */
  @NonNull
  public static ActivityLocationSendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSendSearchBinding>inflateInternal(inflater, R.layout.activity_location_send_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLocationSendSearchBinding>inflateInternal(inflater, R.layout.activity_location_send_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityLocationSendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout to the search item type.
    return (ActivityLocationSendSearchBinding)bind(component, view, R.layout.activity_location_send_search);
  }
}
