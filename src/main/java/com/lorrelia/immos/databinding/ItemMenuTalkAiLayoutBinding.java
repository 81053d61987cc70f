/*
 * Declares the binding for the menu item layout, which has one text view and one bindable
 * TalkAiCommandBean. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_menu_talk_ai_layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ItemMenuTalkAiLayoutBindingImpl supplies setData, which
 * stores the bean and schedules the view update.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

public abstract class ItemMenuTalkAiLayoutBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the mapped view at index 1; its text and text color follow mData
   * on each rebind.
   */
  @NonNull
  public final TextView tvTaMenu;

  /**
   * Holds the bean from the last setData call, which may be null; getData returns this same
   * reference.
   */
  @Bindable
  protected TalkAiCommandBean mData;

  protected ItemMenuTalkAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaMenu = tvTaMenu;
  }

  public abstract void setData(@Nullable TalkAiCommandBean data);

  @Nullable
  public TalkAiCommandBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMenuTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands off to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<ItemMenuTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_menu_talk_ai_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated on its own and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<ItemMenuTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_menu_talk_ai_layout, null, false, component);
  }

  public static ItemMenuTalkAiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuTalkAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_menu_talk_ai_layout
    // hierarchy.
    return (ItemMenuTalkAiLayoutBinding)bind(component, view, R.layout.item_menu_talk_ai_layout);
  }
}
