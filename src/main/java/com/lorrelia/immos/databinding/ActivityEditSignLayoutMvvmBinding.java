/*
 * Declares the views and bindable user of the MVVM edit-sign layout: an EditText, an included
 * toolbar binding and a SelfSetingViewModel whose setter is left to a subclass. All static inflate
 * and bind overloads go through ViewDataBinding with the activity_edit_sign_layout_mvvm id. Those
 * without a component argument use DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;

public abstract class ActivityEditSignLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSign;

  @NonNull
  public final ToolbarMvvmBinding includeToobarSign;

  /**
   * Written through the subclass's setUser and returned unchanged by getUser. It is null until a
   * user is set.
   */
  @Bindable
  protected SelfSetingViewModel mUser;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Both views arrive already
   * resolved.
   */
  protected ActivityEditSignLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSign, ToolbarMvvmBinding includeToobarSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSign = edSign;
    this.includeToobarSign = includeToobarSign;
  }

  public abstract void setUser(@Nullable SelfSetingViewModel user);

  @Nullable
  public SelfSetingViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityEditSignLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSignLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSignLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_edit_sign_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSignLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSignLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditSignLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_edit_sign_layout_mvvm, null, false, component);
  }

  public static ActivityEditSignLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSignLayoutMvvmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result. The view must be the root of this layout, identified by its
    // layout id.
    return (ActivityEditSignLayoutMvvmBinding)bind(component, view, R.layout.activity_edit_sign_layout_mvvm);
  }
}
