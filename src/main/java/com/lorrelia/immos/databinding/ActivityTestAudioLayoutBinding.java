/*
 * Binding type for activity_test_audio_layout, a layout with no named child views and no
 * variables, so the class only supplies the static inflate and bind entry points. Every overload
 * ends in ViewDataBinding, which builds the concrete subclass for the layout id. The overloads
 * without a component use the default from DataBindingUtil.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityTestAudioLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged. The subclass passes 0 because it observes
   * nothing.
   */
  protected ActivityTestAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAudioLayoutBinding>inflateInternal(inflater, R.layout.activity_test_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityTestAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAudioLayoutBinding>inflateInternal(inflater, R.layout.activity_test_audio_layout, null, false, component);
  }

  @NonNull
  public static ActivityTestAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_test_audio_layout tree.
    return (ActivityTestAudioLayoutBinding)bind(component, view, R.layout.activity_test_audio_layout);
  }
}
