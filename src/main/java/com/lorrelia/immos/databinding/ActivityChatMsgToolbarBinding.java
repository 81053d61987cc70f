/*
 * Declares the binding for the activity_chat_msg_toolbar layout. It holds final references to the
 * toolbar's views, the two bindable variables chatSession and clickToobar, and static factories
 * that either inflate that layout or wrap a view already inflated from it. The setters are
 * abstract, so ActivityChatMsgToolbarBindingImpl decides how a new session or listener updates the
 * views, while the getters just return the stored fields. Factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.lorrelia.immos.databinding;

import android.annotation.SuppressLint;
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
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.widgets.ChatMsgToolBar;

@SuppressLint("RestrictedApi")
public abstract class ActivityChatMsgToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatSessionSilent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ChatMsgToolBar toolbarChatMsg;

  @NonNull
  public final TextView tvChatMsgUserinfo;

  @NonNull
  public final TextView tvChatMsgVideoCalls;

  @NonNull
  public final TextView tvChatMsgVoiceCalls;

  @NonNull
  public final TextView tvChatSessionTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View vBackBadgeTarget;

  @NonNull
  public final ConstraintLayout vTitleCenterParent;

  @NonNull
  public final ConstraintLayout vTitleLeftParent;

  @NonNull
  public final ConstraintLayout vTitleRightParent;

  /**
   * Last session given to setChatSession, read by the subclass on each rebind; it may be null,
   * which the subclass renders as a hidden silent icon, a hidden voice-call view and a null title.
   */
  @Bindable
  protected ChatSessionBean mChatSession;

  /**
   * Listener given to setClickToobar; a null value leaves the back views and the other clickable
   * views with no click listener after the next rebind.
   */
  @Bindable
  protected IToolBarClickListener mClickToobar;

  /**
   * Only stores the view references handed over by the subclass, which finds them in the inflated
   * hierarchy; _localFieldCount is the number of observable fields the base class tracks, and the
   * subclass passes zero.
   */
  protected ActivityChatMsgToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChatSessionSilent, LinearLayout llTitle,
      ChatMsgToolBar toolbarChatMsg, TextView tvChatMsgUserinfo, TextView tvChatMsgVideoCalls,
      TextView tvChatMsgVoiceCalls, TextView tvChatSessionTitle, TextView tvDesc,
      View vBackBadgeTarget, ConstraintLayout vTitleCenterParent, ConstraintLayout vTitleLeftParent,
      ConstraintLayout vTitleRightParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChatSessionSilent = ivChatSessionSilent;
    this.llTitle = llTitle;
    this.toolbarChatMsg = toolbarChatMsg;
    this.tvChatMsgUserinfo = tvChatMsgUserinfo;
    this.tvChatMsgVideoCalls = tvChatMsgVideoCalls;
    this.tvChatMsgVoiceCalls = tvChatMsgVoiceCalls;
    this.tvChatSessionTitle = tvChatSessionTitle;
    this.tvDesc = tvDesc;
    this.vBackBadgeTarget = vBackBadgeTarget;
    this.vTitleCenterParent = vTitleCenterParent;
    this.vTitleLeftParent = vTitleLeftParent;
    this.vTitleRightParent = vTitleRightParent;
  }

  public abstract void setChatSession(@Nullable ChatSessionBean chatSession);

  @Nullable
  public ChatSessionBean getChatSession() {
    return mChatSession;
  }

  public abstract void setClickToobar(@Nullable IToolBarClickListener clickToobar);

  @Nullable
  public IToolBarClickListener getClickToobar() {
    return mClickToobar;
  }

  /**
   * Inflates the layout under root and attaches it when attachToRoot is true; root may be null, in
   * which case the view comes back detached.
   */
  @NonNull
  public static ActivityChatMsgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgToolbarBinding>inflateInternal(inflater, R.layout.activity_chat_msg_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityChatMsgToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgToolbarBinding>inflateInternal(inflater, R.layout.activity_chat_msg_toolbar, null, false, component);
  }

  /**
   * The view must come from activity_chat_msg_toolbar, since the result is cast to this type.
   */
  public static ActivityChatMsgToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatMsgToolbarBinding)bind(component, view, R.layout.activity_chat_msg_toolbar);
  }
}
