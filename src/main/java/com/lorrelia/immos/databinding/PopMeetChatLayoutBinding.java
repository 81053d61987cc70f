/*
 * Holds typed references to the twelve views of pop_meet_chat_layout and static factories that
 * inflate the layout or bind a view already inflated from it. The views run from the message list
 * and input row to the extra function buttons. The root view is itself a field, rootLayout, so its
 * custom type is available without casting getRoot(). All factories end in ViewDataBinding, which
 * builds the concrete subclass; that subclass passes the views into the protected constructor, the
 * only place the final fields are set.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.KeyboardHeightFrameLayout;

/**
 * Binding for pop_meet_chat_layout. The root is the InputAwareLayout that swaps the keyboard and
 * the function panel (kbFlFunction) under the input row.
 */
public abstract class PopMeetChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMpcInput;

  @NonNull
  public final ImageView ivImgExt;

  @NonNull
  public final ImageView ivMcSet;

  @NonNull
  public final ImageView ivMcTip;

  @NonNull
  public final ImageView ivMcpFunction;

  @NonNull
  public final ImageView ivMpcEmoji;

  @NonNull
  public final ImageView ivPhotoExt;

  /**
   * Typed as KeyboardHeightFrameLayout, so that class's own methods can be called on it without a
   * cast.
   */
  @NonNull
  public final KeyboardHeightFrameLayout kbFlFunction;

  /**
   * The same object getRoot() returns; the subclass fills it from slot 0.
   */
  @NonNull
  public final InputAwareLayout rootLayout;

  @NonNull
  public final RecyclerView rvMeetMc;

  @NonNull
  public final TextView tvMpcCancel;

  @NonNull
  public final TextView tvSelectSendMenu;

  /**
   * Parameters follow field-name order rather than view order; the subclass maps each one from its
   * numbered slot, and _localFieldCount is 0 there.
   */
  protected PopMeetChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMpcInput,
      ImageView ivImgExt,
      ImageView ivMcSet,
      ImageView ivMcTip,
      ImageView ivMcpFunction,
      ImageView ivMpcEmoji,
      ImageView ivPhotoExt,
      KeyboardHeightFrameLayout kbFlFunction,
      InputAwareLayout rootLayout,
      RecyclerView rvMeetMc,
      TextView tvMpcCancel,
      TextView tvSelectSendMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMpcInput = etMpcInput;
    this.ivImgExt = ivImgExt;
    this.ivMcSet = ivMcSet;
    this.ivMcTip = ivMcTip;
    this.ivMcpFunction = ivMcpFunction;
    this.ivMpcEmoji = ivMpcEmoji;
    this.ivPhotoExt = ivPhotoExt;
    this.kbFlFunction = kbFlFunction;
    this.rootLayout = rootLayout;
    this.rvMeetMc = rvMeetMc;
    this.tvMpcCancel = tvMpcCancel;
    this.tvSelectSendMenu = tvSelectSendMenu;
  }

  @NonNull
  public static PopMeetChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams and the caller adds the view.
    return ViewDataBinding.<PopMeetChatLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<PopMeetChatLayoutBinding>inflateInternal(inflater, R.layout.pop_meet_chat_layout, null, false, component);
  }

  public static PopMeetChatLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from pop_meet_chat_layout.
    return (PopMeetChatLayoutBinding)bind(component, view, R.layout.pop_meet_chat_layout);
  }
}
