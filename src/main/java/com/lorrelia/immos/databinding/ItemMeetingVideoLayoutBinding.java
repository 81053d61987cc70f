/*
 * Gives typed access to the seven views of one meeting video cell: a video container, a user head
 * view, four icons and a name text. Static inflate overloads create the cell from
 * item_meeting_video_layout, passing DataBindingUtil's default component when none is given. bind
 * attaches to a cell inflated elsewhere. With no bindable variables, the class only carries views,
 * and other code sets their content.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for item_meeting_video_layout, one cell of the meeting video grid. It declares no
 * variables; MeetingVideoAdapter fills the views through its holder.
 */
public abstract class ItemMeetingVideoLayoutBinding extends ViewDataBinding {
  /**
   * Container for the cell's video content; nothing in this binding fills it.
   */
  @NonNull
  public final FrameLayout flMVideo;

  /**
   * Typed as IMUserHeadMvvmView, so the view in the layout must be that class for the subclass's
   * cast to succeed.
   */
  @NonNull
  public final IMUserHeadMvvmView ivMHead;

  @NonNull
  public final ImageView ivMMic;

  @NonNull
  public final ImageView ivMNetStat;

  @NonNull
  public final ImageView ivMPerson;

  @NonNull
  public final ImageView ivMeetSpeakIndicator;

  @NonNull
  public final TextView tvMName;

  /**
   * The subclass passes view slots in this parameter order, which differs from their slot numbers.
   */
  protected ItemMeetingVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMVideo,
      IMUserHeadMvvmView ivMHead,
      ImageView ivMMic,
      ImageView ivMNetStat,
      ImageView ivMPerson,
      ImageView ivMeetSpeakIndicator,
      TextView tvMName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMVideo = flMVideo;
    this.ivMHead = ivMHead;
    this.ivMMic = ivMMic;
    this.ivMNetStat = ivMNetStat;
    this.ivMPerson = ivMPerson;
    this.ivMeetSpeakIndicator = ivMeetSpeakIndicator;
    this.tvMName = tvMName;
  }

  @NonNull
  public static ItemMeetingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemMeetingVideoLayoutBinding>inflateInternal(inflater, R.layout.item_meeting_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the cell root is created without container layout parameters.
    return ViewDataBinding.<ItemMeetingVideoLayoutBinding>inflateInternal(inflater, R.layout.item_meeting_video_layout, null, false, component);
  }

  public static ItemMeetingVideoLayoutBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from item_meeting_video_layout.
    return (ItemMeetingVideoLayoutBinding)bind(component, view, R.layout.item_meeting_video_layout);
  }
}
