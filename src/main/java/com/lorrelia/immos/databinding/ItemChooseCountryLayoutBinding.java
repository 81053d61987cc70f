/*
 * Abstract data-binding holder for a country list row, exposing its container, check image, code
 * text, name text and divider line. Overloads without a component supply DataBindingUtil's default
 * and defer to the deprecated ones, which hand the row layout id to ViewDataBinding for inflation
 * or binding. The concrete subclass passes the located views in through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ItemChooseCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final View tvMFLine;

  /**
   * Argument order is container, check image, code, name, divider; a subclass must pass its mapped
   * views in exactly this order or the fields receive the wrong views.
   */
  protected ItemChooseCountryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFItemContain, ImageView ivChoosed, TextView tvCode,
      TextView tvCountryName, View tvMFLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.ivChoosed = ivChoosed;
    this.tvCode = tvCode;
    this.tvCountryName = tvCountryName;
    this.tvMFLine = tvMFLine;
  }

  @NonNull
  public static ItemChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library, so when it is true the row is attached by the
    // inflater and root must be non-null.
    return ViewDataBinding.<ItemChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.item_choose_country_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the row has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.item_choose_country_layout, null, false, component);
  }

  public static ItemChooseCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for the row layout id, and the cast
    // narrows it to this type.
    return (ItemChooseCountryLayoutBinding)bind(component, view, R.layout.item_choose_country_layout);
  }
}
