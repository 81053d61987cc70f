/*
 * Holds typed, final references to every view of a one-to-one chat-list row, plus the bindable
 * session that feeds it. The views are handed in once through the constructor by
 * FragmentChatListItemMsgSingleMvvmBindingImpl, which also implements setChatSession and runs the
 * bindings. Callers get an instance from a static inflate or bind method. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this row's layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overload that takes one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Binding for R.layout.fragment_chat_list_item_msg_single_mvvm, one one-to-one session row of the
 * chat list, filled from the chatSession variable. The row provider sets the mention, draft and
 * preview texts and the badge itself.
 */
public abstract class FragmentChatListItemMsgSingleMvvmBinding extends ViewDataBinding {
  /**
   * Not touched by the Impl's executeBindings, so its content comes only from code that holds this
   * binding.
   */
  @NonNull
  public final BadgeContainer badgeContainer;

  /**
   * Avatar view; the Impl sets its placeholder and error drawables and loads the session's avatar
   * URL into it.
   */
  @NonNull
  public final IMImage ivChatlistItemHead;

  /**
   * Spinner shown by the Impl only while the session's own last message is still sending.
   */
  @NonNull
  public final ImageView ivChatlistItemLoadding;

  @NonNull
  public final ImageView ivChatlistItemNoDisturbing;

  /**
   * Send-state icon (failed, read or sent) for an own last message; it is hidden otherwise.
   */
  @NonNull
  public final ImageView ivChatlistItemStatus;

  @NonNull
  public final LinearLayout llChatlistItemRight;

  @NonNull
  public final ConstraintLayout rlChatlistItemName;

  @NonNull
  public final TextView tvChatlistItemCallme;

  @NonNull
  public final BaseTextView tvChatlistItemContent;

  @NonNull
  public final TextView tvChatlistItemDraft;

  @NonNull
  public final TextView tvChatlistItemName;

  @NonNull
  public final TextView tvChatlistItemTime;

  /**
   * Muted-session unread count; the Impl shows it only when the session is silent and the count is
   * above zero.
   */
  @NonNull
  public final TextView tvUnreadMsg;

  /**
   * Not set by the Impl's bindings; it sits beside badgeContainer in the row.
   */
  @NonNull
  public final View vItemChatBadgeTarget;

  /**
   * Written by the Impl's setChatSession and read back by getChatSession and by executeBindings;
   * it may be null.
   */
  @Bindable
  protected ChatSessionBean mChatSession;

  /**
   * The Impl passes 0 for _localFieldCount because the row observes no fields, and it passes each
   * view cast from its slot in the mapped bindings array.
   */
  protected FragmentChatListItemMsgSingleMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeContainer badgeContainer,
      IMImage ivChatlistItemHead,
      ImageView ivChatlistItemLoadding,
      ImageView ivChatlistItemNoDisturbing,
      ImageView ivChatlistItemStatus,
      LinearLayout llChatlistItemRight,
      ConstraintLayout rlChatlistItemName,
      TextView tvChatlistItemCallme,
      BaseTextView tvChatlistItemContent,
      TextView tvChatlistItemDraft,
      TextView tvChatlistItemName,
      TextView tvChatlistItemTime,
      TextView tvUnreadMsg,
      View vItemChatBadgeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.ivChatlistItemHead = ivChatlistItemHead;
    this.ivChatlistItemLoadding = ivChatlistItemLoadding;
    this.ivChatlistItemNoDisturbing = ivChatlistItemNoDisturbing;
    this.ivChatlistItemStatus = ivChatlistItemStatus;
    this.llChatlistItemRight = llChatlistItemRight;
    this.rlChatlistItemName = rlChatlistItemName;
    this.tvChatlistItemCallme = tvChatlistItemCallme;
    this.tvChatlistItemContent = tvChatlistItemContent;
    this.tvChatlistItemDraft = tvChatlistItemDraft;
    this.tvChatlistItemName = tvChatlistItemName;
    this.tvChatlistItemTime = tvChatlistItemTime;
    this.tvUnreadMsg = tvUnreadMsg;
    this.vItemChatBadgeTarget = vItemChatBadgeTarget;
  }

  /**
   * Stores the session and schedules a rebind; the binding itself is applied later, on the next
   * executeBindings pass.
   */
  public abstract void setChatSession(@Nullable ChatSessionBean chatSession);

  @Nullable
  public ChatSessionBean getChatSession() {
    return mChatSession;
  }

  @NonNull
  public static FragmentChatListItemMsgSingleMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListItemMsgSingleMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding bound to the new root view.
    return ViewDataBinding.<FragmentChatListItemMsgSingleMvvmBinding>inflateInternal(inflater, R.layout.fragment_chat_list_item_msg_single_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListItemMsgSingleMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListItemMsgSingleMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the row is neither attached nor given layout params
    // from a parent; the caller must add it itself.
    return ViewDataBinding.<FragmentChatListItemMsgSingleMvvmBinding>inflateInternal(inflater, R.layout.fragment_chat_list_item_msg_single_mvvm, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_chat_list_item_msg_single_mvvm.
   */
  public static FragmentChatListItemMsgSingleMvvmBinding bind(@NonNull View view) {
    // Same as the two-argument form, but with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListItemMsgSingleMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this row's binding
    // class.
    return (FragmentChatListItemMsgSingleMvvmBinding)bind(component, view, R.layout.fragment_chat_list_item_msg_single_mvvm);
  }
}
