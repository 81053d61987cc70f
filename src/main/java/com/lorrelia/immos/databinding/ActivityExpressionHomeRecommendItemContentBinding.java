/*
 * Declares the views of one recommended-item row: a left ConstraintLayout, an IMImage icon, a
 * horizontal progress bar inside a download RelativeLayout, and four TextViews. It also holds the
 * EmojiDownBean that the Impl copies into them. The subclass implements setBean, while getBean
 * returns the stored field. Every inflate and bind overload resolves
 * activity_expression_home_recommend_item_content. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.widgets.IMImage;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityExpressionHomeRecommendItemContentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpressionHomeRecommendItemLeft;

  @NonNull
  public final IMImage ivExpressionHomeRecommendItemIcon;

  @NonNull
  public final ZzHorizontalProgressBar progressbarExpressionHomeRecommendItemDownload;

  @NonNull
  public final RelativeLayout rlExpressionHomeRecommendItemDownload;

  @NonNull
  public final TextView tvExpressionHomeRecommendItemAbout;

  @NonNull
  public final TextView tvExpressionHomeRecommendItemDownload;

  @NonNull
  public final TextView tvExpressionHomeRecommendItemName;

  @NonNull
  public final TextView tvExpressionHomeRecommendItemPrice;

  @Bindable
  protected EmojiDownBean mBean;

  /**
   * The Impl passes 0 for _localFieldCount, because the bean is read directly and nothing inside
   * it is observed.
   */
  protected ActivityExpressionHomeRecommendItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clExpressionHomeRecommendItemLeft,
      IMImage ivExpressionHomeRecommendItemIcon,
      ZzHorizontalProgressBar progressbarExpressionHomeRecommendItemDownload,
      RelativeLayout rlExpressionHomeRecommendItemDownload, TextView tvExpressionHomeRecommendItemAbout,
      TextView tvExpressionHomeRecommendItemDownload, TextView tvExpressionHomeRecommendItemName,
      TextView tvExpressionHomeRecommendItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpressionHomeRecommendItemLeft = clExpressionHomeRecommendItemLeft;
    this.ivExpressionHomeRecommendItemIcon = ivExpressionHomeRecommendItemIcon;
    this.progressbarExpressionHomeRecommendItemDownload = progressbarExpressionHomeRecommendItemDownload;
    this.rlExpressionHomeRecommendItemDownload = rlExpressionHomeRecommendItemDownload;
    this.tvExpressionHomeRecommendItemAbout = tvExpressionHomeRecommendItemAbout;
    this.tvExpressionHomeRecommendItemDownload = tvExpressionHomeRecommendItemDownload;
    this.tvExpressionHomeRecommendItemName = tvExpressionHomeRecommendItemName;
    this.tvExpressionHomeRecommendItemPrice = tvExpressionHomeRecommendItemPrice;
  }

  /**
   * The Impl stores the bean, sets its dirty bit and requests a rebind. A null bean is accepted
   * and leads to null texts and a null icon in the next pass.
   */
  public abstract void setBean(@Nullable EmojiDownBean Bean);

  @Nullable
  public EmojiDownBean getBean() {
    return mBean;
  }

  /**
   * With attachToParent false the parent only supplies layout params and the row is returned
   * unattached.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeRecommendItemContentBinding>inflateInternal(inflater, R.layout.activity_expression_home_recommend_item_content, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeRecommendItemContentBinding>inflateInternal(inflater, R.layout.activity_expression_home_recommend_item_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeRecommendItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExpressionHomeRecommendItemContentBinding)bind(component, view, R.layout.activity_expression_home_recommend_item_content);
  }
}
