/*
 * Holds typed references to pop_meet_chat_set_layout's close text, its RadioGroup and four
 * RadioButtons, plus static factories that inflate the layout or bind a view already inflated from
 * it. The concrete subclass fills the final fields through the protected constructor. No data
 * variable is declared, so which option is checked is kept only in the views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for pop_meet_chat_set_layout: the close text and the four chat permission options
 * of one RadioGroup.
 */
public abstract class PopMeetChatSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbMCAllMute;

  @NonNull
  public final RadioButton rbMCFreeChat;

  @NonNull
  public final RadioButton rbMCPublicChat;

  @NonNull
  public final RadioButton rbMCSlHost;

  /**
   * RadioButtons in one RadioGroup are mutually exclusive; getCheckedRadioButtonId on this group
   * reports which one is checked.
   */
  @NonNull
  public final RadioGroup rgMCSet;

  @NonNull
  public final TextView tvMpcCancel;

  /**
   * Parameters follow field-name order, not the order of the buttons in the layout; the subclass
   * passes 0 for _localFieldCount.
   */
  protected PopMeetChatSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbMCAllMute,
      RadioButton rbMCFreeChat,
      RadioButton rbMCPublicChat,
      RadioButton rbMCSlHost,
      RadioGroup rgMCSet,
      TextView tvMpcCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbMCAllMute = rbMCAllMute;
    this.rbMCFreeChat = rbMCFreeChat;
    this.rbMCPublicChat = rbMCPublicChat;
    this.rbMCSlHost = rbMCSlHost;
    this.rgMCSet = rgMCSet;
    this.tvMpcCancel = tvMpcCancel;
  }

  @NonNull
  public static PopMeetChatSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChatSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams and the caller adds the view.
    return ViewDataBinding.<PopMeetChatSetLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_chat_set_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetChatSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChatSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<PopMeetChatSetLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_chat_set_layout, null, false, component);
  }

  public static PopMeetChatSetLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetChatSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_chat_set_layout.
    return (PopMeetChatSetLayoutBinding)bind(component, view, R.layout.pop_meet_chat_set_layout);
  }
}
