/*
 * Typed access to the views of the group name activity layout, together with two bound variables:
 * a GroupInfoChangeViewModel and the activity's Presenter. The view fields are assigned once in
 * the constructor from slots that a subclass supplies. Callers get an instance from an inflate or
 * bind factory, then pass the model and presenter through the abstract setters, which the
 * implementation uses to schedule a rebind.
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
import com.lorrelia.immos.view.group.GroupInfoChangeActivity;
import com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityGroupNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText edGroupName;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  /**
   * The included toolbar layout appears as its own binding; its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTip;

  /**
   * Held as plain View, so only generic View operations are available on these two.
   */
  @NonNull
  public final View vstub;

  @NonNull
  public final View vstub0;

  /**
   * Read by the implementation to fill the text field and the avatar; null until setModel is
   * called.
   */
  @Bindable
  protected GroupInfoChangeViewModel mModel;

  /**
   * Held for click handling rather than display; null until setPresenter is called.
   */
  @Bindable
  protected GroupInfoChangeActivity.Presenter mPresenter;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed objects from it
   * before any field is assigned.
   */
  protected ActivityGroupNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText edGroupName, IMUserHeadMvvmView ivFRDHead,
      ToolbarMvvmBinding toolbar, TextView tvAgree, TextView tvTip, View vstub, View vstub0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGroupName = edGroupName;
    this.ivFRDHead = ivFRDHead;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvTip = tvTip;
    this.vstub = vstub;
    this.vstub0 = vstub0;
  }

  public abstract void setModel(@Nullable GroupInfoChangeViewModel model);

  @Nullable
  public GroupInfoChangeViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; null is accepted.
   */
  public abstract void setPresenter(@Nullable GroupInfoChangeActivity.Presenter presenter);

  @Nullable
  public GroupInfoChangeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Each inflate path ends here or in the four-argument overload below, with the same fixed
    // layout id.
    return ViewDataBinding.<ActivityGroupNameLayoutBinding>inflateInternal(inflater, R.layout.activity_group_name_layout, null, false, component);
  }

  @NonNull
  public static ActivityGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNameLayoutBinding>inflateInternal(inflater, R.layout.activity_group_name_layout, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from this layout; the result of the base bind is cast to this
   * type.
   */
  public static ActivityGroupNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNameLayoutBinding)bind(component, view, R.layout.activity_group_name_layout);
  }
}
