/*
 * View binding for pop_window_media_call_floating, whose root is a ConstraintLayout holding ten
 * required child views exposed as public final fields. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and then calls bind. bind looks up each
 * child in a fixed order and builds the binding only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing id. There are no variables or dirty state; the
 * fields are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class PopWindowMediaCallFloatingBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFloatingMediaAccept;

  @NonNull
  public final IMUserHeadMvvmView ivFloatingMediaHead;

  @NonNull
  public final ImageView ivFloatingMediaReject;

  @NonNull
  public final LinearLayout llFloatingMediaParent;

  @NonNull
  public final LinearLayout llOperBtContain;

  @NonNull
  public final RecyclerView rvFloatingRecyclerView;

  @NonNull
  public final TextView tvFloatingMediaDesc;

  @NonNull
  public final TextView tvFloatingMediaGroupTip;

  @NonNull
  public final TextView tvFloatingMediaName;

  @NonNull
  public final TextView tvFloatingMediaTip;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view has been
   * checked as non-null.
   */
  private PopWindowMediaCallFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFloatingMediaAccept, @NonNull IMUserHeadMvvmView ivFloatingMediaHead,
      @NonNull ImageView ivFloatingMediaReject, @NonNull LinearLayout llFloatingMediaParent,
      @NonNull LinearLayout llOperBtContain, @NonNull RecyclerView rvFloatingRecyclerView,
      @NonNull TextView tvFloatingMediaDesc, @NonNull TextView tvFloatingMediaGroupTip,
      @NonNull TextView tvFloatingMediaName, @NonNull TextView tvFloatingMediaTip) {
    this.rootView = rootView;
    this.ivFloatingMediaAccept = ivFloatingMediaAccept;
    this.ivFloatingMediaHead = ivFloatingMediaHead;
    this.ivFloatingMediaReject = ivFloatingMediaReject;
    this.llFloatingMediaParent = llFloatingMediaParent;
    this.llOperBtContain = llOperBtContain;
    this.rvFloatingRecyclerView = rvFloatingRecyclerView;
    this.tvFloatingMediaDesc = tvFloatingMediaDesc;
    this.tvFloatingMediaGroupTip = tvFloatingMediaGroupTip;
    this.tvFloatingMediaName = tvFloatingMediaName;
    this.tvFloatingMediaTip = tvFloatingMediaTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMediaCallFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMediaCallFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent. The
    // code then adds that root itself. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_window_media_call_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child fails in the same way on
    // both paths.
    return bind(root);
  }

  @NonNull
  public static PopWindowMediaCallFloatingBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup. After a break, id therefore still holds the view
    // that was not found.
    int id;
    // Any break jumps past the constructor to the error path below. The block ends in a return, so
    // the success case never reaches that path.
    missingId: {
      id = R.id.iv_floating_media_accept;
      // findChildViewById searches below rootView, not rootView itself. Example: if
      // iv_floating_media_head is absent, the second lookup returns null and the code breaks with
      // id set to it; the eight lookups after it never run.
      ImageView ivFloatingMediaAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingMediaAccept == null) {
        break missingId;
      }

      id = R.id.iv_floating_media_head;
      IMUserHeadMvvmView ivFloatingMediaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_floating_media_reject;
      ImageView ivFloatingMediaReject = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingMediaReject == null) {
        break missingId;
      }

      id = R.id.ll_floating_media_parent;
      LinearLayout llFloatingMediaParent = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingMediaParent == null) {
        break missingId;
      }

      id = R.id.ll_oper_bt_contain;
      LinearLayout llOperBtContain = ViewBindings.findChildViewById(rootView, id);
      if (llOperBtContain == null) {
        break missingId;
      }

      id = R.id.rv_floating_recyclerView;
      RecyclerView rvFloatingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatingRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_floating_media_desc;
      TextView tvFloatingMediaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingMediaDesc == null) {
        break missingId;
      }

      id = R.id.tv_floating_media_group_tip;
      TextView tvFloatingMediaGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingMediaGroupTip == null) {
        break missingId;
      }

      id = R.id.tv_floating_media_name;
      TextView tvFloatingMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingMediaName == null) {
        break missingId;
      }

      id = R.id.tv_floating_media_tip;
      TextView tvFloatingMediaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingMediaTip == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when every child is present.
      return new PopWindowMediaCallFloatingBinding((ConstraintLayout) rootView, ivFloatingMediaAccept,
          ivFloatingMediaHead, ivFloatingMediaReject, llFloatingMediaParent, llOperBtContain,
          rvFloatingRecyclerView, tvFloatingMediaDesc, tvFloatingMediaGroupTip, tvFloatingMediaName,
          tvFloatingMediaTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
