/*
 * Declares the binding type for the emoji title layout. It exposes the layout's single TextView
 * and the bean variable that supplies its text. Callers get an instance in one of two ways: the
 * inflate overloads build a new view tree from item_emoji_title, and bind wraps a view already
 * inflated from that layout. They then call setBean, which the concrete subclass implements to
 * store the bean and schedule a rebind.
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
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;

public abstract class ItemEmojiTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivEmojiTitle;

  @Bindable
  protected IEmojiItemBean mBean;

  protected ItemEmojiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivEmojiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmojiTitle = ivEmojiTitle;
  }

  /**
   * Implementations store the bean in mBean and schedule a rebind. A null bean is accepted and
   * passes a null description to the title view.
   */
  public abstract void setBean(@Nullable IEmojiItemBean bean);

  @Nullable
  public IEmojiItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default binding component, so callers don't supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached (root null, attachToRoot false), so no parent
    // layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEmojiTitleBinding>inflateInternal(inflater, R.layout.item_emoji_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmojiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_emoji_title, because the cast relies on bind returning this
    // layout's binding type.
    return (ItemEmojiTitleBinding)bind(bindingComponent, view, R.layout.item_emoji_title);
  }
}
