/*
 * Abstract binding for fragment_phone_contact: two views with ids are set through the protected
 * constructor, and one bindable variable, a PhoneContactViewModel, is held in mModel. Callers get
 * an instance through the inflate or bind helpers and then pass a model to setModel, which the
 * subclass implements so that the change triggers a rebind. getModel returns whatever was last
 * stored, which is null until then. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_phone_contact to ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.phonecontact.PhoneContactViewModel;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

/**
 * Binding for fragment_phone_contact. It exposes the no-data container and the sidebar list, and
 * holds the model variable whose loadingDataLiveData drives the loading view.
 */
public abstract class FragmentPhoneContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhoneContactNodata;

  @NonNull
  public final SidebarListView sblPhoneContact;

  @Bindable
  protected PhoneContactViewModel mModel;

  protected FragmentPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPhoneContactNodata, SidebarListView sblPhoneContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoneContactNodata = llPhoneContactNodata;
    this.sblPhoneContact = sblPhoneContact;
  }

  /**
   * Stores the model, marks it dirty and requests a rebind. A null model hides the loading view.
   */
  public abstract void setModel(@Nullable PhoneContactViewModel model);

  @Nullable
  public PhoneContactViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Call this with a parent so that its layout parameters apply; attachToRoot decides whether
    // the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneContactBinding>inflateInternal(inflater, R.layout.fragment_phone_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneContactBinding>inflateInternal(inflater, R.layout.fragment_phone_contact, null, false, component);
  }

  public static FragmentPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_phone_contact.
    return (FragmentPhoneContactBinding)bind(component, view, R.layout.fragment_phone_contact);
  }
}
