/*
 * Exposes the add, minimize and title views of title_bar_layout_multi_voip as final fields, set
 * once by a subclass through the protected constructor. The static inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, always with
 * this layout id. Each casts the result to this type.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for R.layout.title_bar_layout_multi_voip, the title bar of the group call screen with
 * the minimize and add-member buttons. It has no variables.
 */
public abstract class TitleBarLayoutMultiVoipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleMini;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivTitleAdd and ivTitleMini are both ImageView, so their order in the call is all that keeps
   * the add and minimize views apart.
   */
  protected TitleBarLayoutMultiVoipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleAdd, ImageView ivTitleMini, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleMini = ivTitleMini;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBarLayoutMultiVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static TitleBarLayoutMultiVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the bar is added to root or only gets root's layout parameters.
    return ViewDataBinding.<TitleBarLayoutMultiVoipBinding>inflateInternal(inflater, R.layout.title_bar_layout_multi_voip, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutMultiVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarLayoutMultiVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarLayoutMultiVoipBinding>inflateInternal(inflater, R.layout.title_bar_layout_multi_voip, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of title_bar_layout_multi_voip.
   */
  public static TitleBarLayoutMultiVoipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarLayoutMultiVoipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime builds this binding type for the layout id.
    return (TitleBarLayoutMultiVoipBinding)bind(component, view, R.layout.title_bar_layout_multi_voip);
  }
}
