/*
 * Exposes the views of the fragment_phone_contact_new layout as typed final fields: an included
 * toolbar binding, a LinearLayout and a SidebarListView. Every inflate and bind overload ends in
 * the data binding library, which builds the concrete subclass and passes the located views into
 * the protected constructor. The overloads without a component argument use the default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

public abstract class FragmentPhoneContactNewBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through that binding.
   */
  @NonNull
  public final ToolbarMvvmBinding includePhoneConcatNewToolbar;

  @NonNull
  public final LinearLayout llPhoneContactNodataNew;

  @NonNull
  public final SidebarListView sblPhoneContact;

  /**
   * _localFieldCount sets how many change-tracking slots the base class reserves; the three views
   * arrive here already cast to their types.
   */
  protected FragmentPhoneContactNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMvvmBinding includePhoneConcatNewToolbar, LinearLayout llPhoneContactNodataNew,
      SidebarListView sblPhoneContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePhoneConcatNewToolbar = includePhoneConcatNewToolbar;
    this.llPhoneContactNodataNew = llPhoneContactNodataNew;
    this.sblPhoneContact = sblPhoneContact;
  }

  @NonNull
  public static FragmentPhoneContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneContactNewBinding>inflateInternal(inflater, R.layout.fragment_phone_contact_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPhoneContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneContactNewBinding>inflateInternal(inflater, R.layout.fragment_phone_contact_new, null, false, component);
  }

  public static FragmentPhoneContactNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was built from fragment_phone_contact_new, the layout id passed to the
   * base bind.
   */
  @Deprecated
  public static FragmentPhoneContactNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneContactNewBinding)bind(component, view, R.layout.fragment_phone_contact_new);
  }
}
