/*
 * Holds the two views of the more-operations popup, a RecyclerView and a cancel TextView, and has
 * no bindable variables. Its inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, using the default binding component when none is given, and ViewDataBinding
 * builds the concrete subclass for that layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class PopMeetMoreOperateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMeetMore;

  @NonNull
  public final TextView tvMeetMoCancel;

  protected PopMeetMoreOperateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMeetMore, TextView tvMeetMoCancel) {
    // _localFieldCount comes from the subclass, which passes zero because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeetMore = rvMeetMore;
    this.tvMeetMoCancel = tvMeetMoCancel;
  }

  @NonNull
  public static PopMeetMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as its child.
    return ViewDataBinding.<PopMeetMoreOperateLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_more_operate_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetMoreOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<PopMeetMoreOperateLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_more_operate_layout, null, false, component);
  }

  public static PopMeetMoreOperateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetMoreOperateLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id being registered to this binding class or a subclass.
    return (PopMeetMoreOperateLayoutBinding)bind(component, view, R.layout.pop_meet_more_operate_layout);
  }
}
