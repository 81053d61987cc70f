/*
 * Declares the binding for item_phone_contact_list_content, with seven child views as public final
 * fields and one bindable ContactBean held in mUser. setUser is abstract, and the concrete binding
 * uses it to store the bean, mark itself dirty and schedule a rebind. getUser only returns what
 * was last set. The static inflate and bind overloads resolve to the same layout id, and the
 * component-less ones pass DataBindingUtil's default component to the deprecated ones.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.phonecontact.bean.ContactBean;

public abstract class ItemPhoneContactListContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final ImageButton ibPcNFInvite;

  @NonNull
  public final View linePcNF;

  @NonNull
  public final IMUserHeadMvvmView sivNFHead;

  @NonNull
  public final TextView tvPcNFAdd;

  @NonNull
  public final TextView tvPcNFDesc;

  @NonNull
  public final TextView tvPcNFName;

  /**
   * Protected so the subclass's setUser can write it; null is allowed, and getUser then returns
   * null.
   */
  @Bindable
  protected ContactBean mUser;

  /**
   * Each view argument is stored once and never reassigned.
   */
  protected ItemPhoneContactListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFItemContain, ImageButton ibPcNFInvite,
      View linePcNF, IMUserHeadMvvmView sivNFHead, TextView tvPcNFAdd, TextView tvPcNFDesc,
      TextView tvPcNFName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.ibPcNFInvite = ibPcNFInvite;
    this.linePcNF = linePcNF;
    this.sivNFHead = sivNFHead;
    this.tvPcNFAdd = tvPcNFAdd;
    this.tvPcNFDesc = tvPcNFDesc;
    this.tvPcNFName = tvPcNFName;
  }

  /**
   * In the shown subclass this stores the bean, marks it dirty and requests a rebind, so views
   * change on the next binding pass, not during the call.
   */
  public abstract void setUser(@Nullable ContactBean User);

  @Nullable
  public ContactBean getUser() {
    return mUser;
  }

  @NonNull
  public static ItemPhoneContactListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneContactListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parented and parentless inflation use R.layout.item_phone_contact_list_content.
    return ViewDataBinding.<ItemPhoneContactListContentBinding>inflateInternal(inflater, R.layout.item_phone_contact_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneContactListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneContactListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneContactListContentBinding>inflateInternal(inflater, R.layout.item_phone_contact_list_content, null, false, component);
  }

  public static ItemPhoneContactListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneContactListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to be the root of item_phone_contact_list_content.
    return (ItemPhoneContactListContentBinding)bind(component, view, R.layout.item_phone_contact_list_content);
  }
}
