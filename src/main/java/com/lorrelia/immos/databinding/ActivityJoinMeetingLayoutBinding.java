/*
 * Exposes the views of the join-meeting screen as typed fields. These are a ClearAbleEditText, an
 * EditText, a Button, three InterceptLinlayout and three InterceptSwith views, three
 * ConstraintLayout containers and an included toolbar binding. There is one bindable variable, a
 * JoinMeetingViewModel held in mModel, and its setter is left to a subclass. Static inflate and
 * bind overloads supply the default DataBindingComponent when none is given and resolve the
 * join-meeting layout resource through ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.JoinMeetingViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityJoinMeetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ConstraintLayout cl7;

  @NonNull
  public final ClearAbleEditText edPhone;

  @NonNull
  public final InterceptLinlayout ilOpenMic;

  @NonNull
  public final InterceptLinlayout ilOpenSpeaker;

  @NonNull
  public final InterceptLinlayout ilOpenVideo;

  @NonNull
  public final InterceptSwith isOpenMic;

  @NonNull
  public final InterceptSwith isOpenSpeaker;

  @NonNull
  public final InterceptSwith isOpenVideo;

  /**
   * The included toolbar is a binding object, not a View.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final Button tvJoin;

  @NonNull
  public final EditText tvName;

  /**
   * Returned as is by getModel; it is null until a subclass's setModel stores a value.
   */
  @Bindable
  protected JoinMeetingViewModel mModel;

  /**
   * All thirteen view references are final and assigned once here from the arguments the subclass
   * has mapped. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityJoinMeetingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl5, ConstraintLayout cl6, ConstraintLayout cl7,
      ClearAbleEditText edPhone, InterceptLinlayout ilOpenMic, InterceptLinlayout ilOpenSpeaker,
      InterceptLinlayout ilOpenVideo, InterceptSwith isOpenMic, InterceptSwith isOpenSpeaker,
      InterceptSwith isOpenVideo, ToolbarMvvmBinding toolbar, Button tvJoin, EditText tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.edPhone = edPhone;
    this.ilOpenMic = ilOpenMic;
    this.ilOpenSpeaker = ilOpenSpeaker;
    this.ilOpenVideo = ilOpenVideo;
    this.isOpenMic = isOpenMic;
    this.isOpenSpeaker = isOpenSpeaker;
    this.isOpenVideo = isOpenVideo;
    this.toolbar = toolbar;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass; getModel reads whatever that implementation leaves in mModel.
   */
  public abstract void setModel(@Nullable JoinMeetingViewModel model);

  @Nullable
  public JoinMeetingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityJoinMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityJoinMeetingLayoutBinding>inflateInternal(inflater, R.layout.activity_join_meeting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityJoinMeetingLayoutBinding>inflateInternal(inflater, R.layout.activity_join_meeting_layout, null, false, component);
  }

  @NonNull
  public static ActivityJoinMeetingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJoinMeetingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the join-meeting layout; the layout id selects the
    // binding class to create.
    return (ActivityJoinMeetingLayoutBinding)bind(component, view, R.layout.activity_join_meeting_layout);
  }
}
