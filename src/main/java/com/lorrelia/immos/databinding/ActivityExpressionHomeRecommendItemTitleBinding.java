/*
 * Declares the binding for a title row: one TextView plus the EmojiDownBean whose name the Impl
 * writes into it. setBean is left to the subclass, and getBean returns the stored field. Every
 * inflate and bind overload resolves activity_expression_home_recommend_item_title. The overloads
 * without a component use DataBindingUtil's default.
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
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;

public abstract class ActivityExpressionHomeRecommendItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExpressionHomeRecommendItemTitle;

  @Bindable
  protected EmojiDownBean mBean;

  /**
   * The Impl passes 0 for _localFieldCount; nothing inside the bean is observed.
   */
  protected ActivityExpressionHomeRecommendItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExpressionHomeRecommendItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpressionHomeRecommendItemTitle = tvExpressionHomeRecommendItemTitle;
  }

  /**
   * The Impl stores the bean, sets its dirty bit and requests a rebind. A null bean leaves the
   * title text null.
   */
  public abstract void setBean(@Nullable EmojiDownBean Bean);

  @Nullable
  public EmojiDownBean getBean() {
    return mBean;
  }

  /**
   * With attachToParent false the parent only supplies layout params.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeRecommendItemTitleBinding>inflateInternal(inflater, R.layout.activity_expression_home_recommend_item_title, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeRecommendItemTitleBinding>inflateInternal(inflater, R.layout.activity_expression_home_recommend_item_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExpressionHomeRecommendItemTitleBinding)bind(component, view, R.layout.activity_expression_home_recommend_item_title);
  }
}
