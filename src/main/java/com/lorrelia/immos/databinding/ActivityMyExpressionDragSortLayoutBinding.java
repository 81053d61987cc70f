/*
 * Declares the binding for the drag-sort version of the my-expression layout. It adds a tip
 * TextView to the same empty-state container, list and toolbar include. The inflate overloads
 * without a component pass DataBindingUtil's default component to the overloads that inflate
 * activity_my_expression_drag_sort_layout. bind wraps a view already inflated from that layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityMyExpressionDragSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyExpressionNotdata;

  @NonNull
  public final RecyclerView rvMyExpression;

  /**
   * This field is the toolbar include's nested binding, not a View.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, in declaration
   * order.
   */
  protected ActivityMyExpressionDragSortLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMyExpressionNotdata, RecyclerView rvMyExpression,
      ToolbarMvvmBinding toolbar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyExpressionNotdata = llMyExpressionNotdata;
    this.rvMyExpression = rvMyExpression;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityMyExpressionDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyExpressionDragSortLayoutBinding>inflateInternal(inflater, R.layout.activity_my_expression_drag_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExpressionDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionDragSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated without container layout params.
    return ViewDataBinding.<ActivityMyExpressionDragSortLayoutBinding>inflateInternal(inflater, R.layout.activity_my_expression_drag_sort_layout, null, false, component);
  }

  public static ActivityMyExpressionDragSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExpressionDragSortLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class the base returns; the cast relies on that match.
    return (ActivityMyExpressionDragSortLayoutBinding)bind(component, view, R.layout.activity_my_expression_drag_sort_layout);
  }
}
