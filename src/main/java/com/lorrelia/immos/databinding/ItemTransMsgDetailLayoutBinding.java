/*
 * Declares the data-binding holder for item_trans_msg_detail_layout: the container, a head view, a
 * name, a time, a description, a divider and a ViewStub proxy, plus one bindable
 * TransportMergeMsgBean. Callers create it through the inflate and bind overloads. The subclass
 * implements setData and puts the bean's values into the views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemTransMsgDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentFrameLayout;

  @NonNull
  public final ConstraintLayout itemFDCContain;

  @NonNull
  public final IMUserHeadMvvmView ivFDCHead;

  @NonNull
  public final TextView tvContentChatMsgDesc;

  @NonNull
  public final View tvFDCLine;

  @NonNull
  public final TextView tvFDCName;

  @NonNull
  public final TextView tvFDCTime;

  /**
   * Wraps a ViewStub. The stub's inflated view and its binding exist only after the stub is
   * inflated, so callers must check before using them.
   */
  @NonNull
  public final ViewStubProxy vsbFDC;

  /**
   * Written only by the subclass's setData. getData returns it as is, so it may be null.
   */
  @Bindable
  protected TransportMergeMsgBean mData;

  /**
   * The argument order must match the casts in the subclass constructor, or the wrong views land
   * in these fields.
   */
  protected ItemTransMsgDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentFrameLayout, ConstraintLayout itemFDCContain,
      IMUserHeadMvvmView ivFDCHead, TextView tvContentChatMsgDesc, View tvFDCLine,
      TextView tvFDCName, TextView tvFDCTime, ViewStubProxy vsbFDC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
    this.itemFDCContain = itemFDCContain;
    this.ivFDCHead = ivFDCHead;
    this.tvContentChatMsgDesc = tvContentChatMsgDesc;
    this.tvFDCLine = tvFDCLine;
    this.tvFDCName = tvFDCName;
    this.tvFDCTime = tvFDCTime;
    this.vsbFDC = vsbFDC;
  }

  public abstract void setData(@Nullable TransportMergeMsgBean data);

  @Nullable
  public TransportMergeMsgBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTransMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the normal entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands attachToRoot to inflateInternal, so attaching is done there rather than by an addView
    // call here.
    return ViewDataBinding.<ItemTransMsgDetailLayoutBinding>inflateInternal(inflater, R.layout.item_trans_msg_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the root to a container.
    return ViewDataBinding.<ItemTransMsgDetailLayoutBinding>inflateInternal(inflater, R.layout.item_trans_msg_detail_layout, null, false, component);
  }

  public static ItemTransMsgDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransMsgDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from item_trans_msg_detail_layout.
    return (ItemTransMsgDetailLayoutBinding)bind(component, view, R.layout.item_trans_msg_detail_layout);
  }
}
