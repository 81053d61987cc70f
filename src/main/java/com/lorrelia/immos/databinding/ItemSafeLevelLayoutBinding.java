/*
 * Abstract data-binding class for item_safe_level_layout. It exposes the container, an ImageView
 * and two TextViews, and holds a bindable SafeLevelItemBean. ItemSafeLevelLayoutBindingImpl turns
 * that bean into an icon, a name and the visibility of tvSsCurr. The inflate and bind overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which inflate or wrap the view through ViewDataBinding.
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
import com.lorrelia.immos.view.chatmessage.model.SafeLevelItemBean;

@SuppressWarnings("unused")
public abstract class ItemSafeLevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final ImageView ivSafeSet;

  @NonNull
  public final TextView tvSsCurr;

  @NonNull
  public final TextView tvSsName;

  @Bindable
  protected SafeLevelItemBean mData;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ItemSafeLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFItemContain, ImageView ivSafeSet, TextView tvSsCurr, TextView tvSsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.ivSafeSet = ivSafeSet;
    this.tvSsCurr = tvSsCurr;
    this.tvSsName = tvSsName;
  }

  public abstract void setData(@Nullable SafeLevelItemBean data);

  @Nullable
  public SafeLevelItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSafeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSafeLevelLayoutBinding>inflateInternal(inflater, R.layout.item_safe_level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSafeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSafeLevelLayoutBinding>inflateInternal(inflater, R.layout.item_safe_level_layout, null, false, component);
  }

  @NonNull
  public static ItemSafeLevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSafeLevelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup is keyed by this layout id, and the cast assumes the view was
    // inflated from item_safe_level_layout.
    return (ItemSafeLevelLayoutBinding)bind(component, view, R.layout.item_safe_level_layout);
  }
}
