/*
 * Abstract data binding type for a multifunctional popup layout, exposing fifteen views as public
 * final fields. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. Overloads without a
 * component argument use DataBindingUtil's default component. A subclass hands each view to the
 * protected constructor, so every field is set once and never reassigned.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.BottomButtonContainer;
import com.lorrelia.immos.view.chatmessage.widgets.sidinguppanel.SlidingUpPanelLayout;

public abstract class PopMultifunctionalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etPhotoDesc;

  @NonNull
  public final FrameLayout flMContainer;

  @NonNull
  public final ConstraintLayout flToolbar;

  @NonNull
  public final ImageView ivMMore;

  @NonNull
  public final BottomButtonContainer llBottomTab;

  @NonNull
  public final SlidingUpPanelLayout llRoot;

  @NonNull
  public final LinearLayout llSendPhoto;

  @NonNull
  public final View topView;

  @NonNull
  public final PressedTextView tvAlbumItems;

  @NonNull
  public final TextView tvMCancel;

  @NonNull
  public final TextView tvMTitle;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendLocation;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks; the views follow in the order declared here, so a subclass must pass them in exactly
   * this order.
   */
  protected PopMultifunctionalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, ConstraintLayout clMain, EditText etPhotoDesc,
      FrameLayout flMContainer, ConstraintLayout flToolbar, ImageView ivMMore,
      BottomButtonContainer llBottomTab, SlidingUpPanelLayout llRoot, LinearLayout llSendPhoto,
      View topView, PressedTextView tvAlbumItems, TextView tvMCancel, TextView tvMTitle,
      TextView tvSend, TextView tvSendLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.clMain = clMain;
    this.etPhotoDesc = etPhotoDesc;
    this.flMContainer = flMContainer;
    this.flToolbar = flToolbar;
    this.ivMMore = ivMMore;
    this.llBottomTab = llBottomTab;
    this.llRoot = llRoot;
    this.llSendPhoto = llSendPhoto;
    this.topView = topView;
    this.tvAlbumItems = tvAlbumItems;
    this.tvMCancel = tvMCancel;
    this.tvMTitle = tvMTitle;
    this.tvSend = tvSend;
    this.tvSendLocation = tvSendLocation;
  }

  /**
   * Routes through the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static PopMultifunctionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMultifunctionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_multifunctional_layout into parent, attaching it when
    // attachToParent is true, and returns the binding the data binding library creates for that
    // layout.
    return ViewDataBinding.<PopMultifunctionalLayoutBinding>inflateInternal(inflater, R.layout.pop_multifunctional_layout, parent, attachToParent, component);
  }

  @NonNull
  public static PopMultifunctionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMultifunctionalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above but with no parent and no attach, so the root gets no layout params
    // from a parent.
    return ViewDataBinding.<PopMultifunctionalLayoutBinding>inflateInternal(inflater, R.layout.pop_multifunctional_layout, null, false, component);
  }

  @NonNull
  public static PopMultifunctionalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMultifunctionalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view by this layout id; the cast assumes view
    // was inflated from this layout.
    return (PopMultifunctionalLayoutBinding)bind(component, view, R.layout.pop_multifunctional_layout);
  }
}
