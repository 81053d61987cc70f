/*
 * Declares the binding for the my-expression layout. Its final fields expose the empty-state
 * container, the list and the toolbar include's nested binding. The static inflate overloads that
 * take no component use DataBindingUtil's default component and delegate to the overloads that do,
 * which inflate activity_my_expression. bind attaches to a view already inflated from that layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityMyExpressionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyExpressionNotdata;

  @NonNull
  public final RecyclerView rvMyExpression;

  /**
   * This field holds the include's own binding object rather than a View; use its fields to reach
   * the toolbar views.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * _localFieldCount tells the base how many observed fields the subclass tracks.
   */
  protected ActivityMyExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMyExpressionNotdata, RecyclerView rvMyExpression, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyExpressionNotdata = llMyExpressionNotdata;
    this.rvMyExpression = rvMyExpression;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters come from the globally set component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyExpressionBinding>inflateInternal(inflater, R.layout.activity_my_expression, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityMyExpressionBinding>inflateInternal(inflater, R.layout.activity_my_expression, null, false, component);
  }

  public static ActivityMyExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding class to build, and the cast depends on the view
    // coming from activity_my_expression.
    return (ActivityMyExpressionBinding)bind(component, view, R.layout.activity_my_expression);
  }
}
