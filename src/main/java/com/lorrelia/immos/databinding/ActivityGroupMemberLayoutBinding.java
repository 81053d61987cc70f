/*
 * Abstract binding for activity_group_member_layout that holds final references to its search,
 * list and toolbar views and a bindable GroupMemberViewModel. Its static inflate and bind helpers
 * create or attach the concrete binding for that layout, and a subclass implements setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.group.viewmodel.GroupMemberViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityGroupMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText cePick;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivSearchPick;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvGroupMember;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearchPick;

  @NonNull
  public final TextView tvTbSumbTitle;

  @NonNull
  public final TextView tvTbTitle;

  /**
   * Holds the bound view model. setData in a subclass stores it, and it stays null until set.
   */
  @Bindable
  protected GroupMemberViewModel mData;

  /**
   * Receives the views the subclass has already located and keeps them as final references.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityGroupMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearAbleEditText cePick, ConstraintLayout clSearch, ImageView ivSearchPick, LinearLayout llSearch,
      RecyclerView rvGroupMember, Toolbar toolbar, TextView tvSearchPick, TextView tvTbSumbTitle,
      TextView tvTbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cePick = cePick;
    this.clSearch = clSearch;
    this.ivSearchPick = ivSearchPick;
    this.llSearch = llSearch;
    this.rvGroupMember = rvGroupMember;
    this.toolbar = toolbar;
    this.tvSearchPick = tvSearchPick;
    this.tvTbSumbTitle = tvTbSumbTitle;
    this.tvTbTitle = tvTbTitle;
  }

  public abstract void setData(@Nullable GroupMemberViewModel data);

  @Nullable
  public GroupMemberViewModel getData() {
    return mData;
  }

  /**
   * Inflates the layout with the default binding component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. It goes through inflateInternal with this layout's id, so
   * the returned binding matches activity_group_member_layout.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_group_member_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static ActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberLayoutBinding>inflateInternal(inflater, R.layout.activity_group_member_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout. The cast depends on the view coming from
   * activity_group_member_layout.
   */
  public static ActivityGroupMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the base bind with this layout's id, then casts the result to this type.
    return (ActivityGroupMemberLayoutBinding)bind(component, view, R.layout.activity_group_member_layout);
  }
}
