/*
 * Binds the left-hand map message layout, item_chat_msg_view_map_left. inflate builds and
 * optionally attaches the tree, and bind then casts the root to ItemChatMsgMapView. bind finds the
 * address text, map icon and place name children in that order. The root is kept as both rootView
 * and tvChatMsgItemContentParent. The first child that cannot be found makes bind throw a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgMapView;
import com.lorrelia.immos.widgets.IMImage;

/**
 * 地图类型消息
 */
public final class ItemChatMsgViewMapLeftBinding implements ViewBinding {
  /**
   * This is the same instance as tvChatMsgItemContentParent, and getRoot returns it.
   */
  @NonNull
  private final ItemChatMsgMapView rootView;

  @NonNull
  public final ItemChatMsgMapView tvChatMsgItemContentParent;

  /**
   * 地址
   */
  @NonNull
  public final TextView tvChatMsgItemMapAddress;

  /**
   * 地图Ico
   */
  @NonNull
  public final IMImage tvChatMsgItemMapIco;

  /**
   * 地名
   */
  @NonNull
  public final TextView tvChatMsgItemMapName;

  /**
   * The constructor is private, so bind is the only source of instances, and only after all three
   * children are found.
   */
  private ItemChatMsgViewMapLeftBinding(@NonNull ItemChatMsgMapView rootView,
      @NonNull ItemChatMsgMapView tvChatMsgItemContentParent,
      @NonNull TextView tvChatMsgItemMapAddress, @NonNull IMImage tvChatMsgItemMapIco,
      @NonNull TextView tvChatMsgItemMapName) {
    this.rootView = rootView;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemMapAddress = tvChatMsgItemMapAddress;
    this.tvChatMsgItemMapIco = tvChatMsgItemMapIco;
    this.tvChatMsgItemMapName = tvChatMsgItemMapName;
  }

  @Override
  @NonNull
  public ItemChatMsgMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewMapLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned view is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewMapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The add below requires a non-null parent when
    // attachToParent is true, otherwise addView throws.
    View root = inflater.inflate(R.layout.item_chat_msg_view_map_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewMapLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not an ItemChatMsgMapView throws
      // ClassCastException before any child is checked.
      ItemChatMsgMapView tvChatMsgItemContentParent = (ItemChatMsgMapView) rootView;

      id = R.id.tv_chatMsg_item_map_address;
      TextView tvChatMsgItemMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_map_ico;
      IMImage tvChatMsgItemMapIco = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMapIco == null) {
        break missingId;
      }

      // The name is looked up last, so its absence is reported only when the address and icon are
      // both present.
      id = R.id.tv_chatMsg_item_map_name;
      TextView tvChatMsgItemMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMapName == null) {
        break missingId;
      }

      return new ItemChatMsgViewMapLeftBinding((ItemChatMsgMapView) rootView,
          tvChatMsgItemContentParent, tvChatMsgItemMapAddress, tvChatMsgItemMapIco,
          tvChatMsgItemMapName);
    }
    // If the icon and the name are both missing, bind stops at the icon lookup, so the message
    // names tv_chatMsg_item_map_ico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
