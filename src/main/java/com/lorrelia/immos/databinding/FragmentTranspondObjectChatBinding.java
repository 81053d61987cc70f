/*
 * Abstract binding for fragment_transpond_object_chat; it exposes the RecyclerView and declares no
 * variables. The protected constructor receives the list from the subclass, and the static helpers
 * either inflate the layout or wrap a root that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart, which passes R.layout.fragment_transpond_object_chat to ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for fragment_transpond_object_chat: the recent-chats list of the forward picker.
 */
public abstract class FragmentTranspondObjectChatBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's binding array; the binding itself never sets an adapter
   * or items on it.
   */
  @NonNull
  public final RecyclerView rvTranspondObjectChat;

  protected FragmentTranspondObjectChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTranspondObjectChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTranspondObjectChat = rvTranspondObjectChat;
  }

  @NonNull
  public static FragmentTranspondObjectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; with false it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectChatBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root element are not resolved.
    return ViewDataBinding.<FragmentTranspondObjectChatBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_chat.
   */
  public static FragmentTranspondObjectChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTranspondObjectChatBinding)bind(component, view, R.layout.fragment_transpond_object_chat);
  }
}
