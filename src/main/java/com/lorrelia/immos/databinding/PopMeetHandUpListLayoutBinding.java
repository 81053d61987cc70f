/*
 * Declares the base binding for the hand-up list popup and exposes its close text and RecyclerView
 * as public final fields. Each inflate overload without a component argument forwards with
 * DataBindingUtil's default component. Every inflate path ends in inflateInternal with this layout
 * id, which returns the concrete binding. bind does the same for a view that has already been
 * inflated.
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

/**
 * Binding for pop_meet_hand_up_list_layout: the close text and the list of raised hands.
 */
public abstract class PopMeetHandUpListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetHpCancel;

  @NonNull
  public final RecyclerView rvMeetHp;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 0.
   */
  protected PopMeetHandUpListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetHpCancel,
      RecyclerView rvMeetHp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetHpCancel = meetHpCancel;
    this.rvMeetHp = rvMeetHp;
  }

  @NonNull
  public static PopMeetHandUpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetHandUpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMeetHandUpListLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_hand_up_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetHandUpListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetHandUpListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<PopMeetHandUpListLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_hand_up_list_layout, null, false, component);
  }

  public static PopMeetHandUpListLayoutBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetHandUpListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_hand_up_list_layout.
    return (PopMeetHandUpListLayoutBinding)bind(component, view, R.layout.pop_meet_hand_up_list_layout);
  }
}
