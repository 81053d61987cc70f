/*
 * Declares the base binding for the meeting-info popup: twenty-two views exposed as public final
 * fields plus one bindable MeetMainNewViewModel. The constructor only stores the views that the
 * implementation has already resolved and cast from its slot array. The implementation writes four
 * of the texts from the model during each pass, and outside code has to fill every other view. The
 * static inflate and bind methods resolve the concrete binding for pop_meet_info_layout, using
 * DataBindingUtil's default component where none is given. getModel returns whatever setModel last
 * stored.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.viewmodel.MeetMainNewViewModel;

/**
 * Binding for pop_meet_info_layout: a meeting-info tab and a network tab. Title, number, password
 * and link follow model.meetInfoLiveData; the rest is filled by MeetInfoPopView.
 */
public abstract class PopMeetInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMiNet;

  @NonNull
  public final LinearLayout llMeetHost;

  @NonNull
  public final LinearLayout llMeetInfo;

  @NonNull
  public final LinearLayout llMeetNet;

  @NonNull
  public final LinearLayout llMeetPwd;

  @NonNull
  public final LinearLayout llPreviewTimeLen;

  @NonNull
  public final RadioGroup radioGroupMeet;

  @NonNull
  public final RadioButton rbMeetInfo;

  @NonNull
  public final RadioButton rbNetStatus;

  @NonNull
  public final TextView tvCopyMeetLink;

  @NonNull
  public final TextView tvCopyMeetNumb;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvHost;

  /**
   * Receives MeetInfoBean.getMeetNumId() from the implementation, not a plain field.
   */
  @NonNull
  public final TextView tvMeetINumb;

  /**
   * Receives meetId rather than a separate link field.
   */
  @NonNull
  public final TextView tvMeetLink;

  @NonNull
  public final TextView tvMeetPwd;

  @NonNull
  public final TextView tvMeetTimeLen;

  @NonNull
  public final TextView tvMeetTitle;

  @NonNull
  public final TextView tvMiNet;

  @NonNull
  public final TextView tvPacketDown;

  @NonNull
  public final TextView tvPacketUp;

  @NonNull
  public final TextView tvRouterDelay;

  /**
   * Written only through setModel, which also flags a rebind; it is null until then, and a null
   * model leaves the four bound texts empty.
   */
  @Bindable
  protected MeetMainNewViewModel mModel;

  /**
   * _localFieldCount is 1 from the implementation, for the single meetInfoLiveData registration.
   * Each view argument must already have the declared type, because the implementation casts them
   * from its slot array.
   */
  protected PopMeetInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMiNet,
      LinearLayout llMeetHost,
      LinearLayout llMeetInfo,
      LinearLayout llMeetNet,
      LinearLayout llMeetPwd,
      LinearLayout llPreviewTimeLen,
      RadioGroup radioGroupMeet,
      RadioButton rbMeetInfo,
      RadioButton rbNetStatus,
      TextView tvCopyMeetLink,
      TextView tvCopyMeetNumb,
      TextView tvDelay,
      TextView tvHost,
      TextView tvMeetINumb,
      TextView tvMeetLink,
      TextView tvMeetPwd,
      TextView tvMeetTimeLen,
      TextView tvMeetTitle,
      TextView tvMiNet,
      TextView tvPacketDown,
      TextView tvPacketUp,
      TextView tvRouterDelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMiNet = ivMiNet;
    this.llMeetHost = llMeetHost;
    this.llMeetInfo = llMeetInfo;
    this.llMeetNet = llMeetNet;
    this.llMeetPwd = llMeetPwd;
    this.llPreviewTimeLen = llPreviewTimeLen;
    this.radioGroupMeet = radioGroupMeet;
    this.rbMeetInfo = rbMeetInfo;
    this.rbNetStatus = rbNetStatus;
    this.tvCopyMeetLink = tvCopyMeetLink;
    this.tvCopyMeetNumb = tvCopyMeetNumb;
    this.tvDelay = tvDelay;
    this.tvHost = tvHost;
    this.tvMeetINumb = tvMeetINumb;
    this.tvMeetLink = tvMeetLink;
    this.tvMeetPwd = tvMeetPwd;
    this.tvMeetTimeLen = tvMeetTimeLen;
    this.tvMeetTitle = tvMeetTitle;
    this.tvMiNet = tvMiNet;
    this.tvPacketDown = tvPacketDown;
    this.tvPacketUp = tvPacketUp;
    this.tvRouterDelay = tvRouterDelay;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null
   * clears the bound texts on the next pass.
   */
  public abstract void setModel(@Nullable MeetMainNewViewModel model);

  /**
   * Returns the last model given to setModel or setVariable, or null.
   */
  @Nullable
  public MeetMainNewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopMeetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMeetInfoLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of the detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopMeetInfoLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_info_layout, null, false, component);
  }

  public static PopMeetInfoLayoutBinding bind(@NonNull View view) {
    // Creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_info_layout.
    return (PopMeetInfoLayoutBinding)bind(component, view, R.layout.pop_meet_info_layout);
  }
}
