/*
 * Declares the view references and the model slot for the meeting QR layout, including the
 * included toolbar binding and two ImageViews. It offers static factories that inflate that layout
 * or bind an existing view to it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_meeting_qr_layout, using DataBindingUtil's default component unless one
 * is passed in. Writing the MeetingViewModel into the views is left to a subclass through the
 * abstract setModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class ActivityMeetingQrLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMQrcode;

  @NonNull
  public final ImageView ivMQrcode;

  @NonNull
  public final ImageView ivMQrcode2;

  @NonNull
  public final LinearLayout llMCard;

  @NonNull
  public final LinearLayout llMNum;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final ShadowLayout tvMSaveToAlbum;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMeetingNumb;

  @NonNull
  public final TextView tvToggle;

  @Bindable
  protected MeetingViewModel mModel;

  /**
   * Each view reference is fixed once here from what the subclass found in the inflated layout.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityMeetingQrLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMQrcode, ImageView ivMQrcode, ImageView ivMQrcode2,
      LinearLayout llMCard, LinearLayout llMNum, ToolbarMvvmBinding toolbar,
      ShadowLayout tvMSaveToAlbum, TextView tvMTitle, TextView tvMeetingNumb, TextView tvToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMQrcode = clMQrcode;
    this.ivMQrcode = ivMQrcode;
    this.ivMQrcode2 = ivMQrcode2;
    this.llMCard = llMCard;
    this.llMNum = llMNum;
    this.toolbar = toolbar;
    this.tvMSaveToAlbum = tvMSaveToAlbum;
    this.tvMTitle = tvMTitle;
    this.tvMeetingNumb = tvMeetingNumb;
    this.tvToggle = tvToggle;
  }

  public abstract void setModel(@Nullable MeetingViewModel model);

  @Nullable
  public MeetingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMeetingQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a component still reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingQrLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_qr_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // adds it to a view hierarchy.
    return ViewDataBinding.<ActivityMeetingQrLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_qr_layout, null, false, component);
  }

  public static ActivityMeetingQrLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingQrLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_meeting_qr_layout, since the binding
    // is looked up by that layout id.
    return (ActivityMeetingQrLayoutBinding)bind(component, view, R.layout.activity_meeting_qr_layout);
  }
}
