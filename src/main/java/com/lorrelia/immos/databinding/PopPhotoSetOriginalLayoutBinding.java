/*
 * Abstract data binding type for a layout whose one exposed view is the CheckBox cbOriginal. The
 * inflate and bind overloads pass this layout's resource id to ViewDataBinding and cast the result
 * to this type. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class PopPhotoSetOriginalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOriginal;

  /**
   * A subclass passes in the CheckBox it mapped; the field is final and is set only here.
   */
  protected PopPhotoSetOriginalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOriginal = cbOriginal;
  }

  @NonNull
  public static PopPhotoSetOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPhotoSetOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type, so the binding created for
    // R.layout.pop_photo_set_original_layout must be an instance of this class.
    return ViewDataBinding.<PopPhotoSetOriginalLayoutBinding>inflateInternal(inflater, R.layout.pop_photo_set_original_layout, parent, attachToParent, component);
  }

  @NonNull
  public static PopPhotoSetOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPhotoSetOriginalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<PopPhotoSetOriginalLayoutBinding>inflateInternal(inflater, R.layout.pop_photo_set_original_layout, null, false, component);
  }

  @NonNull
  public static PopPhotoSetOriginalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPhotoSetOriginalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by this layout id; the cast assumes view
    // was inflated from this layout.
    return (PopPhotoSetOriginalLayoutBinding)bind(component, view, R.layout.pop_photo_set_original_layout);
  }
}
