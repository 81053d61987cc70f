/*
 * Declares the meeting-detail screen's binding. It holds non-null handles for its text, image,
 * divider and container views, a nested binding for the included meeting toolbar, and a bindable
 * view-model slot that the concrete subclass fills through setModel. The static inflate and bind
 * overloads all target the same detail layout and return this abstract type. Callers therefore
 * work with the fields and setModel without seeing the subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class ActivityMeetingDetailLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView ivMCopy;

  @NonNull
  public final ImageView ivMCopyId;

  @NonNull
  public final ImageView ivMDQr;

  @NonNull
  public final View lineM1;

  @NonNull
  public final View lineM2;

  @NonNull
  public final LinearLayout llMc;

  @NonNull
  public final ShadowLayout slJoin;

  /**
   * This is the nested binding of the included toolbar layout; its own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMeetingMvvmBinding toolbar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMDuration;

  @NonNull
  public final TextView tvMEndTime;

  @NonNull
  public final TextView tvMName;

  @NonNull
  public final TextView tvMStartTime;

  @NonNull
  public final TextView tvMStartTimeY;

  @NonNull
  public final TextView tvMState;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMeetingNumb;

  @NonNull
  public final TextView tvPwd;

  /**
   * The subclass reads this bindable field on each binding pass. It stays null until setModel
   * runs.
   */
  @Bindable
  protected MeetingDetailViewModel mModel;

  /**
   * The constructor only stores the views; the subclass finds them by slot and passes how many
   * observable fields it listens to.
   */
  protected ActivityMeetingDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivMCopy, ImageView ivMCopyId, ImageView ivMDQr, View lineM1,
      View lineM2, LinearLayout llMc, ShadowLayout slJoin, ToolbarMeetingMvvmBinding toolbar,
      TextView tvJoin, TextView tvMDuration, TextView tvMEndTime, TextView tvMName,
      TextView tvMStartTime, TextView tvMStartTimeY, TextView tvMState, TextView tvMTitle,
      TextView tvMeetingNumb, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMCopy = ivMCopy;
    this.ivMCopyId = ivMCopyId;
    this.ivMDQr = ivMDQr;
    this.lineM1 = lineM1;
    this.lineM2 = lineM2;
    this.llMc = llMc;
    this.slJoin = slJoin;
    this.toolbar = toolbar;
    this.tvJoin = tvJoin;
    this.tvMDuration = tvMDuration;
    this.tvMEndTime = tvMEndTime;
    this.tvMName = tvMName;
    this.tvMStartTime = tvMStartTime;
    this.tvMStartTimeY = tvMStartTimeY;
    this.tvMState = tvMState;
    this.tvMTitle = tvMTitle;
    this.tvMeetingNumb = tvMeetingNumb;
    this.tvPwd = tvPwd;
  }

  /**
   * The implementation stores the model, marks the model's dirty bit and schedules a rebind, so
   * the views update on the next pass rather than inside this call.
   */
  public abstract void setModel(@Nullable MeetingDetailViewModel model);

  @Nullable
  public MeetingDetailViewModel getModel() {
    // Returns the same instance that setModel last received, or null if setModel has never run.
    return mModel;
  }

  @NonNull
  public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMeetingDetailLayoutBinding)ViewDataBinding.<ActivityMeetingDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMeetingDetailLayoutBinding)ViewDataBinding.<ActivityMeetingDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_detail_layout, null, false, component);
  }

  /**
   * The view must come from the detail layout; the base result is cast to this type.
   */
  public static ActivityMeetingDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeetingDetailLayoutBinding)bind(component, view, R.layout.activity_meeting_detail_layout);
  }
}
