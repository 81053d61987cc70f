/*
 * Declares the data-bound view holder for the member-info popup: typed public fields for its
 * buttons, switches, avatar view, text views and container layouts, plus one bindable variable of
 * type MeetMemberInfoViewModel. The static inflate and bind overloads all pass this popup's layout
 * id and a binding component to ViewDataBinding, which builds the concrete subclass for that
 * layout. The subclass sets mData, observes the model's LiveData and writes its values into the
 * views. Callers set the model through setData and read it back through getData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.lorrelia.immos.view.meet.viewmodel.MeetMemberInfoViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class PopMeetMemberInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInviteSpoke;

  @NonNull
  public final Button btnSetHost;

  @NonNull
  public final InterceptLinlayout ilMiMute;

  @NonNull
  public final InterceptLinlayout ilMiOpenVideo;

  @NonNull
  public final InterceptSwith isMiMute;

  @NonNull
  public final InterceptSwith isMiOpenVideo;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final ImageView ivSelectorAsHost;

  @NonNull
  public final ImageView ivSelectorHost;

  @NonNull
  public final FrameLayout ll1;

  @NonNull
  public final FrameLayout ll2;

  @NonNull
  public final FrameLayout ll3;

  @NonNull
  public final FrameLayout ll4;

  @NonNull
  public final FrameLayout ll5;

  @NonNull
  public final FrameLayout ll6;

  @NonNull
  public final FrameLayout ll7;

  @NonNull
  public final FrameLayout llChatS;

  @NonNull
  public final LinearLayout llMiContainerBo;

  @NonNull
  public final LinearLayout llOper;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final FrameLayout llReport;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView meetMiCancel;

  @NonNull
  public final TextView tvMiChangeName;

  @NonNull
  public final TextView tvMiCheckAvatar;

  @NonNull
  public final TextView tvMiHostTag;

  @NonNull
  public final TextView tvMiName;

  @NonNull
  public final TextView tvMiRemove;

  /**
   * The bound model. Only the subclass writes it, in setData, and it stays null until a model is
   * set.
   */
  @Bindable
  protected MeetMemberInfoViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes one here for the model's LiveData. The view arguments are stored in parameter order, so
   * the subclass must pass its views in exactly this order.
   */
  protected PopMeetMemberInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnInviteSpoke, Button btnSetHost, InterceptLinlayout ilMiMute,
      InterceptLinlayout ilMiOpenVideo, InterceptSwith isMiMute, InterceptSwith isMiOpenVideo,
      IMUserHeadMvvmView ivFRDHead, ImageView ivSelectorAsHost, ImageView ivSelectorHost,
      FrameLayout ll1, FrameLayout ll2, FrameLayout ll3, FrameLayout ll4, FrameLayout ll5,
      FrameLayout ll6, FrameLayout ll7, FrameLayout llChatS, LinearLayout llMiContainerBo,
      LinearLayout llOper, LinearLayout llOther, FrameLayout llReport, ConstraintLayout llTop,
      TextView meetMiCancel, TextView tvMiChangeName, TextView tvMiCheckAvatar,
      TextView tvMiHostTag, TextView tvMiName, TextView tvMiRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteSpoke = btnInviteSpoke;
    this.btnSetHost = btnSetHost;
    this.ilMiMute = ilMiMute;
    this.ilMiOpenVideo = ilMiOpenVideo;
    this.isMiMute = isMiMute;
    this.isMiOpenVideo = isMiOpenVideo;
    this.ivFRDHead = ivFRDHead;
    this.ivSelectorAsHost = ivSelectorAsHost;
    this.ivSelectorHost = ivSelectorHost;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.llChatS = llChatS;
    this.llMiContainerBo = llMiContainerBo;
    this.llOper = llOper;
    this.llOther = llOther;
    this.llReport = llReport;
    this.llTop = llTop;
    this.meetMiCancel = meetMiCancel;
    this.tvMiChangeName = tvMiChangeName;
    this.tvMiCheckAvatar = tvMiCheckAvatar;
    this.tvMiHostTag = tvMiHostTag;
    this.tvMiName = tvMiName;
    this.tvMiRemove = tvMiRemove;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and asks for a rebind so the
   * views pick up the new model.
   */
  public abstract void setData(@Nullable MeetMemberInfoViewModel Data);

  @Nullable
  public MeetMemberInfoViewModel getData() {
    // Returns the last model passed to setData, or null if none was set.
    return mData;
  }

  @NonNull
  public static PopMeetMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it, returning the binding registered for the
    // layout id; the generic return type relies on that binding being this class or a subclass.
    return ViewDataBinding.<PopMeetMemberInfoLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_member_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetMemberInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMeetMemberInfoLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_member_info_layout, null, false, component);
  }

  public static PopMeetMemberInfoLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetMemberInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id; the cast assumes it
    // is this class or a subclass.
    return (PopMeetMemberInfoLayoutBinding)bind(component, view, R.layout.pop_meet_member_info_layout);
  }
}
