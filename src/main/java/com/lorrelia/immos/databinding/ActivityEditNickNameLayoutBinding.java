/*
 * Declares the views and bindable variables of the edit-nickname layout: the nickname field, an
 * included toolbar binding and a confirm TextView, plus a SelfSetingViewModel and a click
 * listener. Subclasses store these variables through the abstract setters. Every static inflate
 * and bind method resolves to activity_edit_nick_name_layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityEditNickNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText edNickName;

  @NonNull
  public final ToolbarMvvmBinding includeToobarNickname;

  @NonNull
  public final TextView tvNkSure;

  /**
   * Written by the subclass's setUser and read back unchanged by getUser. It is null until a user
   * is set.
   */
  @Bindable
  protected SelfSetingViewModel mUser;

  @Bindable
  protected EditNickNameActivity.ClickListener mSubClicked;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The subclass resolves the
   * views before passing them in.
   */
  protected ActivityEditNickNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText edNickName, ToolbarMvvmBinding includeToobarNickname,
      TextView tvNkSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNickName = edNickName;
    this.includeToobarNickname = includeToobarNickname;
    this.tvNkSure = tvNkSure;
  }

  /**
   * The Impl subclass stores the value in mUser, sets its dirty bit and requests a rebind.
   */
  public abstract void setUser(@Nullable SelfSetingViewModel user);

  @Nullable
  public SelfSetingViewModel getUser() {
    return mUser;
  }

  public abstract void setSubClicked(@Nullable EditNickNameActivity.ClickListener subClicked);

  @Nullable
  public EditNickNameActivity.ClickListener getSubClicked() {
    return mSubClicked;
  }

  @NonNull
  public static ActivityEditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditNickNameLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name_layout, null, false, component);
  }

  public static ActivityEditNickNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNickNameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result. The view must be the root of this layout, which is identified by
    // its layout id.
    return (ActivityEditNickNameLayoutBinding)bind(component, view, R.layout.activity_edit_nick_name_layout);
  }
}
