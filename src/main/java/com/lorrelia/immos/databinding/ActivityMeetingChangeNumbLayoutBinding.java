/*
 * Gives typed, non-null access to the views of the meeting-number change layout, plus a nested
 * binding for its included toolbar, and offers static ways to create one. Every inflate overload
 * ends in inflateInternal with the same layout resource. Both bind overloads resolve an already
 * inflated view against that same layout, so callers get the concrete subclass without naming it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityMeetingChangeNumbLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCell0;

  @NonNull
  public final ConstraintLayout clCell1;

  @NonNull
  public final ClearAbleEditText edMeetNewNumb;

  /**
   * This is the binding object of an included layout, not a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvCurrentMeetNumb;

  @NonNull
  public final TextView tvMeetN;

  @NonNull
  public final TextView tvMeetNumb;

  /**
   * The constructor only stores the views it is given; the concrete subclass locates them and
   * passes in the local field count that its listeners need.
   */
  protected ActivityMeetingChangeNumbLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCell0, ConstraintLayout clCell1,
      ClearAbleEditText edMeetNewNumb, ToolbarMvvmBinding toolbar, TextView tvCurrentMeetNumb,
      TextView tvMeetN, TextView tvMeetNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCell0 = clCell0;
    this.clCell1 = clCell1;
    this.edMeetNewNumb = edMeetNewNumb;
    this.toolbar = toolbar;
    this.tvCurrentMeetNumb = tvCurrentMeetNumb;
    this.tvMeetN = tvMeetN;
    this.tvMeetNumb = tvMeetNumb;
  }

  @NonNull
  public static ActivityMeetingChangeNumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default component and the no-parent path, so the inflated root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingChangeNumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingChangeNumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMeetingChangeNumbLayoutBinding)ViewDataBinding.<ActivityMeetingChangeNumbLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_change_numb_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingChangeNumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMeetingChangeNumbLayoutBinding)ViewDataBinding.<ActivityMeetingChangeNumbLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_change_numb_layout, null, false, component);
  }

  /**
   * The view must have been inflated from this layout; the result of the base bind call is cast to
   * this type.
   */
  public static ActivityMeetingChangeNumbLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingChangeNumbLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeetingChangeNumbLayoutBinding)bind(component, view, R.layout.activity_meeting_change_numb_layout);
  }
}
