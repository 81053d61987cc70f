/*
 * Declares the typed views and the two variables of the edit-address data-binding layout. The
 * views are an address input, the included toolbar binding and a TextView; the variables are a
 * SelfSetingViewModel user and an EditAddressActivity click listener. The setters are abstract, so
 * assigning a variable goes through a subclass, while the getters only return the last value
 * stored. Every static factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_edit_address_layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.selfseting.EditAddressActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityEditAddressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText editAddress;

  /**
   * This is the included toolbar layout's own binding, so the toolbar's views and variables are
   * reached through it rather than directly.
   */
  @NonNull
  public final ToolbarMvvmBinding includeToobarAddress;

  @NonNull
  public final TextView tvAddressOk;

  @Bindable
  protected SelfSetingViewModel mUser;

  @Bindable
  protected EditAddressActivity.ClickListener mSubClicked;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks by local id;
   * the views arrive here already found and cast.
   */
  protected ActivityEditAddressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText editAddress, ToolbarMvvmBinding includeToobarAddress,
      TextView tvAddressOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddress = editAddress;
    this.includeToobarAddress = includeToobarAddress;
    this.tvAddressOk = tvAddressOk;
  }

  public abstract void setUser(@Nullable SelfSetingViewModel user);

  @Nullable
  public SelfSetingViewModel getUser() {
    return mUser;
  }

  public abstract void setSubClicked(@Nullable EditAddressActivity.ClickListener subClicked);

  @Nullable
  public EditAddressActivity.ClickListener getSubClicked() {
    return mSubClicked;
  }

  @NonNull
  public static ActivityEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component; the deprecated overload takes the component as
    // a plain Object.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_address_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEditAddressLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_address_layout, null, false, component);
  }

  public static ActivityEditAddressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAddressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the bound object is this
    // binding's subclass.
    return (ActivityEditAddressLayoutBinding)bind(component, view, R.layout.activity_edit_address_layout);
  }
}
