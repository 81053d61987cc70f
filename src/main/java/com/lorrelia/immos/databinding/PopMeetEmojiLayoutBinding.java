/*
 * Holds typed references to the emoji ViewPager and its IndicatorDotView in pop_meet_emoji_layout,
 * plus static factories that inflate the layout or bind a view already inflated from it. No data
 * variable is declared. The concrete binding the library creates passes both views into the
 * protected constructor, the only place the final fields are set.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.meet.widgets.IndicatorDotView;

/**
 * Binding for pop_meet_emoji_layout: the emoji pager and its page dots. The pager sits in the
 * root LinearLayout, whose LayoutParams MeetEmojiPopView resizes.
 */
public abstract class PopMeetEmojiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorDotView idvMEmoji;

  @NonNull
  public final ViewPager vpMEmoji;

  /**
   * Parameters follow field-name order, indicator before pager; _localFieldCount is the number of
   * observed slots.
   */
  protected PopMeetEmojiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorDotView idvMEmoji,
      ViewPager vpMEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idvMEmoji = idvMEmoji;
    this.vpMEmoji = vpMEmoji;
  }

  @NonNull
  public static PopMeetEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams and the caller adds the view.
    return ViewDataBinding.<PopMeetEmojiLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_emoji_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<PopMeetEmojiLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_emoji_layout, null, false, component);
  }

  public static PopMeetEmojiLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetEmojiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_emoji_layout.
    return (PopMeetEmojiLayoutBinding)bind(component, view, R.layout.pop_meet_emoji_layout);
  }
}
