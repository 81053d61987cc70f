/*
 * Declares typed handles for the favorite-head row's container, icon, delete image and name, along
 * with a bindable MyEmojiBean slot. The factory methods either inflate the layout or attach to a
 * view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, and that sibling hands the
 * layout id to ViewDataBinding. A concrete subclass stores the bean and updates the views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;

public abstract class ActivityMyExpressionItemFavoriteHeadBinding extends ViewDataBinding {
  /**
   * The subclass's setBean writes this field. It stays null until a bean is set.
   */
  @Bindable
  protected MyEmojiBean mBean;

  @NonNull
  public final ConstraintLayout clMyExpressionItemContentLeft;

  @NonNull
  public final ImageView ivIconMEI;

  @NonNull
  public final ImageView tvDeleteMEIHead;

  @NonNull
  public final TextView tvNameMEI;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityMyExpressionItemFavoriteHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyExpressionItemContentLeft, ImageView ivIconMEI,
      ImageView tvDeleteMEIHead, TextView tvNameMEI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyExpressionItemContentLeft = clMyExpressionItemContentLeft;
    this.ivIconMEI = ivIconMEI;
    this.tvDeleteMEIHead = tvDeleteMEIHead;
    this.tvNameMEI = tvNameMEI;
  }

  /**
   * The implementation stores the bean and repaints the container background from the bean's UI
   * type.
   */
  public abstract void setBean(@Nullable MyEmojiBean bean);

  @Nullable
  public MyEmojiBean getBean() {
    // Returns the bean most recently passed to setBean, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ActivityMyExpressionItemFavoriteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated row to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionItemFavoriteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyExpressionItemFavoriteHeadBinding>inflateInternal(inflater, R.layout.activity_my_expression_item_favorite_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExpressionItemFavoriteHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionItemFavoriteHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMyExpressionItemFavoriteHeadBinding>inflateInternal(inflater, R.layout.activity_my_expression_item_favorite_head, null, false, component);
  }

  public static ActivityMyExpressionItemFavoriteHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExpressionItemFavoriteHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_expression_item_favorite_head.
    return (ActivityMyExpressionItemFavoriteHeadBinding)bind(component, view, R.layout.activity_my_expression_item_favorite_head);
  }
}
