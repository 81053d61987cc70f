/*
 * Exposes the views of the activity_ges_login_iden_layout layout as typed final fields, and holds
 * two bindable variables: a LoginPassViewModel in mModel and a GesLoginIdenActivity.Presenter in
 * mPresenter. Instances come from the static inflate and bind methods, all of which end in
 * ViewDataBinding with the same layout resource. The abstract setters leave storing the variables
 * and pushing them into views to a subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GesLoginIdenActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel;

/**
 * Each view field is set once in the constructor. Here toolbar is a plain FrameLayout, not an
 * included binding, and lineGesIdenPass is typed only as View.
 */
public abstract class ActivityGesLoginIdenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btGesIdenPass;

  @NonNull
  public final ConstraintLayout clGesIdenControl;

  @NonNull
  public final ConstraintLayout clGesIdenPw;

  @NonNull
  public final AppCompatEditText etGesIdenPassword;

  @NonNull
  public final ImageView ivHideGesIdenPass;

  @NonNull
  public final View lineGesIdenPass;

  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBackGIdenP;

  @NonNull
  public final TextView tvTipLGesP;

  @NonNull
  public final TextView tvTipLGesP2;

  /**
   * Read back through getModel and assigned only by a subclass's setModel. Null is allowed.
   */
  @Bindable
  protected LoginPassViewModel mModel;

  /**
   * Read back through getPresenter and assigned only by a subclass's setPresenter. Null is
   * allowed.
   */
  @Bindable
  protected GesLoginIdenActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks. The view arguments are
   * stored in declaration order.
   */
  protected ActivityGesLoginIdenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btGesIdenPass, ConstraintLayout clGesIdenControl,
      ConstraintLayout clGesIdenPw, AppCompatEditText etGesIdenPassword, ImageView ivHideGesIdenPass,
      View lineGesIdenPass, ConstraintLayout registerRoot, FrameLayout toolbar,
      TextView tvBackGIdenP, TextView tvTipLGesP, TextView tvTipLGesP2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGesIdenPass = btGesIdenPass;
    this.clGesIdenControl = clGesIdenControl;
    this.clGesIdenPw = clGesIdenPw;
    this.etGesIdenPassword = etGesIdenPassword;
    this.ivHideGesIdenPass = ivHideGesIdenPass;
    this.lineGesIdenPass = lineGesIdenPass;
    this.registerRoot = registerRoot;
    this.toolbar = toolbar;
    this.tvBackGIdenP = tvBackGIdenP;
    this.tvTipLGesP = tvTipLGesP;
    this.tvTipLGesP2 = tvTipLGesP2;
  }

  public LoginPassViewModel getModel() {
    return mModel;
  }

  public GesLoginIdenActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable LoginPassViewModel model);

  public abstract void setPresenter(@Nullable GesLoginIdenActivity.Presenter presenter);

  /**
   * Uses DataBindingUtil's default component. root supplies layout params, and attachToRoot
   * decides whether the tree is also added to it.
   */
  @NonNull
  public static ActivityGesLoginIdenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGesLoginIdenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource, passing the caller's bindingComponent instead of the
    // default one.
    return (ActivityGesLoginIdenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ges_login_iden_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the result is a detached tree.
   */
  @NonNull
  public static ActivityGesLoginIdenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGesLoginIdenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityGesLoginIdenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ges_login_iden_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityGesLoginIdenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGesLoginIdenLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the fixed layout id so ViewDataBinding can resolve the binding for this layout.
    return (ActivityGesLoginIdenLayoutBinding)bind(bindingComponent, view, R.layout.activity_ges_login_iden_layout);
  }
}
