/*
 * Gives typed access to the views of the change-login-password layout and holds its two bound
 * variables, a LoginPassViewModel and the activity's Presenter. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_login_pass_layout. That
 * call yields the implementing class for the layout, which fills the final view fields through the
 * protected constructor. The variables are set only through the abstract setters, so the
 * implementing class decides how a new value triggers a rebind. The getters just return the stored
 * fields.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.LoginPassActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel;

/**
 * Binding for R.layout.activity_login_pass_layout, the change-login-password screen, with the
 * model holding the three password inputs and the presenter handling the show/hide toggles.
 */
public abstract class ActivityLoginPassLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each one refers to the same
   * view for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout clPw;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etNewPassword2;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final ImageView ivHidePass;

  @NonNull
  public final ImageView ivHidePass2;

  @NonNull
  public final ImageView ivHidePass3;

  @NonNull
  public final View linePass;

  @NonNull
  public final View linePass2;

  @NonNull
  public final View linePass3;

  @NonNull
  public final LinearLayout registerRoot;

  /**
   * Holds the included toolbar's own binding rather than a plain view, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvTipLP;

  @NonNull
  public final TextView tvTipLP2;

  /**
   * Null until setModel is first called; getModel returns whatever was last stored, null included.
   */
  @Bindable
  protected LoginPassViewModel mModel;

  /**
   * Null until setPresenter is first called; getPresenter returns the last stored value unchanged.
   */
  @Bindable
  protected LoginPassActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the implementing class tracks; it is passed
   * to the superclass unchanged.
   */
  protected ActivityLoginPassLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPw, AppCompatEditText etNewPassword,
      AppCompatEditText etNewPassword2, AppCompatEditText etOldPassword, ImageView ivHidePass,
      ImageView ivHidePass2, ImageView ivHidePass3, View linePass, View linePass2, View linePass3,
      LinearLayout registerRoot, ToolbarMvvmBinding toolbar, TextView tvTipLP, TextView tvTipLP2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPw = clPw;
    this.etNewPassword = etNewPassword;
    this.etNewPassword2 = etNewPassword2;
    this.etOldPassword = etOldPassword;
    this.ivHidePass = ivHidePass;
    this.ivHidePass2 = ivHidePass2;
    this.ivHidePass3 = ivHidePass3;
    this.linePass = linePass;
    this.linePass2 = linePass2;
    this.linePass3 = linePass3;
    this.registerRoot = registerRoot;
    this.toolbar = toolbar;
    this.tvTipLP = tvTipLP;
    this.tvTipLP2 = tvTipLP2;
  }

  /**
   * Abstract, so the implementing class stores the model and schedules the rebind; a null model is
   * allowed.
   */
  public abstract void setModel(@Nullable LoginPassViewModel model);

  @Nullable
  public LoginPassViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; a null presenter is allowed and getPresenter then returns null.
   */
  public abstract void setPresenter(@Nullable LoginPassActivity.Presenter presenter);

  @Nullable
  public LoginPassActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityLoginPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the inflated view is also added to root.
    return ViewDataBinding.<ActivityLoginPassLayoutBinding>inflateInternal(inflater, R.layout.activity_login_pass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view comes back detached and its layout_ attributes have no
    // container to resolve against.
    return ViewDataBinding.<ActivityLoginPassLayoutBinding>inflateInternal(inflater, R.layout.activity_login_pass_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_login_pass_layout.
   */
  public static ActivityLoginPassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // activity_login_pass_layout.
    return (ActivityLoginPassLayoutBinding)bind(component, view, R.layout.activity_login_pass_layout);
  }
}
