/*
 * Gives typed access to the views of the activity_expression_home layout: a plain divider view, a
 * RecyclerView, a ViewPager2 and the binding of the included toolbar. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout id. The overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorrelia.immos.R;

/**
 * Abstract; ActivityExpressionHomeBindingImpl finds the inflated views and hands them to the
 * constructor below.
 */
public abstract class ActivityExpressionHomeBinding extends ViewDataBinding {
  @NonNull
  public final View lineMiddleEH;

  @NonNull
  public final RecyclerView rvRecommendEH;

  /**
   * A binding object rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final ViewPager2 vpBannerEH;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 1, used for the toolbar
   * binding.
   */
  protected ActivityExpressionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineMiddleEH, RecyclerView rvRecommendEH, ToolbarMvvmBinding toolbar,
      ViewPager2 vpBannerEH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineMiddleEH = lineMiddleEH;
    this.rvRecommendEH = rvRecommendEH;
    this.toolbar = toolbar;
    this.vpBannerEH = vpBannerEH;
  }

  /**
   * With attachToParent false the parent only supplies layout params and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityExpressionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal as given; the shorter overloads pass the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ActivityExpressionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeBinding>inflateInternal(inflater, R.layout.activity_expression_home, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityExpressionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpressionHomeBinding>inflateInternal(inflater, R.layout.activity_expression_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityExpressionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpressionHomeBinding)bind(component, view, R.layout.activity_expression_home);
  }
}
