/*
 * Declares the typed view fields and the view-model variable for the chat-background screen, and
 * offers the static entry points that inflate or bind that layout. Each inflate or bind path ends
 * in the ViewDataBinding helpers with R.layout.activity_chat_bg_layout. Those helpers create the
 * concrete subclass, which fills the fields through the protected constructor. setData is left to
 * that subclass so it can mark its own dirty bits.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.viewmodel.ChatBgSetViewModel;

/**
 * Binding of activity_chat_bg_layout: the toolbar include and the grid of chat backgrounds. The
 * screen's view model is held as the "data" variable.
 */
public abstract class ActivityChatBgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChatBg;

  /**
   * The binding of the included toolbar_mvvm, not a View.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * Written only by the subclass's setData; getData returns it, or null before any call.
   */
  @Bindable
  protected ChatBgSetViewModel mData;

  protected ActivityChatBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChatBg, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChatBg = rvChatBg;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable ChatBgSetViewModel data);

  @Nullable
  public ChatBgSetViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent that was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBgLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_bg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return ViewDataBinding.<ActivityChatBgLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_bg_layout, null, false, component);
  }

  @NonNull
  public static ActivityChatBgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_chat_bg_layout for the cast to the binding
    // type to hold.
    return (ActivityChatBgLayoutBinding)bind(component, view, R.layout.activity_chat_bg_layout);
  }
}
