/*
 * Abstract binding for the apply-to-add-friend screen layout: it holds typed references to two
 * edit fields, two text views and the included toolbar binding, plus two bindable variables, a
 * presenter and a model. Callers obtain an instance through one of the static inflate or bind
 * methods, each of which ends in ViewDataBinding with the layout resource
 * activity_apply_add_friend_layout. The concrete subclass implements the two setters; each stores
 * its variable and schedules a rebind that writes model data into the views and routes the send
 * click to the presenter.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.ApplyAddFriendActivity;
import com.lorrelia.immos.view.friends.viewmodel.ApplyAddFriendModel;

public abstract class ActivityApplyAddFriendLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the array the subclass builds, so
   * these references stay fixed for the life of the binding.
   */
  @NonNull
  public final EditText edApplyContent;

  @NonNull
  public final EditText edApplyRemake;

  /**
   * This is the binding object of the included toolbar layout, not a plain view; the subclass
   * registers it as a contained binding so it rebinds together with this one.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbarApplyAdd;

  @NonNull
  public final TextView tvRemakeName;

  @NonNull
  public final TextView tvSendApply;

  /**
   * Only the subclass setter writes this, so it stays null until setPresenter is called;
   * getPresenter just returns it.
   */
  @Bindable
  protected ApplyAddFriendActivity.Presenter mPresenter;

  /**
   * Null until setModel runs; the subclass reads it when filling the two edit fields.
   */
  @Bindable
  protected ApplyAddFriendModel mModel;

  protected ActivityApplyAddFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edApplyContent, EditText edApplyRemake,
      ToolbarMvvmBinding toolbarApplyAdd, TextView tvRemakeName, TextView tvSendApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edApplyContent = edApplyContent;
    this.edApplyRemake = edApplyRemake;
    this.toolbarApplyAdd = toolbarApplyAdd;
    this.tvRemakeName = tvRemakeName;
    this.tvSendApply = tvSendApply;
  }

  /**
   * Implemented by the subclass, which stores the presenter, marks it dirty and requests a rebind;
   * the presenter receives the send-button click.
   */
  public abstract void setPresenter(@Nullable ApplyAddFriendActivity.Presenter presenter);

  @Nullable
  public ApplyAddFriendActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable ApplyAddFriendModel model);

  @Nullable
  public ApplyAddFriendModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityApplyAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAddFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_add_friend_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by passing null and false through to
   * inflateInternal.
   */
  @NonNull
  public static ActivityApplyAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAddFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAddFriendLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_add_friend_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component, and
   * casts the result to this type.
   */
  public static ActivityApplyAddFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAddFriendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyAddFriendLayoutBinding)bind(component, view, R.layout.activity_apply_add_friend_layout);
  }
}
