/*
 * Holds the views of the send-menu selection popup, a RecyclerView and a cancel TextView, with no
 * bindable variables. Its inflate and bind overloads pass this popup's layout id to
 * ViewDataBinding, using the default binding component when none is given, and ViewDataBinding
 * picks the concrete class registered for that id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class PopMeetSelectSendMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMeetSelect;

  @NonNull
  public final TextView tvMpsCancel;

  protected PopMeetSelectSendMenuLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMeetSelect, TextView tvMpsCancel) {
    // The local field count comes from the subclass and counts the observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeetSelect = rvMeetSelect;
    this.tvMpsCancel = tvMpsCancel;
  }

  @NonNull
  public static PopMeetSelectSendMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetSelectSendMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMeetSelectSendMenuLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_select_send_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetSelectSendMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetSelectSendMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMeetSelectSendMenuLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_select_send_menu_layout, null, false, component);
  }

  public static PopMeetSelectSendMenuLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetSelectSendMenuLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if this layout id maps to this class or a subclass.
    return (PopMeetSelectSendMenuLayoutBinding)bind(component, view, R.layout.pop_meet_select_send_menu_layout);
  }
}
