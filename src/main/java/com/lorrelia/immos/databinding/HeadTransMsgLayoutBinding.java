/*
 * Wraps a layout with a LinearLayout root, giving typed access to the root and to a title TextView
 * looked up by id. inflate builds the view without attaching it, optionally adds it to parent,
 * then hands it to bind. bind throws a NullPointerException naming the id when the title is
 * absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class HeadTransMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTMTitle;

  private HeadTransMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTMTitle) {
    this.rootView = rootView;
    this.tvTMTitle = tvTMTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTransMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTransMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_trans_msg_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTransMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one shared error path, which turns the
    // id into its full resource name for the message.
    missingId: {
      id = R.id.tv_t_m_title;
      TextView tvTMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTMTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new HeadTransMsgLayoutBinding((LinearLayout) rootView, tvTMTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
