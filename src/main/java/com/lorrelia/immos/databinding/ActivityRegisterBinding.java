/*
 * Declares the typed fields for the activity_register data-binding layout: fifteen views plus the
 * binding of the included toolbar. It also holds a RegisterActivity.ViewClick variable whose
 * setter the concrete subclass implements. The inflate and bind overloads delegate to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_register. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.RegisterActivity;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCc;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final AutoCompleteTextViewClear etName;

  @NonNull
  public final AutoCompleteTextViewClear etRegister;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * This is the binding object of an included toolbar layout, not a view, so toolbar variables are
   * set through it.
   */
  @NonNull
  public final ToolbarMvvmBinding includeRegisterToolbar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final View lineQh;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final View lll;

  /**
   * The concrete binding fills this from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextView tvPhoneRuleTip;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvRlCc;

  /**
   * Click handler variable; getClicked returns whatever the concrete setClicked last stored, or
   * null before any call.
   */
  @Bindable
  protected RegisterActivity.ViewClick mClicked;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and each view argument is
   * taken from the mapped tree by the subclass.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCc, ConstraintLayout clNickName, AutoCompleteTextViewClear etName,
      AutoCompleteTextViewClear etRegister, FloatingActionButton floatingActionButton,
      ToolbarMvvmBinding includeRegisterToolbar, ImageView ivCountry, View lineQh,
      ConstraintLayout linearLayout, View lll, ConstraintLayout registerRoot, ScrollView svRegister,
      TextView tvPhoneRuleTip, TextView tvQh, TextView tvRegisterTitle, TextView tvRlCc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCc = clCc;
    this.clNickName = clNickName;
    this.etName = etName;
    this.etRegister = etRegister;
    this.floatingActionButton = floatingActionButton;
    this.includeRegisterToolbar = includeRegisterToolbar;
    this.ivCountry = ivCountry;
    this.lineQh = lineQh;
    this.linearLayout = linearLayout;
    this.lll = lll;
    this.registerRoot = registerRoot;
    this.svRegister = svRegister;
    this.tvPhoneRuleTip = tvPhoneRuleTip;
    this.tvQh = tvQh;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRlCc = tvRlCc;
  }

  /**
   * Implementations store the handler and schedule a rebind so the click listeners are reattached.
   */
  public abstract void setClicked(@Nullable RegisterActivity.ViewClick clicked);

  @Nullable
  public RegisterActivity.ViewClick getClicked() {
    return mClicked;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register and returns its binding; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps an existing activity_register view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding keyed by layout id, so the result is cast to this
    // class.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
