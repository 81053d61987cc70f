/*
 * Exposes the toolbar root of title_bar_one_mvvm and its three image buttons as final fields,
 * assigned once by a subclass through the protected constructor. Each inflate and bind overload
 * passes R.layout.title_bar_one_mvvm to the data binding runtime and casts what comes back to this
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.widgets.ChatListToolBar;

/**
 * Binding for R.layout.title_bar_one_mvvm, the chat list title bar: a ChatListToolBar holding the
 * search, add-conversation and AI chat buttons. It has no variables.
 */
public abstract class TitleBarOneMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAddConverstionlist;

  @NonNull
  public final ImageView icChatGpt;

  @NonNull
  public final ImageView ivButtnSearch;

  /**
   * Unlike the buttons, this field holds the layout root itself in the subclass.
   */
  @NonNull
  public final ChatListToolBar toolbar;

  /**
   * The three ImageView parameters share a type, so only their position keeps
   * icAddConverstionlist, icChatGpt and ivButtnSearch apart.
   */
  protected TitleBarOneMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAddConverstionlist, ImageView icChatGpt, ImageView ivButtnSearch,
      ChatListToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAddConverstionlist = icAddConverstionlist;
    this.icChatGpt = icChatGpt;
    this.ivButtnSearch = ivButtnSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static TitleBarOneMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static TitleBarOneMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bar to root; false only takes root's layout parameters.
    return ViewDataBinding.<TitleBarOneMvvmBinding>inflateInternal(inflater, R.layout.title_bar_one_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarOneMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarOneMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarOneMvvmBinding>inflateInternal(inflater, R.layout.title_bar_one_mvvm, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of title_bar_one_mvvm.
   */
  public static TitleBarOneMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarOneMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for the layout id.
    return (TitleBarOneMvvmBinding)bind(component, view, R.layout.title_bar_one_mvvm);
  }
}
