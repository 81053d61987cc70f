/*
 * Holds direct references to the views of the conversation screen, looked up once by id. Either
 * inflate overload inflates activity_conversation and passes the root to bind. bind looks up each
 * required child in turn and builds the object only when all of them are found. The first missing
 * view stops the lookup and raises a NullPointerException naming that view's resource. The root
 * view is exposed both through getRoot and as the rootLinearLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityConversationBinding implements ViewBinding {
  /**
   * This is the inflated root. bind casts it to InputAwareLayout partway through the lookups, so a
   * layout whose root has another type fails with a ClassCastException there.
   */
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivHeadChat;

  @NonNull
  public final ImageView ivUserNotifyChat;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  /**
   * Same object as rootView. It is never searched for by id, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBackChat;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvUserCall;

  @NonNull
  public final TextView tvUserCamera;

  @NonNull
  public final TextView tvUserNameChat;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final LinearLayout unreadCountLinearLayout;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final TextView unreadMentionCountTextView;

  private ActivityConversationBinding(@NonNull InputAwareLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ShapeableImageView ivHeadChat,
      @NonNull ImageView ivUserNotifyChat, @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout multiMessageActionContainerLinearLayout,
      @NonNull InputAwareLayout rootLinearLayout, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBackChat, @NonNull TextView tvOnlineTime, @NonNull TextView tvUserCall,
      @NonNull TextView tvUserCamera, @NonNull TextView tvUserNameChat, @NonNull TextView tvUserinfo,
      @NonNull LinearLayout unreadCountLinearLayout, @NonNull TextView unreadCountTextView,
      @NonNull TextView unreadMentionCountTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivHeadChat = ivHeadChat;
    this.ivUserNotifyChat = ivUserNotifyChat;
    this.msgRecyclerView = msgRecyclerView;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBackChat = tvBackChat;
    this.tvOnlineTime = tvOnlineTime;
    this.tvUserCall = tvUserCall;
    this.tvUserCamera = tvUserCamera;
    this.tvUserNameChat = tvUserNameChat;
    this.tvUserinfo = tvUserinfo;
    this.unreadCountLinearLayout = unreadCountLinearLayout;
    this.unreadCountTextView = unreadCountTextView;
    this.unreadMentionCountTextView = unreadMentionCountTextView;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the new root rather than the parent
    // and bind can search beneath it. Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found, and the error message reports that view.
    int id;
    // Every failed lookup leaves this labeled block. The only normal exit is the return at its
    // end, so falling out of the block means a required view is missing.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches beneath rootView rather than at rootView itself, which is why
      // the root is taken by a cast below instead of by id.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_chat;
      ShapeableImageView ivHeadChat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadChat == null) {
        break missingId;
      }

      id = R.id.iv_user_notify_chat;
      ImageView ivUserNotifyChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNotifyChat == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.multiMessageActionContainerLinearLayout;
      LinearLayout multiMessageActionContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMessageActionContainerLinearLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused. The cast throws ClassCastException if
      // the root is not an InputAwareLayout.
      InputAwareLayout rootLinearLayout = (InputAwareLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_chat;
      TextView tvBackChat = ViewBindings.findChildViewById(rootView, id);
      if (tvBackChat == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_user_call;
      TextView tvUserCall = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCall == null) {
        break missingId;
      }

      id = R.id.tv_user_camera;
      TextView tvUserCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCamera == null) {
        break missingId;
      }

      id = R.id.tv_user_name_chat;
      TextView tvUserNameChat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameChat == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.unreadCountLinearLayout;
      LinearLayout unreadCountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.unreadMentionCountTextView;
      TextView unreadMentionCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMentionCountTextView == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeed. rootView is passed twice, once as
      // the root and once as rootLinearLayout.
      return new ActivityConversationBinding((InputAwareLayout) rootView, contentLayout,
          ivHeadChat, ivUserNotifyChat, msgRecyclerView, multiMessageActionContainerLinearLayout,
          rootLinearLayout, swipeRefreshLayout, tvBackChat, tvOnlineTime, tvUserCall, tvUserCamera,
          tvUserNameChat, tvUserinfo, unreadCountLinearLayout, unreadCountTextView,
          unreadMentionCountTextView);
    }
    // For example, if tv_online_time is absent, the lookups before it succeed and id equals
    // R.id.tv_online_time at the break. The message then ends with that id's full resource name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
