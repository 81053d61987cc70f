/*
 * Declares the data-binding base for the search view layout, holding its edit text and cancel
 * image as public fields. The static factories either inflate the layout or wrap an already
 * inflated view, always through the ViewDataBinding helpers, which pick the concrete binding for
 * the layout id. The forms without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class SearchViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView searchCancel;

  /**
   * Called by the concrete binding, which supplies the views it found in the tree.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView searchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.searchCancel = searchCancel;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the data-binding runtime which layout to inflate and which binding class
    // to build.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.search_view, null, false, component);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view through the runtime, passing this layout's id so the matching binding
    // class is used.
    return (SearchViewBinding)bind(component, view, R.layout.search_view);
  }
}
