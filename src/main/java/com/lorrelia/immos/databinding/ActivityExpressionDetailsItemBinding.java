/*
 * Holds a typed reference to the single emoji image of the expression details item layout and one
 * nullable EmojiPackItemBean variable, which a concrete subclass loads into that image. Instances
 * come from inflate, which builds the view from the layout, or from bind, which wraps a view
 * already built from it. Each overload reaches one of two ViewDataBinding entry points and passes
 * the default component when none is given.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.widgets.IMEmojiImage;

public abstract class ActivityExpressionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final IMEmojiImage ivExpressionDetailsItem;

  /**
   * Set only by the subclass setter and null until assigned; getBean returns it unchanged.
   */
  @Bindable
  protected EmojiPackItemBean mBean;

  protected ActivityExpressionDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMEmojiImage ivExpressionDetailsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressionDetailsItem = ivExpressionDetailsItem;
  }

  public abstract void setBean(@Nullable EmojiPackItemBean bean);

  @Nullable
  public EmojiPackItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityExpressionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivityExpressionDetailsItemBinding>inflateInternal(inflater, R.layout.activity_expression_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityExpressionDetailsItemBinding>inflateInternal(inflater, R.layout.activity_expression_details_item, null, false, component);
  }

  public static ActivityExpressionDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressionDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the expression details item layout; the cast narrows the base result
    // to this type.
    return (ActivityExpressionDetailsItemBinding)bind(component, view, R.layout.activity_expression_details_item);
  }
}
