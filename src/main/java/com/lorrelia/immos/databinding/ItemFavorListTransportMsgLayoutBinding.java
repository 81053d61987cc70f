/*
 * Declares eight view references and a bindable FavoriteBean slot for
 * item_favor_list_transport_msg_layout, plus static factories that inflate that layout or bind an
 * existing view to it. Each non-deprecated factory adds the default binding component and
 * delegates to a deprecated overload, which calls inflateInternal or bind with the layout id.
 * Filling the views and implementing setData is left to a concrete subclass that calls the
 * protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemFavorListTransportMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  /**
   * Declared as the app's IMImage type, so a subclass must pass a view of that class.
   */
  @NonNull
  public final IMImage ivTMHead;

  @NonNull
  public final TextView tvTMContent1;

  @NonNull
  public final TextView tvTMContent2;

  @NonNull
  public final TextView tvTMName1;

  @NonNull
  public final TextView tvTMName2;

  @NonNull
  public final TextView tvTitleFLTm;

  /**
   * Null until setData is called on the subclass. getData returns it as stored.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * Views must be passed in exactly this order. The base class receives only the root and the
   * count of observed fields.
   */
  protected ItemFavorListTransportMsgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      IMImage ivTMHead, TextView tvTMContent1, TextView tvTMContent2, TextView tvTMName1,
      TextView tvTMName2, TextView tvTitleFLTm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivTMHead = ivTMHead;
    this.tvTMContent1 = tvTMContent1;
    this.tvTMContent2 = tvTMContent2;
    this.tvTMName1 = tvTMName1;
    this.tvTMName2 = tvTMName2;
    this.tvTitleFLTm = tvTitleFLTm;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind when it stores the
   * bean.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root right away, and root also
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListTransportMsgLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_transport_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFavorListTransportMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment gives a detached row.
    return ViewDataBinding.<ItemFavorListTransportMsgLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_transport_msg_layout, null, false, component);
  }

  public static ItemFavorListTransportMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFavorListTransportMsgLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemFavorListTransportMsgLayoutBinding)bind(component, view, R.layout.item_favor_list_transport_msg_layout);
  }
}
