/*
 * Declares the view references and the model slot for the meeting QR-detail layout, and gives
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_meeting_qr_detail_layout. They use DataBindingUtil's default component unless
 * one is passed in. Wiring the model to the views is left to a subclass through the abstract
 * setModel.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class ActivityMeetingQrDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMeetC;

  @NonNull
  public final ImageView ivMCopy;

  @NonNull
  public final ImageView ivMQrcode;

  @NonNull
  public final View linedd;

  @NonNull
  public final ShadowLayout slJoin;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final ShadowLayout tvMSaveToAlbum;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvMeetingNumb;

  @Bindable
  protected MeetingDetailViewModel mModel;

  /**
   * Stores each view handed in by a subclass. _localFieldCount is the number of observed fields
   * the subclass will register, passed straight to ViewDataBinding.
   */
  protected ActivityMeetingQrDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMeetC, ImageView ivMCopy, ImageView ivMQrcode, View linedd,
      ShadowLayout slJoin, ToolbarMvvmBinding toolbar, TextView tvJoin,
      ShadowLayout tvMSaveToAlbum, TextView tvMTitle, TextView tvMeetingNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMeetC = cvMeetC;
    this.ivMCopy = ivMCopy;
    this.ivMQrcode = ivMQrcode;
    this.linedd = linedd;
    this.slJoin = slJoin;
    this.toolbar = toolbar;
    this.tvJoin = tvJoin;
    this.tvMSaveToAlbum = tvMSaveToAlbum;
    this.tvMTitle = tvMTitle;
    this.tvMeetingNumb = tvMeetingNumb;
  }

  public abstract void setModel(@Nullable MeetingDetailViewModel model);

  @Nullable
  public MeetingDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMeetingQrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers without one still reach inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingQrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingQrDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_qr_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingQrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingQrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityMeetingQrDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_meeting_qr_detail_layout, null, false, component);
  }

  public static ActivityMeetingQrDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingQrDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_meeting_qr_detail_layout, because
    // ViewDataBinding.bind looks the binding up by that layout id.
    return (ActivityMeetingQrDetailLayoutBinding)bind(component, view, R.layout.activity_meeting_qr_detail_layout);
  }
}
