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

/**
 * Binding for R.layout.toolbar_meeting_mvvm, the title bar of the meeting screens. Its root is the
 * Toolbar, exposed as toolbar; it has no variables.
 */
public abstract class ToolbarMeetingMvvmBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarMeetingMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMeetingMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ToolbarMeetingMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingMvvmBinding>inflateInternal(inflater, R.layout.toolbar_meeting_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMeetingMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMeetingMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarMeetingMvvmBinding>inflateInternal(inflater, R.layout.toolbar_meeting_mvvm, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of toolbar_meeting_mvvm.
   */
  public static ToolbarMeetingMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMeetingMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMeetingMvvmBinding)bind(component, view, R.layout.toolbar_meeting_mvvm);
  }
}
