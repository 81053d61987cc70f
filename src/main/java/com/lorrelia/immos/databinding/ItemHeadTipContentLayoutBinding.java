/*
 * Exposes the tip-line TextView and one bindable String, text, for item_head_tip_content_layout.
 * setText is abstract: the implementing class stores the value, flags it and schedules a rebind
 * that writes it into the TextView. getText returns the stored field. The static inflate and bind
 * methods create or wrap the views, and the overloads without a component pass DataBindingUtil's
 * default component.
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

/**
 * One tappable tip line inside a tip card (GptHeadAdapter.TipContentAdapter).
 */
public abstract class ItemHeadTipContentLayoutBinding extends ViewDataBinding {
  /**
   * The view the text variable is written into during executeBindings.
   */
  @NonNull
  public final TextView tvTipContent;

  /**
   * Holds the last value given to setText; it reaches the view only when bindings execute, so
   * getText can return text not yet on screen.
   */
  @Bindable
  protected String mText;

  protected ItemHeadTipContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipContent = tvTipContent;
  }

  /**
   * Implementations store the value in mText, mark it dirty and request a rebind; null is accepted
   * and passed on to the view.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the stored field, not the TextView's current text.
    return mText;
  }

  @NonNull
  public static ItemHeadTipContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTipContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which picks the binding class registered for
    // this layout id.
    return ViewDataBinding.<ItemHeadTipContentLayoutBinding>inflateInternal(inflater, R.layout.item_head_tip_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTipContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTipContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemHeadTipContentLayoutBinding>inflateInternal(inflater, R.layout.item_head_tip_content_layout, null, false, component);
  }

  public static ItemHeadTipContentLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_head_tip_content_layout layout.
   */
  @Deprecated
  public static ItemHeadTipContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadTipContentLayoutBinding)bind(component, view, R.layout.item_head_tip_content_layout);
  }
}
