/*
 * Holds typed references to the views of the activity_login layout: the login key and password
 * inputs, the country row, the password-visibility icon, several texts and a floating action
 * button. The included toolbar is exposed as its own ToolbarMvvmBinding. The one bindable variable
 * is a LoginActivity.ViewClick, and setClicked is left to a subclass. Instances come from the
 * inflate overloads, which inflate activity_login, or from bind on a view already inflated from
 * that layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import com.lorrelia.immos.view.login.LoginActivity;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCc;

  @NonNull
  public final FrameLayout edPassContainer;

  /**
   * The login key input is an AutoCompleteTextViewClear, while the password uses a separate
   * AppCompatEditText inside edPassContainer.
   */
  @NonNull
  public final AutoCompleteTextViewClear etLoginkey;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * The included toolbar is its own binding object, so its views are reached through
   * includeLoginToolbar rather than through fields on this class.
   */
  @NonNull
  public final ToolbarMvvmBinding includeLoginToolbar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivHidePass;

  @NonNull
  public final ImageView ivLoginRecord;

  @NonNull
  public final View lineCountryKey;

  @NonNull
  public final View lineLoginKey;

  @NonNull
  public final View linePass;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextView tvCountryKey;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvPhoneRuleTip;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvRlCc;

  @NonNull
  public final TextView tvTipRL;

  @NonNull
  public final TextView tvToggleLoginType;

  /**
   * The current click handler object, read back by getClicked; it stays null until a subclass
   * stores a value here.
   */
  @Bindable
  protected LoginActivity.ViewClick mClicked;

  /**
   * Receives views that are already mapped and stores each in its final field; _localFieldCount
   * goes to the base class as the number of observable fields it tracks.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCc, FrameLayout edPassContainer, AutoCompleteTextViewClear etLoginkey,
      AppCompatEditText etPassword, FloatingActionButton floatingActionButton,
      ToolbarMvvmBinding includeLoginToolbar, ImageView ivCountry, ImageView ivHidePass,
      ImageView ivLoginRecord, View lineCountryKey, View lineLoginKey, View linePass,
      ConstraintLayout linearLayout, ConstraintLayout registerRoot, ScrollView svRegister,
      TextView tvCountryKey, TextView tvForgotPass, TextView tvPhoneRuleTip,
      TextView tvRegisterTitle, TextView tvRlCc, TextView tvTipRL, TextView tvToggleLoginType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCc = clCc;
    this.edPassContainer = edPassContainer;
    this.etLoginkey = etLoginkey;
    this.etPassword = etPassword;
    this.floatingActionButton = floatingActionButton;
    this.includeLoginToolbar = includeLoginToolbar;
    this.ivCountry = ivCountry;
    this.ivHidePass = ivHidePass;
    this.ivLoginRecord = ivLoginRecord;
    this.lineCountryKey = lineCountryKey;
    this.lineLoginKey = lineLoginKey;
    this.linePass = linePass;
    this.linearLayout = linearLayout;
    this.registerRoot = registerRoot;
    this.svRegister = svRegister;
    this.tvCountryKey = tvCountryKey;
    this.tvForgotPass = tvForgotPass;
    this.tvPhoneRuleTip = tvPhoneRuleTip;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRlCc = tvRlCc;
    this.tvTipRL = tvTipRL;
    this.tvToggleLoginType = tvToggleLoginType;
  }

  /**
   * Subclasses store the handler and decide how it reaches the views.
   */
  public abstract void setClicked(@Nullable LoginActivity.ViewClick clicked);

  @Nullable
  public LoginActivity.ViewClick getClicked() {
    return mClicked;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Uses the default component to bind a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view tree was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
