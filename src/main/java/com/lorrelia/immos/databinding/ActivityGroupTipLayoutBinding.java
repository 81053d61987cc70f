/*
 * Declares the view fields and the bindable GroupInfoChangeViewModel for the group-tip layout: an
 * editable tip field, a head image, the included toolbar binding and two text views. The static
 * inflate and bind methods create a binding for activity_group_tip_layout, or attach one to an
 * existing view. Each overload without a component delegates with DataBindingUtil's default
 * component. setModel is abstract; a concrete subclass stores the model and updates the views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityGroupTipLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final EditText edGroupTip;

  @NonNull
  public final IMUserHeadMvvmView ivGtHead;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvGtName;

  @NonNull
  public final TextView tvGtUpdatetime;

  /**
   * Protected so the subclass's setModel can store the model and getModel can return it; it is
   * null until a model is set.
   */
  @Bindable
  protected GroupInfoChangeViewModel mModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityGroupTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edGroupTip, IMUserHeadMvvmView ivGtHead,
      ToolbarMvvmBinding toolbar, TextView tvGtName, TextView tvGtUpdatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGroupTip = edGroupTip;
    this.ivGtHead = ivGtHead;
    this.toolbar = toolbar;
    this.tvGtName = tvGtName;
    this.tvGtUpdatetime = tvGtUpdatetime;
  }

  public abstract void setModel(@Nullable GroupInfoChangeViewModel Model);

  @Nullable
  public GroupInfoChangeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupTipLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_group_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityGroupTipLayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_group_tip_layout, null, false, component);
  }

  public static ActivityGroupTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_group_tip_layout and casts the result to this
    // type.
    return (ActivityGroupTipLayoutBinding)bind(component, view, com.lorrelia.immos.R.layout.activity_group_tip_layout);
  }
}
