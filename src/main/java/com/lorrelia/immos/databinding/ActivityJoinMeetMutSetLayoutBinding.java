/*
 * Holds typed references to the views of the mute-setting layout: a radio group with three radio
 * buttons and an included toolbar binding. It declares no bindable variables, so callers read or
 * set radio state directly on these fields. The static inflate and bind overloads fill in the
 * default DataBindingComponent when none is given and pass the layout resource to ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityJoinMeetMutSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAutoStart;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioGroup rgMuteSet;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * The subclass passes 1 for _localFieldCount, the slot in which it observes the toolbar binding.
   */
  protected ActivityJoinMeetMutSetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbAutoStart, RadioButton rbClose, RadioButton rbOpen,
      RadioGroup rgMuteSet, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAutoStart = rbAutoStart;
    this.rbClose = rbClose;
    this.rbOpen = rbOpen;
    this.rgMuteSet = rgMuteSet;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityJoinMeetMutSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetMutSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityJoinMeetMutSetLayoutBinding>inflateInternal(inflater, R.layout.activity_join_meet_mut_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMeetMutSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetMutSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityJoinMeetMutSetLayoutBinding>inflateInternal(inflater, R.layout.activity_join_meet_mut_set_layout, null, false, component);
  }

  @NonNull
  public static ActivityJoinMeetMutSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJoinMeetMutSetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding class to
    // create.
    return (ActivityJoinMeetMutSetLayoutBinding)bind(component, view, R.layout.activity_join_meet_mut_set_layout);
  }
}
