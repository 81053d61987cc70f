/*
 * Exposes the views of a delete-member dialog laid out in a LinearLayout: a cancel label, a
 * LinearLayout container and a TextView option. inflate creates the tree from
 * R.layout.dialog_chat_detail_item_delete_vip_group and defers to bind. bind resolves the three
 * children by id in declaration order and either constructs the binding or throws, naming the
 * first missing id.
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

public final class DialogChatDetailItemDeleteVipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatListDeleteVipGroupCancel;

  /**
   * This is a container, not a TextView like vDelMemberOnly, so visibility set here applies to
   * everything inside it.
   */
  @NonNull
  public final LinearLayout vDelMemberAndSession;

  @NonNull
  public final TextView vDelMemberOnly;

  private DialogChatDetailItemDeleteVipGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatListDeleteVipGroupCancel,
      @NonNull LinearLayout vDelMemberAndSession, @NonNull TextView vDelMemberOnly) {
    this.rootView = rootView;
    this.tvChatListDeleteVipGroupCancel = tvChatListDeleteVipGroupCancel;
    this.vDelMemberAndSession = vDelMemberAndSession;
    this.vDelMemberOnly = vDelMemberOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatDetailItemDeleteVipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatDetailItemDeleteVipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated root. The root is added to
    // parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_chat_detail_item_delete_vip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatDetailItemDeleteVipGroupBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips construction, and id still holds that lookup's resource
    // id for the message below.
    missingId: {
      id = R.id.tv_chatListDelete_vip_group_cancel;
      TextView tvChatListDeleteVipGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListDeleteVipGroupCancel == null) {
        break missingId;
      }

      id = R.id.vDelMemberAndSession;
      LinearLayout vDelMemberAndSession = ViewBindings.findChildViewById(rootView, id);
      if (vDelMemberAndSession == null) {
        break missingId;
      }

      id = R.id.vDelMemberOnly;
      TextView vDelMemberOnly = ViewBindings.findChildViewById(rootView, id);
      if (vDelMemberOnly == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new DialogChatDetailItemDeleteVipGroupBinding((LinearLayout) rootView,
          tvChatListDeleteVipGroupCancel, vDelMemberAndSession, vDelMemberOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
