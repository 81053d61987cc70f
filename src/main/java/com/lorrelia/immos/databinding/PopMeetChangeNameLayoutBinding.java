/*
 * Exposes the name EditText, the cancel and confirm TextViews, and the MeetChangeNameViewModel
 * held in mModel. Static factories inflate pop_meet_change_name_layout or bind a view already
 * inflated from it. Only the concrete subclass implements setModel, where storing the model also
 * schedules a rebind. getModel returns whatever was last set, which is null before any call.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel;

/**
 * Binding for pop_meet_change_name_layout. meetEdMcnName is two-way with model.remarkName.
 */
public abstract class PopMeetChangeNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText meetEdMcnName;

  @NonNull
  public final TextView meetMcnCancel;

  @NonNull
  public final TextView meetMcnSure;

  @Bindable
  protected MeetChangeNameViewModel mModel;

  /**
   * The subclass calls this with the three views from its binding slots and a _localFieldCount of
   * 1, for the observed remarkName field.
   */
  protected PopMeetChangeNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText meetEdMcnName,
      TextView meetMcnCancel,
      TextView meetMcnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetEdMcnName = meetEdMcnName;
    this.meetMcnCancel = meetMcnCancel;
    this.meetMcnSure = meetMcnSure;
  }

  /**
   * Abstract so that the implementation can pair storing mModel with marking it dirty and
   * requesting a rebind; a null model is allowed.
   */
  public abstract void setModel(@Nullable MeetChangeNameViewModel model);

  @Nullable
  public MeetChangeNameViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopMeetChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams and the caller adds the view.
    return ViewDataBinding.<PopMeetChangeNameLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_change_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChangeNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<PopMeetChangeNameLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_change_name_layout, null, false, component);
  }

  public static PopMeetChangeNameLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; the concrete type returned depends on the layout view
    // was inflated from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetChangeNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_change_name_layout.
    return (PopMeetChangeNameLayoutBinding)bind(component, view, R.layout.pop_meet_change_name_layout);
  }
}
