/*
 * Abstract data binding for the pop_pick_user_layout resource that exposes its recycler view and
 * three text views as public final fields. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. In both cases
 * ViewDataBinding picks the concrete subclass that locates the views and fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and delegate
 * to their deprecated counterparts.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class PopPickUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final TextView tvPCancel;

  @NonNull
  public final TextView tvPickConfirm;

  @NonNull
  public final TextView tvPopPickTitle;

  /**
   * Only subclasses call this, after they have found every view. The local field count tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected PopPickUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPick, TextView tvPCancel, TextView tvPickConfirm, TextView tvPopPickTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPick = rvPick;
    this.tvPCancel = tvPCancel;
    this.tvPickConfirm = tvPickConfirm;
    this.tvPopPickTitle = tvPopPickTitle;
  }

  @NonNull
  public static PopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil. When attachToRoot is true
    // and root is non-null, the inflated tree is added to root; with a null root it stays
    // detached.
    return ViewDataBinding.<PopPickUserLayoutBinding>inflateInternal(inflater, R.layout.pop_pick_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<PopPickUserLayoutBinding>inflateInternal(inflater, R.layout.pop_pick_user_layout, null, false, component);
  }

  public static PopPickUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPickUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pop_pick_user_layout, because
    // ViewDataBinding.bind chooses the binding class by this layout id.
    return (PopPickUserLayoutBinding)bind(component, view, R.layout.pop_pick_user_layout);
  }
}
