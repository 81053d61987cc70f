/*
 * Declares the view references and bindable variables for the activity_gesture_pass_layout layout,
 * plus static inflate and bind factories that return a binding for it. Subclasses get the views
 * already resolved through the protected constructor and must implement setIsVerfity and setModel.
 * The getters only return the stored mIsVerfity and mModel. Each factory without a component
 * argument forwards to its overload with DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;
import com.lorrelia.immos.widget.gesture.GestureView;

public abstract class ActivityGesturePassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBackGP;

  @NonNull
  public final TextView tvGesPassForget;

  @NonNull
  public final LinearLayout tvGesPassForgetTip;

  @NonNull
  public final TextView tvGesPassLogout;

  @NonNull
  public final TextView tvPassTip;

  /**
   * Both variables start null until a setter runs, and both are read back through getIsVerfity and
   * getModel.
   */
  @Bindable
  protected Boolean mIsVerfity;

  @Bindable
  protected PassViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; each view
   * argument is kept in the matching public final field.
   */
  protected ActivityGesturePassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clControl, GestureView gestureView, ImageView ivLock, FrameLayout toolbar,
      TextView tvBackGP, TextView tvGesPassForget, LinearLayout tvGesPassForgetTip,
      TextView tvGesPassLogout, TextView tvPassTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControl = clControl;
    this.gestureView = gestureView;
    this.ivLock = ivLock;
    this.toolbar = toolbar;
    this.tvBackGP = tvBackGP;
    this.tvGesPassForget = tvGesPassForget;
    this.tvGesPassForgetTip = tvGesPassForgetTip;
    this.tvGesPassLogout = tvGesPassLogout;
    this.tvPassTip = tvPassTip;
  }

  public abstract void setIsVerfity(@Nullable Boolean isVerfity);

  @Nullable
  public Boolean getIsVerfity() {
    return mIsVerfity;
  }

  public abstract void setModel(@Nullable PassViewModel model);

  @Nullable
  public PassViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGesturePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGesturePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<ActivityGesturePassLayoutBinding>inflateInternal(inflater, R.layout.activity_gesture_pass_layout, null, false, component);
  }

  @NonNull
  public static ActivityGesturePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGesturePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGesturePassLayoutBinding>inflateInternal(inflater, R.layout.activity_gesture_pass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGesturePassLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGesturePassLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_gesture_pass_layout.
    return (ActivityGesturePassLayoutBinding)bind(component, view, R.layout.activity_gesture_pass_layout);
  }
}
