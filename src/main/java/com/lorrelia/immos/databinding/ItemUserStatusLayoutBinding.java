/*
 * Gives typed access to the views of the item_user_status_layout layout and holds the
 * UserStatueBean that feeds them. It keeps final references to a container, an image view and a
 * text view. Callers get an instance from a static inflate or bind method and then call setBean.
 * The concrete subclass copies the bean's values into the views. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.model.UserStatueBean;

public abstract class ItemUserStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPgBg;

  @NonNull
  public final ImageView ivIStatus;

  @NonNull
  public final TextView tvIStatus;

  /**
   * Only the subclass's setBean writes this field, so getBean returns null until a bean has been
   * set.
   */
  @Bindable
  protected UserStatueBean mBean;

  /**
   * The subclass finds the views before calling this constructor. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ItemUserStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPgBg, ImageView ivIStatus, TextView tvIStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPgBg = clPgBg;
    this.ivIStatus = ivIStatus;
    this.tvIStatus = tvIStatus;
  }

  public abstract void setBean(@Nullable UserStatueBean bean);

  @Nullable
  public UserStatueBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed through unchanged. With attachToRoot false, root
    // only supplies layout parameters, and the new view is not added to it.
    return ViewDataBinding.<ItemUserStatusLayoutBinding>inflateInternal(inflater, R.layout.item_user_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree, so no container's layout parameters
    // are applied to its root.
    return ViewDataBinding.<ItemUserStatusLayoutBinding>inflateInternal(inflater, R.layout.item_user_status_layout, null, false, component);
  }

  @NonNull
  public static ItemUserStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_user_status_layout, so the cast holds only for a view tree
    // inflated from that layout.
    return (ItemUserStatusLayoutBinding)bind(component, view, R.layout.item_user_status_layout);
  }
}
