/*
 * Typed access to the meeting-tip screen's text field and included toolbar, plus the MeetChatModel
 * variable. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_meet_chat_tip_layout. The implementing class chosen by that layout id fills
 * the fields through the constructor and implements setModel. getModel only returns the last
 * stored model.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetChatModel;

/**
 * Binding for activity_meet_chat_tip_layout. edMeetTip is two-way with model.meetingTip; toolbar
 * is the binding of the included toolbar_mvvm.
 */
public abstract class ActivityMeetChatTipLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the implementing class writes its text and
   * installs a text watcher on it.
   */
  @NonNull
  public final EditText edMeetTip;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * The last value given to setModel, or null before the first call.
   */
  @Bindable
  protected MeetChatModel mModel;

  protected ActivityMeetChatTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMeetTip,
      ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMeetTip = edMeetTip;
    this.toolbar = toolbar;
  }

  /**
   * The implementing class stores the model, marks its flag and requests a rebind; null is
   * allowed.
   */
  public abstract void setModel(@Nullable MeetChatModel model);

  @Nullable
  public MeetChatModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMeetChatTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetChatTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityMeetChatTipLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_chat_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetChatTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetChatTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMeetChatTipLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_chat_tip_layout, null, false, component);
  }

  public static ActivityMeetChatTipLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetChatTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_meet_chat_tip_layout.
    return (ActivityMeetChatTipLayoutBinding)bind(component, view, R.layout.activity_meet_chat_tip_layout);
  }
}
