/*
 * Holds the toolbar and the drag board of activity_set_ai_command_layout for code that drives
 * them. Static inflate overloads create the views through ViewDataBinding.inflateInternal with the
 * layout id, and bind overloads wrap a root that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.dragview.BoardView;

/**
 * Binding for activity_set_ai_command_layout: the screen's own toolbar and the board of
 * command columns that can be dragged (SetAiCommandActivity). The layout has no variables.
 */
public abstract class ActivitySetAiCommandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BoardView rvDragView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes zero for _localFieldCount, since nothing here is observed.
   */
  protected ActivitySetAiCommandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView rvDragView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDragView = rvDragView;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params; with attachToRoot true, the inflated view is also added to it.
   */
  @NonNull
  public static ActivitySetAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object; callers normally reach this through the overload above.
   */
  @NonNull
  @Deprecated
  public static ActivitySetAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetAiCommandLayoutBinding>inflateInternal(inflater, R.layout.activity_set_ai_command_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivitySetAiCommandLayoutBinding>inflateInternal(inflater, R.layout.activity_set_ai_command_layout, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static ActivitySetAiCommandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_set_ai_command_layout layout.
   */
  @Deprecated
  public static ActivitySetAiCommandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetAiCommandLayoutBinding)bind(component, view, R.layout.activity_set_ai_command_layout);
  }
}
