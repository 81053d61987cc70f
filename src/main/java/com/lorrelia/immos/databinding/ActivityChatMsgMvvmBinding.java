/*
 * Exposes typed references to the views and included sub-layouts of the chat message screen, plus
 * three bindable variables: chat session, view model and toolbar click listener. Instances come
 * only from the static inflate and bind factories. All of them resolve to the same layout resource
 * and hand back a concrete subclass built through the protected constructor. Callers then assign
 * the variables through the abstract setters, and the getters read back whatever was last stored.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.viewmodel.VMChatMsg;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.ListLoading;
import com.lorrelia.immos.widget.SingleActionRecyclerView;
import com.lorrelia.immos.widgets.IMEmojiImage;
import com.lorrelia.immos.widgets.IMImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the setters for the bindable variables and the binding logic live in the
 * concrete subclass returned by the factories. Code outside should hold this type, not the
 * subclass.
 */
public abstract class ActivityChatMsgMvvmBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvChatmsgMultiselect;

  @NonNull
  public final ChatSendmsgPanelView cipChatmsgInputPanel;

  @NonNull
  public final ConstraintLayout clEmojiPreview;

  @NonNull
  public final IMEmojiImage iVEmojiPreview;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * child views and variables are reached through these nested bindings.
   */
  @NonNull
  public final DialogChatGroupJoinChatLayoutBinding includeGroupCallTip;

  @NonNull
  public final DialogChatGroupTipLayoutBinding includeGroupNewTip;

  @NonNull
  public final ActivityChatMsgToolbarBinding includeToobarChatmsg;

  @NonNull
  public final ActivityChatMsgToolbarMultiselectBinding includeToobarChatmsgMultiselect;

  @NonNull
  public final IMImage ivChatBg;

  @NonNull
  public final ListLoading listLoading;

  @NonNull
  public final InputAwareLayout llChatmsgRoot;

  @NonNull
  public final LinearLayout llIncludeToobarChatmsg;

  @NonNull
  public final LinearLayout llIncludeToobarChatmsgMultiselect;

  @NonNull
  public final SmartRefreshLayout refreshChatmsg;

  @NonNull
  public final SingleActionRecyclerView rvChatmsg;

  @NonNull
  public final TextView tvAtMeTip;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvChatTopTimeTip;

  @NonNull
  public final TextView tvNoReadMsg;

  @NonNull
  public final BaseTextView tvUnreadMsg;

  /**
   * Bindable fields are protected so that only the subclass setters write them. Each stays null
   * until its setter runs, which is why every getter is marked nullable.
   */
  @Bindable
  protected ChatSessionBean mChatSession;

  @Bindable
  protected VMChatMsg mModel;

  @Bindable
  protected IToolBarClickListener mClicked;

  /**
   * Only stores the references it is given and does no null checks of its own. The non-null
   * guarantee on the view fields rests on whoever builds the subclass. The _localFieldCount value
   * is passed straight through to ViewDataBinding.
   */
  protected ActivityChatMsgMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvChatmsgMultiselect, ChatSendmsgPanelView cipChatmsgInputPanel,
      ConstraintLayout clEmojiPreview, IMEmojiImage iVEmojiPreview,
      DialogChatGroupJoinChatLayoutBinding includeGroupCallTip,
      DialogChatGroupTipLayoutBinding includeGroupNewTip,
      ActivityChatMsgToolbarBinding includeToobarChatmsg,
      ActivityChatMsgToolbarMultiselectBinding includeToobarChatmsgMultiselect, IMImage ivChatBg,
      ListLoading listLoading, InputAwareLayout llChatmsgRoot,
      LinearLayout llIncludeToobarChatmsg, LinearLayout llIncludeToobarChatmsgMultiselect,
      SmartRefreshLayout refreshChatmsg, SingleActionRecyclerView rvChatmsg, TextView tvAtMeTip,
      TextView tvChatTip, TextView tvChatTopTimeTip, TextView tvNoReadMsg,
      BaseTextView tvUnreadMsg) {
    // Java requires the superclass constructor to run before the final view fields can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvChatmsgMultiselect = bnvChatmsgMultiselect;
    this.cipChatmsgInputPanel = cipChatmsgInputPanel;
    this.clEmojiPreview = clEmojiPreview;
    this.iVEmojiPreview = iVEmojiPreview;
    this.includeGroupCallTip = includeGroupCallTip;
    this.includeGroupNewTip = includeGroupNewTip;
    this.includeToobarChatmsg = includeToobarChatmsg;
    this.includeToobarChatmsgMultiselect = includeToobarChatmsgMultiselect;
    this.ivChatBg = ivChatBg;
    this.listLoading = listLoading;
    this.llChatmsgRoot = llChatmsgRoot;
    this.llIncludeToobarChatmsg = llIncludeToobarChatmsg;
    this.llIncludeToobarChatmsgMultiselect = llIncludeToobarChatmsgMultiselect;
    this.refreshChatmsg = refreshChatmsg;
    this.rvChatmsg = rvChatmsg;
    this.tvAtMeTip = tvAtMeTip;
    this.tvChatTip = tvChatTip;
    this.tvChatTopTimeTip = tvChatTopTimeTip;
    this.tvNoReadMsg = tvNoReadMsg;
    this.tvUnreadMsg = tvUnreadMsg;
  }

  /**
   * The matching getter just returns mChatSession, so it reflects this setter only if the subclass
   * implementation stores the value in that field.
   */
  public abstract void setChatSession(@Nullable ChatSessionBean chatSession);

  @Nullable
  public ChatSessionBean getChatSession() {
    return mChatSession;
  }

  public abstract void setModel(@Nullable VMChatMsg model);

  @Nullable
  public VMChatMsg getModel() {
    return mModel;
  }

  public abstract void setClicked(@Nullable IToolBarClickListener clicked);

  @Nullable
  public IToolBarClickListener getClicked() {
    return mClicked;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is whatever was registered globally
   * and may be null.
   */
  @NonNull
  public static ActivityChatMsgMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat message layout. With attachToRoot set to true, the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_msg_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMsgMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMsgMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view. Any layout parameters on the
    // layout's top-level element are not applied until the view is added to a parent.
    return ViewDataBinding.<ActivityChatMsgMvvmBinding>inflateInternal(inflater, R.layout.activity_chat_msg_mvvm, null, false, component);
  }

  /**
   * For a view that was already inflated from the chat message layout, such as one set as content
   * by other code. It wraps that view instead of inflating a new one.
   */
  public static ActivityChatMsgMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    // This relies on the view coming from the chat message layout named here.
    return (ActivityChatMsgMvvmBinding)bind(component, view, R.layout.activity_chat_msg_mvvm);
  }
}
