/*
 * Declares the view handles and the bindable view-model slot for the country chooser layout, plus
 * the inflate and bind factories for activity_choose_country_layout. The concrete subclass
 * receives the views through the protected constructor and implements setKeyModel, which stores
 * the model and schedules a rebind. getKeyModel returns whatever was last stored, or null before
 * the first call. The no-component overloads use DataBindingUtil's default component.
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
import com.lorrelia.immos.view.countrylist.ChooseCountryViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

public abstract class ActivityChooseCountryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ClearAbleEditText etChooseC;

  /**
   * A nested binding for the embedded toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarMvvmBinding includeChooseCountryToobar;

  @NonNull
  public final SidebarListView sblChooseC;

  @NonNull
  public final TextView tvCountry1;

  @NonNull
  public final TextView tvCountry2;

  /**
   * Written only by the subclass's setKeyModel. It drives the two-way search text, so it stays
   * null until a model is supplied.
   */
  @Bindable
  protected ChooseCountryViewModel mKeyModel;

  /**
   * Parameter order is fixed; the subclass passes each view from its bindings array in this order.
   */
  protected ActivityChooseCountryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ClearAbleEditText etChooseC,
      ToolbarMvvmBinding includeChooseCountryToobar, SidebarListView sblChooseC, TextView tvCountry1,
      TextView tvCountry2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.etChooseC = etChooseC;
    this.includeChooseCountryToobar = includeChooseCountryToobar;
    this.sblChooseC = sblChooseC;
    this.tvCountry1 = tvCountry1;
    this.tvCountry2 = tvCountry2;
  }

  /**
   * Implementations must store the model in mKeyModel and request a rebind, because getKeyModel
   * reads that field directly.
   */
  public abstract void setKeyModel(@Nullable ChooseCountryViewModel keyModel);

  @Nullable
  public ChooseCountryViewModel getKeyModel() {
    return mKeyModel;
  }

  @NonNull
  public static ActivityChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent with attachToRoot false gives a standalone tree whose root ignores its
    // layout_ attributes.
    return (ActivityChooseCountryLayoutBinding)ViewDataBinding.<ActivityChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_country_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root can supply layout params, or, with attachToRoot true, also receive the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityChooseCountryLayoutBinding)ViewDataBinding.<ActivityChooseCountryLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_country_layout, root, attachToRoot, _bindingComponent);
  }

  public static ActivityChooseCountryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCountryLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Builds the binding for an existing view through DataBindingUtil, using this layout id to
    // choose the class.
    return (ActivityChooseCountryLayoutBinding)bind(_bindingComponent, view, R.layout.activity_choose_country_layout);
  }
}
