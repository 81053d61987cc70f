/*
 * Declares the binding for the activity_chat_msg_toolbar_multiselect layout. It holds four view
 * references, the bindable chatSession and clickToobar variables, and static factories that
 * inflate the layout or wrap a view already inflated from it. The variable setters are abstract
 * and implemented in ActivityChatMsgToolbarMultiselectBindingImpl, while the getters return the
 * stored fields directly. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;

@SuppressLint("RestrictedApi")
public abstract class ActivityChatMsgToolbarMultiselectBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarChatMsgMultiSelect;

  /**
   * Despite the tv prefix, this reference is an ImageView, and the subclass finds it by id rather
   * than through a binding expression.
   */
  @NonNull
  public final ImageView tvChatMsgMultiSelectBack;

  @NonNull
  public final TextView tvChatMsgMultiSelectNumber;

  @NonNull
  public final TextView tvChatMsgMultiSelectTitle;

  /**
   * Read by the subclass on each rebind to fill the title view; null leaves the title null.
   */
  @Bindable
  protected ChatSessionBean mChatSession;

  /**
   * Stored by the subclass's setter; the getter returns whatever was last passed in.
   */
  @Bindable
  protected IToolBarClickListener mClickToobar;

  protected ActivityChatMsgToolbarMultiselectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarChatMsgMultiSelect, ImageView tvChatMsgMultiSelectBack,
      TextView tvChatMsgMultiSelectNumber, TextView tvChatMsgMultiSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarChatMsgMultiSelect = toolbarChatMsgMultiSelect;
    this.tvChatMsgMultiSelectBack = tvChatMsgMultiSelectBack;
    this.tvChatMsgMultiSelectNumber = tvChatMsgMultiSelectNumber;
    this.tvChatMsgMultiSelectTitle = tvChatMsgMultiSelectTitle;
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
   * Inflates under root and attaches the view when attachToRoot is true.
   */
  @NonNull
  public static ActivityChatMsgToolbarMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgToolbarMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgToolbarMultiselectBinding>inflateInternal(inflater, R.layout.activity_chat_msg_toolbar_multiselect, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view detached for the caller to place.
   */
  @NonNull
  public static ActivityChatMsgToolbarMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgToolbarMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgToolbarMultiselectBinding>inflateInternal(inflater, R.layout.activity_chat_msg_toolbar_multiselect, null, false, component);
  }

  /**
   * The view must come from activity_chat_msg_toolbar_multiselect, since the result is cast to
   * this type.
   */
  public static ActivityChatMsgToolbarMultiselectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgToolbarMultiselectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatMsgToolbarMultiselectBinding)bind(component, view, R.layout.activity_chat_msg_toolbar_multiselect);
  }
}
