/*
 * Typed access to the views of the group member management activity layout and to the model bound
 * to them. Each public final field holds one view or included binding from that layout and is
 * assigned once in the constructor. The model is held in mModel. Callers get an instance from an
 * inflate or bind factory, which hands the work to ViewDataBinding, and then pass the model to
 * setModel, which a subclass implements to schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.group.viewmodel.GroupMemberManagerViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityGroupMemberManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final IMUserHeadMvvmView ivGroup;

  @NonNull
  public final RecyclerView rvGroup;

  /**
   * An included layout appears as its own binding, not as a View, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvGMT;

  @NonNull
  public final TextView tvGMT1;

  @NonNull
  public final TextView tvGMT2;

  @NonNull
  public final TextView tvGMT3;

  /**
   * Written only through the subclass's setModel; getModel returns null until a model has been
   * set.
   */
  @Bindable
  protected GroupMemberManagerViewModel mModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed objects from it
   * before any view field is assigned.
   */
  protected ActivityGroupMemberManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl2, IMUserHeadMvvmView ivGroup,
      RecyclerView rvGroup, ToolbarMvvmBinding toolbar, TextView tvGMT, TextView tvGMT1,
      TextView tvGMT2, TextView tvGMT3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.ivGroup = ivGroup;
    this.rvGroup = rvGroup;
    this.toolbar = toolbar;
    this.tvGMT = tvGMT;
    this.tvGMT1 = tvGMT1;
    this.tvGMT2 = tvGMT2;
    this.tvGMT3 = tvGMT3;
  }

  /**
   * Abstract so the implementation can mark the model dirty and request a rebind; null is accepted
   * and clears the values shown from the model.
   */
  public abstract void setModel(@Nullable GroupMemberManagerViewModel model);

  @Nullable
  public GroupMemberManagerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated with a null root and attachToRoot false, so its
    // root's layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberManageLayoutBinding>inflateInternal(inflater, R.layout.activity_group_member_manage_layout, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every non-deprecated overload reaches inflateInternal through the component-taking overload,
    // with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberManageLayoutBinding>inflateInternal(inflater, R.layout.activity_group_member_manage_layout, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from this layout; the base bind looks the binding up by the
   * fixed layout id and the result is cast to this type.
   */
  public static ActivityGroupMemberManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMemberManageLayoutBinding)bind(component, view, R.layout.activity_group_member_manage_layout);
  }
}
