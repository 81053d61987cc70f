/*
 * Holds typed references to the views of fragment_meeting_layout. It exposes nineteen views: two
 * LinearLayouts, six ImageViews, four ConstraintLayouts, a Toolbar and six TextViews. It declares
 * no bindable variable, so it only exposes final view fields. Callers get an instance through the
 * inflate overloads, which inflate the layout by id, or through bind on an already inflated view.
 * In each path ViewDataBinding supplies the concrete subclass registered for that layout id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class FragmentMeetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageView ivBmore;

  @NonNull
  public final ImageView ivMInvite;

  @NonNull
  public final ImageView ivMOvert;

  @NonNull
  public final ImageView ivMPreview;

  @NonNull
  public final ImageView ivMtAdd;

  @NonNull
  public final ImageView ivMtSearch;

  /**
   * Typed as ConstraintLayout, like llOvert and llPreview, while llMeetTop is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llInvite;

  @NonNull
  public final LinearLayout llMeetTop;

  @NonNull
  public final ConstraintLayout llOvert;

  @NonNull
  public final ConstraintLayout llPreview;

  @NonNull
  public final ConstraintLayout meetContent;

  /**
   * The appcompat Toolbar type, so it cannot be passed where an android.widget.Toolbar is
   * required.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteM;

  @NonNull
  public final TextView tvOvert;

  @NonNull
  public final TextView tvOvertM;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvPreviewM;

  /**
   * Nineteen views arrive in this fixed order and are stored unchanged. The subclass must pass
   * them in the same order. Since many share a type (six ImageViews, six TextViews, four
   * ConstraintLayouts, two LinearLayouts), a misordered argument would compile yet bind the wrong
   * view.
   */
  protected FragmentMeetingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appbar, ImageView ivBmore, ImageView ivMInvite,
      ImageView ivMOvert, ImageView ivMPreview, ImageView ivMtAdd, ImageView ivMtSearch,
      ConstraintLayout llInvite, LinearLayout llMeetTop, ConstraintLayout llOvert,
      ConstraintLayout llPreview, ConstraintLayout meetContent, Toolbar toolbar, TextView tvInvite,
      TextView tvInviteM, TextView tvOvert, TextView tvOvertM, TextView tvPreview,
      TextView tvPreviewM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivBmore = ivBmore;
    this.ivMInvite = ivMInvite;
    this.ivMOvert = ivMOvert;
    this.ivMPreview = ivMPreview;
    this.ivMtAdd = ivMtAdd;
    this.ivMtSearch = ivMtSearch;
    this.llInvite = llInvite;
    this.llMeetTop = llMeetTop;
    this.llOvert = llOvert;
    this.llPreview = llPreview;
    this.meetContent = meetContent;
    this.toolbar = toolbar;
    this.tvInvite = tvInvite;
    this.tvInviteM = tvInviteM;
    this.tvOvert = tvOvert;
    this.tvOvertM = tvOvertM;
    this.tvPreview = tvPreview;
    this.tvPreviewM = tvPreviewM;
  }

  @NonNull
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed meeting layout id and returns its binding.
    return ViewDataBinding.<FragmentMeetingLayoutBinding>inflateInternal(inflater, R.layout.fragment_meeting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentMeetingLayoutBinding>inflateInternal(inflater, R.layout.fragment_meeting_layout, null, false, component);
  }

  public static FragmentMeetingLayoutBinding bind(@NonNull View view) {
    // Convenience form supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the meeting layout id. The cast expects a view inflated from that
    // layout.
    return (FragmentMeetingLayoutBinding)bind(component, view, R.layout.fragment_meeting_layout);
  }
}
