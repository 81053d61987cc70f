/*
 * Holds typed references to the 29 views of the in-meeting layout plus one bindable
 * MeetMainNewViewModel slot. An instance comes from an inflate overload or from bind. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to a deprecated overload, which calls ViewDataBinding.inflateInternal or the protected bind with
 * R.layout.activity_meeting_layout. The constructor only stores the views it receives, so the
 * references never change after construction. setModel is abstract, and getModel simply reads back
 * mModel.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel;
import com.lorrelia.immos.view.meet.widgets.SideStretchView;
import com.lorrelia.immos.widget.ClipboardEdiText;

/**
 * Binding for R.layout.activity_meeting_layout, the in-meeting screen. The model variable drives
 * the title, the loading text and the mute, video and hand-up controls.
 */
public abstract class ActivityMeetingLayoutBinding extends ViewDataBinding {
  /**
   * View fields are listed in ASCII order of their names, not in screen order; each is final and
   * assigned once in the constructor.
   */
  @NonNull
  public final Button btSendM;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ClipboardEdiText etMeet;

  @NonNull
  public final ImageView ivFloatWindow;

  @NonNull
  public final ImageView ivHandUp;

  @NonNull
  public final ImageView ivMVoice;

  @NonNull
  public final ImageView ivManagePerson;

  @NonNull
  public final ImageView ivMeetEmoji;

  @NonNull
  public final ImageView ivMeetInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llHandUp;

  @NonNull
  public final LinearLayout llManagePerson;

  @NonNull
  public final LinearLayout llMeetHandUp;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llSendPanel;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ConstraintLayout meetRootView;

  @NonNull
  public final RecyclerView rvMeetChat;

  @NonNull
  public final RecyclerView rvMeetHost;

  @NonNull
  public final SideStretchView sideView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHandUp;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMeetTip;

  @NonNull
  public final TextView tvMeetTitle;

  @Bindable
  protected MeetMainNewViewModel mModel;

  /**
   * Takes the 29 views in the same order as the fields. Many share a type, such as nine ImageViews
   * in a row, so two swapped arguments still compile and would bind the wrong views.
   */
  protected ActivityMeetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSendM, ConstraintLayout clBottom, ConstraintLayout clToolbar,
      ClipboardEdiText etMeet, ImageView ivFloatWindow, ImageView ivHandUp, ImageView ivMVoice,
      ImageView ivManagePerson, ImageView ivMeetEmoji, ImageView ivMeetInfo, ImageView ivMore,
      ImageView ivMute, ImageView ivVideo, LinearLayout llHandUp, LinearLayout llManagePerson,
      LinearLayout llMeetHandUp, LinearLayout llMore, LinearLayout llMute, LinearLayout llSendPanel,
      LinearLayout llVideo, ConstraintLayout meetRootView, RecyclerView rvMeetChat,
      RecyclerView rvMeetHost, SideStretchView sideView, TextView tvEnd, TextView tvHandUp,
      TextView tvLoading, TextView tvMeetTip, TextView tvMeetTitle) {
    // The superclass must be built first; it keeps the root view, the component and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendM = btSendM;
    this.clBottom = clBottom;
    this.clToolbar = clToolbar;
    this.etMeet = etMeet;
    this.ivFloatWindow = ivFloatWindow;
    this.ivHandUp = ivHandUp;
    this.ivMVoice = ivMVoice;
    this.ivManagePerson = ivManagePerson;
    this.ivMeetEmoji = ivMeetEmoji;
    this.ivMeetInfo = ivMeetInfo;
    this.ivMore = ivMore;
    this.ivMute = ivMute;
    this.ivVideo = ivVideo;
    this.llHandUp = llHandUp;
    this.llManagePerson = llManagePerson;
    this.llMeetHandUp = llMeetHandUp;
    this.llMore = llMore;
    this.llMute = llMute;
    this.llSendPanel = llSendPanel;
    this.llVideo = llVideo;
    this.meetRootView = meetRootView;
    this.rvMeetChat = rvMeetChat;
    this.rvMeetHost = rvMeetHost;
    this.sideView = sideView;
    this.tvEnd = tvEnd;
    this.tvHandUp = tvHandUp;
    this.tvLoading = tvLoading;
    this.tvMeetTip = tvMeetTip;
    this.tvMeetTitle = tvMeetTitle;
  }

  public abstract void setModel(@Nullable MeetMainNewViewModel model);

  @Nullable
  public MeetMainNewViewModel getModel() {
    // Returns mModel as stored; the field has no initializer here, so it reads null unless a value
    // was stored.
    return mModel;
  }

  /**
   * With a non-null root, the layout params of the XML root are computed against it; attachToRoot
   * decides whether the new view is also added to it.
   */
  @NonNull
  public static ActivityMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_meeting_layout through DataBindingUtil and casts
    // the result to this type.
    return ViewDataBinding.<ActivityMeetingLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_meeting_layout.
   */
  public static ActivityMeetingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_meeting_layout; the layout id tells
    // DataBindingUtil which binding class to create for it.
    return (ActivityMeetingLayoutBinding)bind(component, view, R.layout.activity_meeting_layout);
  }
}
