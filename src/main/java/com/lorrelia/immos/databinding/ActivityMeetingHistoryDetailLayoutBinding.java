/*
 * Typed access to a past meeting's detail screen: three text views for title, meeting number and
 * start time, a copy control, the included toolbar's binding and the MeetInfoBean variable. Every
 * inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_meeting_history_detail_layout. The implementing class tied to that layout
 * passes the views to the protected constructor. setBean is abstract so that class can mark its
 * dirty flag and rebind, while getBean only returns the stored field.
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
import com.lorrelia.immos.view.model.MeetInfoBean;

/**
 * Binding for activity_meeting_history_detail_layout: title, meeting number and start time of a
 * past meeting, taken from the bean variable.
 */
public abstract class ActivityMeetingHistoryDetailLayoutBinding extends ViewDataBinding {
  /**
   * ActivityMeetingHistoryDetailLayoutBindingImpl locates this view by id and sets no text on it.
   */
  @NonNull
  public final TextView ivMCopy;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvMStartTime;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMeetingNumb;

  /**
   * Holds the last bean given to setBean, or null before the first call.
   */
  @Bindable
  protected MeetInfoBean mBean;

  /**
   * The views arrive in field order, not slot order: the implementing class passes slots 5, 4, 3,
   * 1 and 2 in that sequence.
   */
  protected ActivityMeetingHistoryDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMCopy,
      ToolbarMvvmBinding toolbar,
      TextView tvMStartTime,
      TextView tvMTitle,
      TextView tvMeetingNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMCopy = ivMCopy;
    this.toolbar = toolbar;
    this.tvMStartTime = tvMStartTime;
    this.tvMTitle = tvMTitle;
    this.tvMeetingNumb = tvMeetingNumb;
  }

  /**
   * Abstract, so the implementing class stores the bean and schedules the rebind; null is allowed.
   */
  public abstract void setBean(@Nullable MeetInfoBean bean);

  @Nullable
  public MeetInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMeetingHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityMeetingHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_history_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMeetingHistoryDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_history_detail_layout, null, false, component);
  }

  public static ActivityMeetingHistoryDetailLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingHistoryDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_meeting_history_detail_layout.
    return (ActivityMeetingHistoryDetailLayoutBinding)bind(component, view, R.layout.activity_meeting_history_detail_layout);
  }
}
