/*
 * Keeps references to the views of dialog_meet_float_windows_layout: a FrameLayout root holding a
 * ConstraintLayout, an IMUserHeadMvvmView and two text views. Callers get an instance from one of
 * the inflate overloads or from bind on an existing tree. Either way, bind performs the id lookups
 * in order. It either returns a fully populated binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class DialogMeetFloatWindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatPreview;

  @NonNull
  public final IMUserHeadMvvmView ivMFHead;

  @NonNull
  public final TextView tvMFTime;

  @NonNull
  public final TextView tvMFTitle;

  private DialogMeetFloatWindowsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFloatPreview, @NonNull IMUserHeadMvvmView ivMFHead,
      @NonNull TextView tvMFTime, @NonNull TextView tvMFTitle) {
    this.rootView = rootView;
    this.clFloatPreview = clFloatPreview;
    this.ivMFHead = ivMFHead;
    this.tvMFTime = tvMFTime;
    this.tvMFTitle = tvMFTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetFloatWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetFloatWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_meet_float_windows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetFloatWindowsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id cl_float_preview is also looked up by DialogFloatWindowsLayoutBinding. Ids are
      // searched only within this rootView, so sharing the name between layouts does not mix their
      // views.
      id = R.id.cl_float_preview;
      ConstraintLayout clFloatPreview = ViewBindings.findChildViewById(rootView, id);
      if (clFloatPreview == null) {
        break missingId;
      }

      id = R.id.iv_m_f_head;
      // If the view under iv_m_f_head is not an IMUserHeadMvvmView, the assignment throws
      // ClassCastException rather than falling through to the missing-id message.
      IMUserHeadMvvmView ivMFHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMFHead == null) {
        break missingId;
      }

      id = R.id.tv_m_f_time;
      TextView tvMFTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMFTime == null) {
        break missingId;
      }

      id = R.id.tv_m_f_title;
      TextView tvMFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new DialogMeetFloatWindowsLayoutBinding((FrameLayout) rootView, clFloatPreview,
          ivMFHead, tvMFTime, tvMFTitle);
    }
    // Reached only after a break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
