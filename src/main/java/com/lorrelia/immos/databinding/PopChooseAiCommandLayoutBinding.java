/*
 * Declares the binding type for the AI command sheet: five views from
 * R.layout.pop_choose_ai_command_layout and no variables. A concrete subclass finds the views and
 * passes them to the constructor. The static inflate overloads fill in DataBindingUtil's default
 * component before calling ViewDataBinding.inflateInternal, and bind wraps a root that is already
 * inflated.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for pop_choose_ai_command_layout, the sheet that picks an AI command
 * (ChooseAiCommandPopView): menus in a row, the chosen menu's commands below.
 */
public abstract class PopChooseAiCommandLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is public final, assigned once and used directly by whoever holds the
   * binding.
   */
  @NonNull
  public final ImageView ivCcSet;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this binding.
   */
  @NonNull
  public final RecyclerView rvCcFunc;

  @NonNull
  public final RecyclerView rvCcMenu;

  @NonNull
  public final TextView tvCcCancel;

  @NonNull
  public final TextView tvCcTitle;

  /**
   * Parameters come in this order, which differs from the slot order in the mapped array, so a
   * subclass matches them by position.
   */
  protected PopChooseAiCommandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCcSet, RecyclerView rvCcFunc, RecyclerView rvCcMenu, TextView tvCcCancel, TextView tvCcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCcSet = ivCcSet;
    this.rvCcFunc = rvCcFunc;
    this.rvCcMenu = rvCcMenu;
    this.tvCcCancel = tvCcCancel;
    this.tvCcTitle = tvCcTitle;
  }

  @NonNull
  public static PopChooseAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChooseAiCommandLayoutBinding>inflateInternal(inflater, R.layout.pop_choose_ai_command_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopChooseAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters written on the root in the XML are dropped.
    return ViewDataBinding.<PopChooseAiCommandLayoutBinding>inflateInternal(inflater, R.layout.pop_choose_ai_command_layout, null, false, component);
  }

  public static PopChooseAiCommandLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated pop_choose_ai_command_layout layout.
   */
  @Deprecated
  public static PopChooseAiCommandLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (PopChooseAiCommandLayoutBinding)bind(component, view, R.layout.pop_choose_ai_command_layout);
  }
}
