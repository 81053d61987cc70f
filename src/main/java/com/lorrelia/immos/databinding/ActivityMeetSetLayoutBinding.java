/*
 * Declares the view holder for activity_meet_set_layout together with two binding variables, a
 * MeetingSetViewModel and a MeetingSetActivity.Help. The constructor sets the view fields once.
 * The variables live in protected fields whose setters are abstract, so the concrete subclass
 * decides how storing a value schedules a rebind, while the getters here only read the fields
 * back. The static inflate and bind methods resolve the concrete class through ViewDataBinding for
 * the activity_meet_set_layout resource. In the concrete subclass, views take their data from
 * mModel and send clicks to mHelp, so both should be set after inflating.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.MeetingSetActivity;
import com.lorrelia.immos.view.meet.viewmodel.MeetingSetViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;

public abstract class ActivityMeetSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl11;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl77;

  /**
   * The concrete subclass both fills this field from the model's meetPwd and writes typed text
   * back into it.
   */
  @NonNull
  public final EditText edMeetPass;

  @NonNull
  public final InterceptLinlayout ilEnterIn;

  @NonNull
  public final InterceptLinlayout ilJmPass;

  @NonNull
  public final InterceptSwith isEnterIn;

  /**
   * The concrete subclass sets this switch's checked state from the model on every data rebind.
   */
  @NonNull
  public final InterceptSwith isJmPass;

  @NonNull
  public final ImageView ivEdClean;

  @NonNull
  public final ImageView ivItemM33;

  @NonNull
  public final LinearLayout llMse;

  @NonNull
  public final ConstraintLayout llMsn;

  /**
   * This is the binding object of the included toolbar layout, and its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvHyhT;

  @NonNull
  public final TextView tvJoinMeetMute;

  @NonNull
  public final TextView tvMsCopy;

  @NonNull
  public final TextView tvMsNumb;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final TextView tvMute11;

  @Bindable
  protected MeetingSetViewModel mModel;

  /**
   * May stay null, in which case the subclass ignores the clicks that would go to it.
   */
  @Bindable
  protected MeetingSetActivity.Help mHelp;

  protected ActivityMeetSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl11, ConstraintLayout cl5, ConstraintLayout cl6, ConstraintLayout cl77,
      EditText edMeetPass, InterceptLinlayout ilEnterIn, InterceptLinlayout ilJmPass,
      InterceptSwith isEnterIn, InterceptSwith isJmPass, ImageView ivEdClean, ImageView ivItemM33,
      LinearLayout llMse, ConstraintLayout llMsn, ToolbarMvvmBinding toolbar, TextView tvHyhT,
      TextView tvJoinMeetMute, TextView tvMsCopy, TextView tvMsNumb, TextView tvMsgTop,
      TextView tvMute11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl11 = cl11;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl77 = cl77;
    this.edMeetPass = edMeetPass;
    this.ilEnterIn = ilEnterIn;
    this.ilJmPass = ilJmPass;
    this.isEnterIn = isEnterIn;
    this.isJmPass = isJmPass;
    this.ivEdClean = ivEdClean;
    this.ivItemM33 = ivItemM33;
    this.llMse = llMse;
    this.llMsn = llMsn;
    this.toolbar = toolbar;
    this.tvHyhT = tvHyhT;
    this.tvJoinMeetMute = tvJoinMeetMute;
    this.tvMsCopy = tvMsCopy;
    this.tvMsNumb = tvMsNumb;
    this.tvMsgTop = tvMsgTop;
    this.tvMute11 = tvMute11;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and request a rebind after storing the
   * value, and null is accepted.
   */
  public abstract void setModel(@Nullable MeetingSetViewModel model);

  @Nullable
  public MeetingSetViewModel getModel() {
    // Returns the value last stored, which is null until setModel is called.
    return mModel;
  }

  /**
   * Like setModel, the subclass implements this and accepts null.
   */
  public abstract void setHelp(@Nullable MeetingSetActivity.Help Help);

  @Nullable
  public MeetingSetActivity.Help getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and getRoot() still returns the
    // layout's own root view.
    return ViewDataBinding.<ActivityMeetSetLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityMeetSetLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_set_layout, null, false, component);
  }

  public static ActivityMeetSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, and view is expected to be the root of a tree inflated from
    // activity_meet_set_layout.
    return (ActivityMeetSetLayoutBinding)bind(component, view, R.layout.activity_meet_set_layout);
  }
}
