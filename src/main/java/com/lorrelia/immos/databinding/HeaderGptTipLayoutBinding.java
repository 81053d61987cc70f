package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.BetterGesturesRecyclerView;

/**
 * Abstract binding for header_gpt_tip_layout. It declares no bindable variables and only exposes
 * the image view and the list.
 */
public abstract class HeaderGptTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGpt;

  @NonNull
  public final BetterGesturesRecyclerView rvTip;

  protected HeaderGptTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGpt, BetterGesturesRecyclerView rvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGpt = ivGpt;
    this.rvTip = rvTip;
  }

  @NonNull
  public static HeaderGptTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the recommended
   * non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeaderGptTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built. The component may be null.
    return ViewDataBinding.<HeaderGptTipLayoutBinding>inflateInternal(inflater, R.layout.header_gpt_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGptTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeaderGptTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<HeaderGptTipLayoutBinding>inflateInternal(inflater, R.layout.header_gpt_tip_layout, null, false, component);
  }

  @NonNull
  public static HeaderGptTipLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #bind(View)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static HeaderGptTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of header_gpt_tip_layout, because the layout id decides which
    // binding class is returned.
    return (HeaderGptTipLayoutBinding)bind(component, view, R.layout.header_gpt_tip_layout);
  }
}
