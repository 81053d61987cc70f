/*
 * Declares the base binding for the kick-member popup and exposes six views and one bindable
 * MeetSelectKickTimeViewModel. The implementation casts the views from its slot array and passes
 * them to the constructor, which only stores them. Because the implementation observes two values
 * on the model, it passes a local field count of 2. The static inflate and bind methods resolve
 * the concrete binding for pop_meet_kick_member_layout, using DataBindingUtil's default component
 * where none is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;

/**
 * Binding for pop_meet_kick_member_layout. edMkKickTime is two-way with model.kickTimeInput and
 * isMkKick shows model.kickForEver; the preset minutes are RadioButtons whose tag is the value.
 */
public abstract class PopMeetKickMemberLayoutBinding extends ViewDataBinding {
  /**
   * Edits typed here reach the model only while a model with a non-null kickTimeInput is set.
   */
  @NonNull
  public final EditText edMkKickTime;

  @NonNull
  public final InterceptLinlayout ilMkKick;

  /**
   * Its checked state is set again on each pass in which kickForEver or the model changed; a null
   * value reads as unchecked.
   */
  @NonNull
  public final InterceptSwith isMkKick;

  @NonNull
  public final RadioGroup rgMkKick;

  @NonNull
  public final TextView tvKickCancel;

  @NonNull
  public final TextView tvKickConfirm;

  /**
   * Written only by setModel, and null until a model is given.
   */
  @Bindable
  protected MeetSelectKickTimeViewModel mModel;

  protected PopMeetKickMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMkKickTime,
      InterceptLinlayout ilMkKick,
      InterceptSwith isMkKick,
      RadioGroup rgMkKick,
      TextView tvKickCancel,
      TextView tvKickConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMkKickTime = edMkKickTime;
    this.ilMkKick = ilMkKick;
    this.isMkKick = isMkKick;
    this.rgMkKick = rgMkKick;
    this.tvKickCancel = tvKickCancel;
    this.tvKickConfirm = tvKickConfirm;
  }

  /**
   * The implementation re-registers both observables from the new model on the next pass; null
   * empties the minutes field and unchecks the switch.
   */
  public abstract void setModel(@Nullable MeetSelectKickTimeViewModel model);

  @Nullable
  public MeetSelectKickTimeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopMeetKickMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetKickMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMeetKickMemberLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_kick_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetKickMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetKickMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMeetKickMemberLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_kick_member_layout, null, false, component);
  }

  public static PopMeetKickMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetKickMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_kick_member_layout.
    return (PopMeetKickMemberLayoutBinding)bind(component, view, R.layout.pop_meet_kick_member_layout);
  }
}
