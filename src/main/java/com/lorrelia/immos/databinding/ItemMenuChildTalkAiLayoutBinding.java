/*
 * Holds the one text view of a sub-command row and a bindable SublistDTO. Static factories either
 * inflate item_menu_child_talk_ai_layout or bind a view already inflated from it. The subclass
 * implements setData by storing the item and scheduling a rebind, which writes the item's name
 * into tvTaFunc. Overloads without a component use DataBindingUtil's default one.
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
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean.SublistDTO;

/**
 * One sub-command row under the selected AI command menu (TalkAiMenuChildAdapter).
 */
public abstract class ItemMenuChildTalkAiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaFunc;

  /**
   * Last item given to setData, read at rebind time; getData returns it unchanged, null included.
   */
  @Bindable
  protected SublistDTO mData;

  /**
   * Zero or more local fields are passed by the subclass; here it passes zero.
   */
  protected ItemMenuChildTalkAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTaFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaFunc = tvTaFunc;
  }

  /**
   * Storing alone does not redraw; the text changes on the next binding pass.
   */
  public abstract void setData(@Nullable SublistDTO data);

  @Nullable
  public SublistDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemMenuChildTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuChildTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemMenuChildTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_menu_child_talk_ai_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuChildTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuChildTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate, so the caller attaches the returned root.
    return ViewDataBinding.<ItemMenuChildTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_menu_child_talk_ai_layout, null, false, component);
  }

  public static ItemMenuChildTalkAiLayoutBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_menu_child_talk_ai_layout layout.
   */
  @Deprecated
  public static ItemMenuChildTalkAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuChildTalkAiLayoutBinding)bind(component, view, R.layout.item_menu_child_talk_ai_layout);
  }
}
