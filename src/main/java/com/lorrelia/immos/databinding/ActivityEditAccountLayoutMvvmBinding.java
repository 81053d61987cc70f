/*
 * Declares the typed view fields and the two variables of the edit-account data-binding layout: a
 * SelfSetingViewModel user and a click listener. The setters are abstract and are left to a
 * subclass that records the change and schedules a rebind. Every static inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_edit_account_layout_mvvm; the forms without a component use DataBindingUtil's
 * default component.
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
import com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityEditAccountLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText edTanke;

  /**
   * This is the included toolbar layout's own binding, kept as a field so its views and variables
   * can be reached from this binding.
   */
  @NonNull
  public final ToolbarMvvmBinding includeToobarAccount;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvTkSure;

  /**
   * These bindable fields are read by the subclass's executeBindings. The getters return them as
   * last set, which is null until a setter runs.
   */
  @Bindable
  protected SelfSetingViewModel mUser;

  @Bindable
  protected EditAccoutActivity.ClickListener mSubClicked;

  /**
   * _localFieldCount is how many observables the subclass tracks by local id; the views arrive
   * here already found and cast.
   */
  protected ActivityEditAccountLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText edTanke, ToolbarMvvmBinding includeToobarAccount,
      TextView tvFRDName, TextView tvTkSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edTanke = edTanke;
    this.includeToobarAccount = includeToobarAccount;
    this.tvFRDName = tvFRDName;
    this.tvTkSure = tvTkSure;
  }

  public abstract void setUser(@Nullable SelfSetingViewModel user);

  @Nullable
  public SelfSetingViewModel getUser() {
    return mUser;
  }

  public abstract void setSubClicked(@Nullable EditAccoutActivity.ClickListener subClicked);

  @Nullable
  public EditAccoutActivity.ClickListener getSubClicked() {
    return mSubClicked;
  }

  @NonNull
  public static ActivityEditAccountLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing DataBindingUtil.getDefaultComponent() keeps any globally set binding component in
    // use for the non-deprecated forms.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAccountLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_edit_account_layout_mvvm, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditAccountLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAccountLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEditAccountLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_edit_account_layout_mvvm, null, false, component);
  }

  public static ActivityEditAccountLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountLayoutMvvmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the bound object is this
    // binding's subclass.
    return (ActivityEditAccountLayoutMvvmBinding)bind(component, view, R.layout.activity_edit_account_layout_mvvm);
  }
}
