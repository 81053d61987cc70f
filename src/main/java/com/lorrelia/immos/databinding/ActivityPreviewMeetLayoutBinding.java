/*
 * Declares the typed view handle for the meeting preview layout: one public final field per view
 * with an id, an included toolbar binding, and two bindable values. The two values are a
 * MeetingDetailViewModel and a PreviewMeetingActivity.PreViewMeetingHelp. Callers get an instance
 * from inflate or bind. Each overload that omits a component fills in DataBindingUtil's default
 * and delegates to the deprecated form taking an Object component, which inflates or binds
 * activity_preview_meet_layout. A subclass supplies the views through the constructor and
 * implements setModel and setHelp; the getters only return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.PreviewMeetingActivity;
import com.lorrelia.immos.view.meet.viewmodel.MeetingDetailViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Abstract because setModel and setHelp have no body here. inflate and bind return whatever
 * concrete subclass ViewDataBinding creates for this layout.
 */
public abstract class ActivityPreviewMeetLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so it is assigned once in the constructor and a
   * subclass must pass a non-null view for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl11;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl12;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl77;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl8;

  @NonNull
  public final EditText edMeetPass;

  @NonNull
  public final InterceptLinlayout ilAutoMute;

  @NonNull
  public final InterceptLinlayout ilOpenVideo;

  @NonNull
  public final InterceptLinlayout ilOvert;

  @NonNull
  public final InterceptLinlayout ilPass;

  @NonNull
  public final InterceptLinlayout ilUPAcc;

  @NonNull
  public final InterceptSwith isAutoMute;

  @NonNull
  public final InterceptSwith isOpenVideo;

  @NonNull
  public final InterceptSwith isOvert;

  @NonNull
  public final InterceptSwith isPass;

  @NonNull
  public final InterceptSwith isUPAcc;

  @NonNull
  public final ImageView ivEdClean;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final ImageView ivItemM;

  @NonNull
  public final ImageView ivItemM2;

  @NonNull
  public final ImageView ivItemM3;

  @NonNull
  public final ImageView ivItemM33;

  @NonNull
  public final ImageView ivItemM4;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Unlike the fields around it, toolbar is a nested binding, not a View. Reach its views through
   * its own fields and its root through getRoot().
   */
  @NonNull
  public final ToolbarMeetingMvvmBinding toolbar;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvJoinMeetMute;

  @NonNull
  public final TextView tvMeetD;

  @NonNull
  public final TextView tvMeetDuration;

  @NonNull
  public final TextView tvMeetMaxPersons;

  @NonNull
  public final TextView tvMeetSetOpenPass;

  @NonNull
  public final TextView tvMeetStartTime;

  @NonNull
  public final TextView tvMeetTimeZone;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final TextView tvMute11;

  @NonNull
  public final TextView tvSelfMeetId;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvUseGrNumb;

  /**
   * Protected so a subclass can assign it; Bindable marks it as an observable property. It is null
   * until something assigns it.
   */
  @Bindable
  protected MeetingDetailViewModel mModel;

  /**
   * Follows the same rules as mModel: null until assigned, and read back through getHelp.
   */
  @Bindable
  protected PreviewMeetingActivity.PreViewMeetingHelp mHelp;

  /**
   * The parameters follow the field declaration order, and a subclass must pass views in exactly
   * that order. Swapping two arguments of the same type would still compile but would bind the
   * wrong views.
   */
  protected ActivityPreviewMeetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl1,
      androidx.constraintlayout.widget.ConstraintLayout cl11,
      androidx.constraintlayout.widget.ConstraintLayout cl12,
      androidx.constraintlayout.widget.ConstraintLayout cl2,
      androidx.constraintlayout.widget.ConstraintLayout cl3,
      androidx.constraintlayout.widget.ConstraintLayout cl4,
      androidx.constraintlayout.widget.ConstraintLayout cl5,
      androidx.constraintlayout.widget.ConstraintLayout cl6,
      androidx.constraintlayout.widget.ConstraintLayout cl7,
      androidx.constraintlayout.widget.ConstraintLayout cl77,
      androidx.constraintlayout.widget.ConstraintLayout cl8, EditText edMeetPass,
      InterceptLinlayout ilAutoMute, InterceptLinlayout ilOpenVideo, InterceptLinlayout ilOvert,
      InterceptLinlayout ilPass, InterceptLinlayout ilUPAcc, InterceptSwith isAutoMute,
      InterceptSwith isOpenVideo, InterceptSwith isOvert, InterceptSwith isPass,
      InterceptSwith isUPAcc, ImageView ivEdClean, ImageView ivEditName,
      IMUserHeadMvvmView ivFRDHead, ImageView ivItemM, ImageView ivItemM2, ImageView ivItemM3,
      ImageView ivItemM33, ImageView ivItemM4, LinearLayout ll10, LinearLayout ll9,
      LinearLayout llTop, ToolbarMeetingMvvmBinding toolbar, TextView tvFRDName,
      TextView tvJoinMeetMute, TextView tvMeetD, TextView tvMeetDuration,
      TextView tvMeetMaxPersons, TextView tvMeetSetOpenPass, TextView tvMeetStartTime,
      TextView tvMeetTimeZone, TextView tvMsgTop, TextView tvMute11, TextView tvSelfMeetId,
      TextView tvTimezone, TextView tvUseGrNumb) {
    // _localFieldCount tells ViewDataBinding how many observed objects to track. Java requires the
    // super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl11 = cl11;
    this.cl12 = cl12;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.cl7 = cl7;
    this.cl77 = cl77;
    this.cl8 = cl8;
    this.edMeetPass = edMeetPass;
    this.ilAutoMute = ilAutoMute;
    this.ilOpenVideo = ilOpenVideo;
    this.ilOvert = ilOvert;
    this.ilPass = ilPass;
    this.ilUPAcc = ilUPAcc;
    this.isAutoMute = isAutoMute;
    this.isOpenVideo = isOpenVideo;
    this.isOvert = isOvert;
    this.isPass = isPass;
    this.isUPAcc = isUPAcc;
    this.ivEdClean = ivEdClean;
    this.ivEditName = ivEditName;
    this.ivFRDHead = ivFRDHead;
    this.ivItemM = ivItemM;
    this.ivItemM2 = ivItemM2;
    this.ivItemM3 = ivItemM3;
    this.ivItemM33 = ivItemM33;
    this.ivItemM4 = ivItemM4;
    this.ll10 = ll10;
    this.ll9 = ll9;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvFRDName = tvFRDName;
    this.tvJoinMeetMute = tvJoinMeetMute;
    this.tvMeetD = tvMeetD;
    this.tvMeetDuration = tvMeetDuration;
    this.tvMeetMaxPersons = tvMeetMaxPersons;
    this.tvMeetSetOpenPass = tvMeetSetOpenPass;
    this.tvMeetStartTime = tvMeetStartTime;
    this.tvMeetTimeZone = tvMeetTimeZone;
    this.tvMsgTop = tvMsgTop;
    this.tvMute11 = tvMute11;
    this.tvSelfMeetId = tvSelfMeetId;
    this.tvTimezone = tvTimezone;
    this.tvUseGrNumb = tvUseGrNumb;
  }

  /**
   * Only declared here; the concrete binding implements it. getModel reflects whatever ends up in
   * mModel.
   */
  public abstract void setModel(@Nullable MeetingDetailViewModel model);

  /**
   * Returns the field directly, so it is null before any model is set.
   */
  @Nullable
  public MeetingDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract for the same reason as setModel; getHelp reads mHelp back.
   */
  public abstract void setHelp(@Nullable PreviewMeetingActivity.PreViewMeetingHelp help);

  @Nullable
  public PreviewMeetingActivity.PreViewMeetingHelp getHelp() {
    return mHelp;
  }

  /**
   * Convenience form that fills in DataBindingUtil's default component and defers to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityPreviewMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_preview_meet_layout with root as parent, attaching only
    // when attachToRoot is true. It returns the layout's binding, typed as this class.
    return ViewDataBinding.<ActivityPreviewMeetLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_meet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewMeetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewMeetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityPreviewMeetLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_meet_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPreviewMeetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityPreviewMeetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to produce for view, and the result is cast to this
    // type.
    return (ActivityPreviewMeetLayoutBinding)bind(component, view, R.layout.activity_preview_meet_layout);
  }
}
