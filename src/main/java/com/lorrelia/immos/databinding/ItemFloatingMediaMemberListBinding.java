/*
 * Wraps the inflated floating-media member item and exposes its single head view through a typed
 * field. inflate builds the view and passes the root to bind, which looks up the head view by id
 * and either constructs the binding or throws with the missing id's resource name.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class ItemFloatingMediaMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMUserHeadMvvmView ivFloatingLittleHead;

  private ItemFloatingMediaMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull IMUserHeadMvvmView ivFloatingLittleHead) {
    this.rootView = rootView;
    this.ivFloatingLittleHead = ivFloatingLittleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatingMediaMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatingMediaMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the item itself, not the parent, is returned. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_floating_media_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatingMediaMemberListBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_floating_little_head;
      IMUserHeadMvvmView ivFloatingLittleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingLittleHead == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFloatingMediaMemberListBinding((LinearLayout) rootView,
          ivFloatingLittleHead);
    }
    // Reached only when the head view was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
