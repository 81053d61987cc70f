/*
 * Declares the binding for one slideshow item: a single IMImage plus two bindable values, an
 * EmojiListSlideshowAdapter.ClickListener and an EmojiDownBean. Both setters are abstract and left
 * to a subclass, and the getters return whatever was last stored. The inflate and bind overloads
 * resolve activity_expression_home_slideshow_item. Those without a component use DataBindingUtil's
 * default one.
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
import com.lorrelia.immos.view.emojion.adapter.EmojiListSlideshowAdapter;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ActivityExpressionHomeSlideshowItemBinding extends ViewDataBinding {
  @NonNull
  public final IMImage ivExpressionHomeSlideshowItem;

  @Bindable
  protected EmojiListSlideshowAdapter.ClickListener mClicked;

  /**
   * Item data, null until setBean stores one.
   */
  @Bindable
  protected EmojiDownBean mBean;

  /**
   * _localFieldCount, the number of observed fields, is chosen by the subclass.
   */
  protected ActivityExpressionHomeSlideshowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMImage ivExpressionHomeSlideshowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpressionHomeSlideshowItem = ivExpressionHomeSlideshowItem;
  }

  /**
   * The subclass decides how storing the listener marks the binding for a rebind.
   */
  public abstract void setClicked(@Nullable EmojiListSlideshowAdapter.ClickListener Clicked);

  @Nullable
  public EmojiListSlideshowAdapter.ClickListener getClicked() {
    return mClicked;
  }

  /**
   * Like setClicked, the subclass decides how a new bean, or null, reaches the image.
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
  public static ActivityExpressionHomeSlideshowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeSlideshowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeSlideshowItemBinding>inflateInternal(inflater, R.layout.activity_expression_home_slideshow_item, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityExpressionHomeSlideshowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeSlideshowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeSlideshowItemBinding>inflateInternal(inflater, R.layout.activity_expression_home_slideshow_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static ActivityExpressionHomeSlideshowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeSlideshowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExpressionHomeSlideshowItemBinding)bind(component, view, R.layout.activity_expression_home_slideshow_item);
  }
}
