/*
 * Declares the typed binding for one app log list item layout. It exposes its text and time views
 * plus the bindable ApplogBean, while setBean is implemented by the generated subclass. The static
 * inflate and bind methods create or attach instances against R.layout.activity_app_logger_item,
 * using the default DataBindingComponent unless one is given.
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
import com.lorrelia.immos.view.applog.beans.ApplogBean;

public abstract class ActivityAppLoggerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * The bean last passed to setBean; null until one is set.
   */
  @Bindable
  protected ApplogBean mBean;

  /**
   * Views are stored in parameter order, so the subclass must pass text first and time second.
   */
  protected ActivityAppLoggerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable ApplogBean Bean);

  @Nullable
  public ApplogBean getBean() {
    return mBean;
  }

  /**
   * Inflates without a parent; the root is not attached to any view group.
   */
  @NonNull
  public static ActivityAppLoggerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLoggerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLoggerItemBinding>inflateInternal(inflater, R.layout.activity_app_logger_item, null, false, component);
  }

  @NonNull
  public static ActivityAppLoggerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLoggerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLoggerItemBinding>inflateInternal(inflater, R.layout.activity_app_logger_item, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an activity_app_logger_item layout, because the result is cast to
   * this type.
   */
  public static ActivityAppLoggerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppLoggerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppLoggerItemBinding)bind(component, view, R.layout.activity_app_logger_item);
  }
}
