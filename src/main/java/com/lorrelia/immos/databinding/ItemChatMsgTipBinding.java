/*
 * Binds a tip chat row whose root is a RelativeLayout and whose single required child, the
 * included view_chat_item_interface, gets its own ItemChatMsgViewTipBinding. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, then pass the
 * root to bind, which throws if that child is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * A view binding class to access views of item_chat_msg_tip.xml
 **/
public final class ItemChatMsgTipBinding implements ViewBinding {
  /**
   * The root view of ViewBinding.
   **/
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding of the included view view_chat_item_interface
   * marked as @NonNull in item_chat_msg_tip.xml
   **/
  @NonNull
  public final ItemChatMsgViewTipBinding viewChatItemInterface;

  private ItemChatMsgTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemChatMsgViewTipBinding viewChatItemInterface) {
    this.rootView = rootView;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_msg_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgTipBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.view_chat_item_interface;
      View viewChatItemInterface = ViewBindings.findChildViewById(rootView, id);
      if (viewChatItemInterface == null) {
        break missingId;
      }
      // Lookups inside the included view are left to its own binding class.
      ItemChatMsgViewTipBinding binding_viewChatItemInterface = ItemChatMsgViewTipBinding.bind(viewChatItemInterface);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemChatMsgTipBinding((RelativeLayout) rootView, binding_viewChatItemInterface);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
