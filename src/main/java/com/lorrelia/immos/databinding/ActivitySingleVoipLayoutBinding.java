/*
 * Exposes the views of the single voip layout: two IMVoipVideo views, an IMUserHeadMvvmView, two
 * TextViews, an ImageView, a plain View and the binding of an included layout. It carries one
 * bindable variable, a SingleMediaViewModel, which the abstract setData sets and getData reads
 * back. Instances come from the static inflate and bind overloads, all tied to
 * R.layout.activity_single_voip_layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.viewmodel.SingleMediaViewModel;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivitySingleVoipLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View clickTopContain;

  /**
   * A nested binding, not a view. Its own fields give the included layout's views.
   */
  @NonNull
  public final VoipSingleOtherLayoutBinding ilOtherLayout;

  /**
   * Both video fields share the IMVoipVideo type, so only the names tell them apart, and swapped
   * assignments would still compile.
   */
  @NonNull
  public final IMVoipVideo imvvVideoLittle;

  @NonNull
  public final IMVoipVideo imvvVideoMax;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final IMUserHeadMvvmView ivUserHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoipTip;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected SingleMediaViewModel mData;

  protected ActivitySingleVoipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View clickTopContain, VoipSingleOtherLayoutBinding ilOtherLayout,
      IMVoipVideo imvvVideoLittle, IMVoipVideo imvvVideoMax, ImageView ivMinimize,
      IMUserHeadMvvmView ivUserHeader, TextView tvUserName, TextView tvVoipTip) {
    // Each view field is final and assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTopContain = clickTopContain;
    this.ilOtherLayout = ilOtherLayout;
    this.imvvVideoLittle = imvvVideoLittle;
    this.imvvVideoMax = imvvVideoMax;
    this.ivMinimize = ivMinimize;
    this.ivUserHeader = ivUserHeader;
    this.tvUserName = tvUserName;
    this.tvVoipTip = tvVoipTip;
  }

  /**
   * Abstract, so storing the model is left to the concrete subclass.
   */
  public abstract void setData(@Nullable SingleMediaViewModel data);

  @Nullable
  public SingleMediaViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySingleVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySingleVoipLayoutBinding>inflateInternal(inflater, R.layout.activity_single_voip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleVoipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is detached and takes no layout parameters
    // from a container.
    return ViewDataBinding.<ActivitySingleVoipLayoutBinding>inflateInternal(inflater, R.layout.activity_single_voip_layout, null, false, component);
  }

  public static ActivitySingleVoipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleVoipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from activity_single_voip_layout.
    return (ActivitySingleVoipLayoutBinding)bind(component, view, R.layout.activity_single_voip_layout);
  }
}
