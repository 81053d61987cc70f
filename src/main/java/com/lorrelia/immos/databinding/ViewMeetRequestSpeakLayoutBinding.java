/*
 * Binds view_meet_request_speak_layout under a ConstraintLayout root: an ImageView, a Space and
 * four TextViews. The inflate overloads inflate detached, optionally add the root to the parent,
 * then call bind. bind resolves each child by id in field order. It either builds the instance
 * through the private constructor or throws, naming the first id not found, so no partly filled
 * binding is ever returned.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ViewMeetRequestSpeakLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icHandup;

  /**
   * Required like every other child: if sc_hp is absent, bind fails even though a Space draws
   * nothing.
   */
  @NonNull
  public final Space scHp;

  @NonNull
  public final TextView tvHpAgree;

  @NonNull
  public final TextView tvHpNum;

  @NonNull
  public final TextView tvHpRefuse;

  @NonNull
  public final TextView tvHpTitle;

  private ViewMeetRequestSpeakLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icHandup, @NonNull Space scHp, @NonNull TextView tvHpAgree,
      @NonNull TextView tvHpNum, @NonNull TextView tvHpRefuse, @NonNull TextView tvHpTitle) {
    this.rootView = rootView;
    this.icHandup = icHandup;
    this.scHp = scHp;
    this.tvHpAgree = tvHpAgree;
    this.tvHpNum = tvHpNum;
    this.tvHpRefuse = tvHpRefuse;
    this.tvHpTitle = tvHpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetRequestSpeakLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetRequestSpeakLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, because with true the inflater would return
    // parent, which is not this layout's root. Adding is done separately below, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_meet_request_speak_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetRequestSpeakLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the child that was
      // missing.
      id = R.id.ic_handup;
      ImageView icHandup = ViewBindings.findChildViewById(rootView, id);
      if (icHandup == null) {
        break missingId;
      }

      id = R.id.sc_hp;
      Space scHp = ViewBindings.findChildViewById(rootView, id);
      if (scHp == null) {
        break missingId;
      }

      id = R.id.tv_hp_agree;
      TextView tvHpAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvHpAgree == null) {
        break missingId;
      }

      id = R.id.tv_hp_num;
      TextView tvHpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHpNum == null) {
        break missingId;
      }

      id = R.id.tv_hp_refuse;
      TextView tvHpRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvHpRefuse == null) {
        break missingId;
      }

      id = R.id.tv_hp_title;
      TextView tvHpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHpTitle == null) {
        break missingId;
      }

      return new ViewMeetRequestSpeakLayoutBinding((ConstraintLayout) rootView, icHandup, scHp,
          tvHpAgree, tvHpNum, tvHpRefuse, tvHpTitle);
    }
    // For example, with ic_handup and sc_hp present but tv_hp_agree absent, id is R.id.tv_hp_agree
    // here. No instance was created on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
