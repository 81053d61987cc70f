/*
 * Holds typed references to the views of the activity_pick_file_layout layout, including two
 * project helper types and a constraint Layer, and offers static factories to inflate that layout
 * or bind an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, and each path ends in inflateInternal or bind with
 * R.layout.activity_pick_file_layout. A subclass passes the views in through the protected
 * constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.helper.ChangeArrowHelper;
import com.lorrelia.immos.util.helper.ChangeTimeHelper;

public abstract class ActivityPickFileLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSend;

  /**
   * Typed with a class from the project's util.helper package. Here it is only stored, like the
   * other views.
   */
  @NonNull
  public final ChangeArrowHelper helperChangeArrow;

  @NonNull
  public final ChangeTimeHelper helperChangeTime;

  @NonNull
  public final ImageButton ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout ivClose;

  /**
   * A ConstraintLayout helper that groups the views it references, so it can be treated as one
   * object.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout llBread;

  @NonNull
  public final RecyclerView rvBread;

  @NonNull
  public final RecyclerView rvPickFile;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFileNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each argument into its field. Because several parameters share a type, such as two
   * RecyclerViews and two TextViews, a subclass must follow this exact order.
   */
  protected ActivityPickFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSend, ChangeArrowHelper helperChangeArrow,
      ChangeTimeHelper helperChangeTime, ImageButton ivArrow, ImageView ivBack, FrameLayout ivClose,
      Layer layer, LinearLayout llBread, RecyclerView rvBread, RecyclerView rvPickFile,
      Toolbar toolBar, TextView tvFileNoData, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.helperChangeArrow = helperChangeArrow;
    this.helperChangeTime = helperChangeTime;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layer = layer;
    this.llBread = llBread;
    this.rvBread = rvBread;
    this.rvPickFile = rvPickFile;
    this.toolBar = toolBar;
    this.tvFileNoData = tvFileNoData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pick_file_layout under root, and attachToRoot decides whether the
    // result is added to it.
    return ViewDataBinding.<ActivityPickFileLayoutBinding>inflateInternal(inflater, R.layout.activity_pick_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller is responsible for placing the returned
    // root view.
    return ViewDataBinding.<ActivityPickFileLayoutBinding>inflateInternal(inflater, R.layout.activity_pick_file_layout, null, false, component);
  }

  public static ActivityPickFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_pick_file_layout.
    return (ActivityPickFileLayoutBinding)bind(component, view, R.layout.activity_pick_file_layout);
  }
}
