package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Base binding for activity_preview_transport_msg_layout: a message list plus an included toolbar.
 */
public abstract class ActivityPreviewTransportMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransMsg;

  /**
   * A nested binding for the included toolbar_mvvm layout, not a view.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * The local field count is passed through from the concrete binding, which observes the toolbar
   * binding.
   */
  protected ActivityPreviewTransportMsgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransMsg, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransMsg = rvTransMsg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPreviewTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as set with DataBindingUtil#setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPreviewTransportMsgLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_transport_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root element are not turned into
    // layout params.
    return ViewDataBinding.<ActivityPreviewTransportMsgLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_transport_msg_layout, null, false, component);
  }

  public static ActivityPreviewTransportMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityPreviewTransportMsgLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_preview_transport_msg_layout hierarchy. The result
    // is cast to this type.
    return (ActivityPreviewTransportMsgLayoutBinding)bind(component, view, R.layout.activity_preview_transport_msg_layout);
  }
}
