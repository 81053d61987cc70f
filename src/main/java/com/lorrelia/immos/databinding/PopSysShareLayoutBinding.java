/*
 * Abstract data binding for pop_sys_share_layout that exposes ten views as public final fields and
 * holds one ForwardBean variable. The subclass chosen by ViewDataBinding fills the view fields and
 * implements setForwardBean. That setter stores the bean in mForwardBean and schedules a rebind
 * that copies values from the bean into the views. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated forms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.IMImage;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class PopSysShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ClearAbleEditText edInputMsg;

  @NonNull
  public final FrameLayout flSpContent;

  @NonNull
  public final IMImage ivSp;

  @NonNull
  public final IMUserHeadMvvmView ivSpHead;

  @NonNull
  public final ImageView ivSpVideo;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSpTitle;

  @NonNull
  public final View view;

  /**
   * Current value of the forwardBean layout variable; it is null until setForwardBean is called.
   * The subclass reads it each time it rebinds.
   */
  @Bindable
  protected ForwardBean mForwardBean;

  /**
   * Called by the subclass with views already cast to these types. A type mismatch in the layout
   * would fail in the subclass's casts, not here.
   */
  protected PopSysShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ClearAbleEditText edInputMsg,
      FrameLayout flSpContent, IMImage ivSp, IMUserHeadMvvmView ivSpHead, ImageView ivSpVideo,
      TextView tvFileName, TextView tvSpTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edInputMsg = edInputMsg;
    this.flSpContent = flSpContent;
    this.ivSp = ivSp;
    this.ivSpHead = ivSpHead;
    this.ivSpVideo = ivSpVideo;
    this.tvFileName = tvFileName;
    this.tvSpTitle = tvSpTitle;
    this.view = view;
  }

  @Nullable
  public ForwardBean getForwardBean() {
    // Returns the stored reference; the setter and this getter do no copying.
    return mForwardBean;
  }

  /**
   * Implementations must store the bean and mark the binding dirty; otherwise the views keep
   * showing the old bean's values.
   */
  public abstract void setForwardBean(@Nullable ForwardBean ForwardBean);

  @NonNull
  public static PopSysShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSysShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil. With attachToRoot true and
    // a non-null root, the tree is added to root.
    return ViewDataBinding.<PopSysShareLayoutBinding>inflateInternal(inflater, R.layout.pop_sys_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopSysShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSysShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<PopSysShareLayoutBinding>inflateInternal(inflater, R.layout.pop_sys_share_layout, null, false, component);
  }

  public static PopSysShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSysShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from pop_sys_share_layout, since ViewDataBinding.bind
    // picks the binding class by this layout id.
    return (PopSysShareLayoutBinding)bind(component, view, R.layout.pop_sys_share_layout);
  }
}
