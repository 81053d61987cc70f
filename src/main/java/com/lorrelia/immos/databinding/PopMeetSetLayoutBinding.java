/*
 * Wraps the views of a popup layout. inflate builds the view tree and hands it to bind, which
 * looks up a list and two text views by id under the root. If any lookup comes back null, bind
 * stops and throws, naming the missing id's resource.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class PopMeetSetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMeetMs;

  @NonNull
  public final TextView tvMsCancel;

  @NonNull
  public final TextView tvMsSure;

  private PopMeetSetLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMeetMs, @NonNull TextView tvMsCancel,
      @NonNull TextView tvMsSure) {
    this.rootView = rootView;
    this.rvMeetMs = rvMeetMs;
    this.tvMsCancel = tvMsCancel;
    this.tvMsSure = tvMsSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeetSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params; it is
    // added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_meet_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeetSetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a null result breaks out with id still holding
    // that view's id; lookups run in order and only the first missing view is reported.
    missingId: {
      id = R.id.rv_meet_ms;
      androidx.recyclerview.widget.RecyclerView rvMeetMs = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetMs == null) {
        break missingId;
      }

      id = R.id.tv_ms_cancel;
      TextView tvMsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsCancel == null) {
        break missingId;
      }

      id = R.id.tv_ms_sure;
      TextView tvMsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMsSure == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PopMeetSetLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          rvMeetMs, tvMsCancel, tvMsSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
