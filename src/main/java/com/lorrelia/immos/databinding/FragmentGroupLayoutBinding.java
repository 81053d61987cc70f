/*
 * Gives typed access to the views of the fragment_group_layout resource (an empty-state
 * LinearLayout and a SidebarListView) and holds one bindable GroupListViewModel slot. Every static
 * inflate and bind overload ends in ViewDataBinding with that single layout id. The data binding
 * runtime then supplies the concrete subclass, which fills the two view fields and implements
 * setModel.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.grouplist.GroupListViewModel;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

public abstract class FragmentGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroupNodata;

  @NonNull
  public final SidebarListView rvGroup;

  /**
   * Protected so the subclass's setModel can assign it. getModel only reads it, so it returns null
   * until a model has been set.
   */
  @Bindable
  protected GroupListViewModel mModel;

  /**
   * Both views arrive already located in the inflated tree by the subclass. _localFieldCount tells
   * the base class how many observable fields it must track for this layout.
   */
  protected FragmentGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupNodata, SidebarListView rvGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupNodata = llGroupNodata;
    this.rvGroup = rvGroup;
  }

  public abstract void setModel(@Nullable GroupListViewModel model);

  @Nullable
  public GroupListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed layout id, so the result always matches this binding class regardless
    // of the root passed.
    return ViewDataBinding.<FragmentGroupLayoutBinding>inflateInternal(inflater, R.layout.fragment_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentGroupLayoutBinding>inflateInternal(inflater, R.layout.fragment_group_layout, null, false, component);
  }

  public static FragmentGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id. The cast holds only for a view inflated from
    // fragment_group_layout.
    return (FragmentGroupLayoutBinding)bind(component, view, R.layout.fragment_group_layout);
  }
}
