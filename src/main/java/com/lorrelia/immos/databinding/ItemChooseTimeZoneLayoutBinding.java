/*
 * Declares a data-binding class for item_choose_time_zone_layout that holds one bindable string,
 * mTimeText, and offers static factories that inflate or bind that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id. The short overloads pass
 * DataBindingUtil.getDefaultComponent() where the caller gives no component. The value is stored
 * by a subclass's setTimeText and read back through getTimeText.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ItemChooseTimeZoneLayoutBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setTimeText and returned by getTimeText; it stays null until a value
   * is set.
   */
  @Bindable
  protected String mTimeText;

  protected ItemChooseTimeZoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mTimeText and schedule a rebind; null is allowed.
   */
  public abstract void setTimeText(@Nullable String timeText);

  @Nullable
  public String getTimeText() {
    return mTimeText;
  }

  @NonNull
  public static ItemChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by the resource id and returns its binding, typed
    // by the generic argument.
    return ViewDataBinding.<ItemChooseTimeZoneLayoutBinding>inflateInternal(inflater, R.layout.item_choose_time_zone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTimeZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ItemChooseTimeZoneLayoutBinding>inflateInternal(inflater, R.layout.item_choose_time_zone_layout, null, false, component);
  }

  public static ItemChooseTimeZoneLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseTimeZoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id is passed so the binding made
    // matches that layout.
    return (ItemChooseTimeZoneLayoutBinding)bind(component, view, R.layout.item_choose_time_zone_layout);
  }
}
