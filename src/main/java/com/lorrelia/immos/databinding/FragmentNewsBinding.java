/*
 * Holds the three views of fragment_news that have ids and offers the ways to get a binding:
 * inflating the layout with or without a parent, or binding a root that is already inflated. Every
 * inflate and bind variant without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated variant that takes one, which
 * hands the layout id to ViewDataBinding. The concrete subclass supplies the views from its slot
 * array through the protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

/**
 * Binding for fragment_news, the friend list tab: the sidebar list, the friend count and the
 * no-data view. It declares no variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFriendNodata;

  @NonNull
  public final SidebarListView sblFriend;

  @NonNull
  public final TextView tvFriendCount;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0 because this layout
   * observes nothing.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFriendNodata, SidebarListView sblFriend, TextView tvFriendCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFriendNodata = llFriendNodata;
    this.sblFriend = sblFriend;
    this.tvFriendCount = tvFriendCount;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to resolve the root element's layout_ attributes
    // against.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_news.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
