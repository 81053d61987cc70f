/*
 * Abstract data-binding holder for a country list header whose only exposed view is tvHeadCountry.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated variant. That variant passes the header layout id to
 * ViewDataBinding, so the library creates the concrete binding for that layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ItemChooseCountryHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeadCountry;

  /**
   * Subclasses pass views they have already located; _localFieldCount is how many observable
   * fields the binding tracks, and the implementation below passes zero.
   */
  protected ItemChooseCountryHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeadCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadCountry = tvHeadCountry;
  }

  @NonNull
  public static ItemChooseCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so unlike a plain view binding the library inflater
    // itself attaches the view when asked.
    return ViewDataBinding.<ItemChooseCountryHeadLayoutBinding>inflateInternal(inflater, R.layout.item_choose_country_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCountryHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the header comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemChooseCountryHeadLayoutBinding>inflateInternal(inflater, R.layout.item_choose_country_head_layout, null, false, component);
  }

  public static ItemChooseCountryHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseCountryHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves the binding for this layout id; the
    // cast narrows its general return type.
    return (ItemChooseCountryHeadLayoutBinding)bind(component, view, R.layout.item_choose_country_head_layout);
  }
}
