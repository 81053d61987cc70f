/*
 * Serves as the abstract data-binding base for pop_bind_phone_layout, exposing fourteen public
 * fields, one of which is the binding of an included toolbar. A concrete subclass fills these
 * fields through the protected constructor. The static inflate and bind overloads all route to
 * ViewDataBinding with the R.layout.pop_bind_phone_layout id, and the non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;

public abstract class PopBindPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCc;

  @NonNull
  public final AutoCompleteTextViewClear etRegister;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView ivCountry;

  /**
   * lineQh is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View lineQh;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * lll is also a plain View.
   */
  @NonNull
  public final View lll;

  /**
   * registerRoot receives the layout's root view from the subclass.
   */
  @NonNull
  public final ConstraintLayout registerRoot;

  @NonNull
  public final ScrollView svRegister;

  /**
   * toolbar holds a nested binding, not a View; its own fields give access to the toolbar's views.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvPhoneRuleTip;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvRlCc;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 1 for the toolbar. The view arguments are matched to fields purely by position, so the
   * caller must keep this exact order.
   */
  protected PopBindPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCc, AutoCompleteTextViewClear etRegister,
      FloatingActionButton floatingActionButton, ImageView ivCountry, View lineQh,
      ConstraintLayout linearLayout, View lll, ConstraintLayout registerRoot, ScrollView svRegister,
      ToolbarMvvmBinding toolbar, TextView tvPhoneRuleTip, TextView tvQh, TextView tvRegisterTitle,
      TextView tvRlCc) {
    // The base class has to be constructed before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCc = clCc;
    this.etRegister = etRegister;
    this.floatingActionButton = floatingActionButton;
    this.ivCountry = ivCountry;
    this.lineQh = lineQh;
    this.linearLayout = linearLayout;
    this.lll = lll;
    this.registerRoot = registerRoot;
    this.svRegister = svRegister;
    this.toolbar = toolbar;
    this.tvPhoneRuleTip = tvPhoneRuleTip;
    this.tvQh = tvQh;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvRlCc = tvRlCc;
  }

  @NonNull
  public static PopBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used so that callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root, attaching only when attachToRoot is true,
    // and returns the binding typed as PopBindPhoneLayoutBinding.
    return ViewDataBinding.<PopBindPhoneLayoutBinding>inflateInternal(inflater, R.layout.pop_bind_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, and it still uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the result is created detached.
    return ViewDataBinding.<PopBindPhoneLayoutBinding>inflateInternal(inflater, R.layout.pop_bind_phone_layout, null, false, component);
  }

  @NonNull
  public static PopBindPhoneLayoutBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBindPhoneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding can create the binding for this layout, and
    // the result is then cast to this type.
    return (PopBindPhoneLayoutBinding)bind(component, view, R.layout.pop_bind_phone_layout);
  }
}
