/*
 * Declares the bindable fields and factory methods for the edit-content layout. A subclass
 * constructor hands in three views plus the included toolbar binding. The click handler is kept as
 * a bindable variable whose setter that subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout resource.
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
import com.lorrelia.immos.view.EditContentActivity.ClickListener;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityEditContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText editContent;

  @NonNull
  public final ToolbarMvvmBinding includeToobarAddress;

  @NonNull
  public final TextView tvDoCopy;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected ClickListener mSubClicked;

  protected ActivityEditContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearAbleEditText editContent, ToolbarMvvmBinding includeToobarAddress, TextView tvDoCopy,
      TextView tvSubmit) {
    // The field count tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.includeToobarAddress = includeToobarAddress;
    this.tvDoCopy = tvDoCopy;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract so the concrete binding can mark its click bits dirty and request a rebind when the
   * handler changes.
   */
  public abstract void setSubClicked(@Nullable ClickListener subClicked);

  @Nullable
  public ClickListener getSubClicked() {
    return mSubClicked;
  }

  @NonNull
  public static ActivityEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContentLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditContentLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_content_layout, null, false, component);
  }

  public static ActivityEditContentLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this layout's type.
    return (ActivityEditContentLayoutBinding)bind(component, view, R.layout.activity_edit_content_layout);
  }
}
