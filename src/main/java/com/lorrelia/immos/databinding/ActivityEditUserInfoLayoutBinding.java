/*
 * Declares the view fields and the two bindable variables of the edit-user-info screen, plus
 * static factories that build the matching binding. Subclasses supply setUser and setPresenter.
 * Every inflate overload and bind resolve to R.layout.activity_edit_user_info_layout, and the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.EditUserInfoActivity;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityEditUserInfoLayoutBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included toolbar layout, not a plain View.
   */
  @NonNull
  public final ToolbarMvvmBinding edInfoToolbar;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView ivCamre;

  @NonNull
  public final IMUserHeadMvvmView ivEditHead;

  @NonNull
  public final View lineBirth;

  @NonNull
  public final View linePass;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvTipEdit;

  @Bindable
  protected SelfSetingViewModel mUser;

  /**
   * Receives clicks, nickname edits and gender changes from this screen. It may be null, in which
   * case the implementation drops those events.
   */
  @Bindable
  protected EditUserInfoActivity.OnClickListener mPresenter;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivityEditUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarMvvmBinding edInfoToolbar, AppCompatEditText etNickname,
      FloatingActionButton floatingActionButton, ImageView ivCamre, IMUserHeadMvvmView ivEditHead,
      View lineBirth, View linePass, RadioButton rbMan, RadioButton rbWomen,
      ConstraintLayout registerRoot, RadioGroup rgGender, TextView tvBirthday,
      TextView tvRegisterTitle, TextView tvTipEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInfoToolbar = edInfoToolbar;
    this.etNickname = etNickname;
    this.floatingActionButton = floatingActionButton;
    this.ivCamre = ivCamre;
    this.ivEditHead = ivEditHead;
    this.lineBirth = lineBirth;
    this.linePass = linePass;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.registerRoot = registerRoot;
    this.rgGender = rgGender;
    this.tvBirthday = tvBirthday;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvTipEdit = tvTipEdit;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setUser(@Nullable SelfSetingViewModel User);

  @Nullable
  public SelfSetingViewModel getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable EditUserInfoActivity.OnClickListener Presenter);

  @Nullable
  public EditUserInfoActivity.OnClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEditUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; component may be null.
    return ViewDataBinding.<ActivityEditUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_user_info_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEditUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ActivityEditUserInfoLayoutBinding)bind(component, view, R.layout.activity_edit_user_info_layout);
  }
}
