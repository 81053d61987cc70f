/*
 * Abstract binding for one row of the forward picker: six views are set once through the protected
 * constructor, and one bindable ForwardBean is held in mTranspondObject. A caller inflates or
 * binds the row and then calls setTranspondObject, which the subclass implements so that the
 * checkbox and the avatar follow the bean on the next rebind. getTranspondObject returns the last
 * value stored, or null before any. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass
 * R.layout.fragment_transpond_object_chat_item_content to ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * One recent chat in the forward picker: checkbox, avatar, name, search subtitle and divider. The
 * adapter writes the name and subtitle itself, so search matches can be highlighted.
 */
public abstract class FragmentTranspondObjectChatItemContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTranspondObjectChatItemContent;

  /**
   * The subclass fills this from slot 0, the root of the inflated row.
   */
  @NonNull
  public final ConstraintLayout clTranspondObjectChatItemContent;

  @NonNull
  public final IMUserHeadMvvmView ivTranspondObjectChatItemContentHead;

  @NonNull
  public final View lineTranspondObjectChatItemContent;

  /**
   * The binding never writes this text view or tvItemSearchTitle, so their text has to be set by
   * callers.
   */
  @NonNull
  public final TextView tvItemSearchDesc;

  @NonNull
  public final TextView tvItemSearchTitle;

  /**
   * Bindable, so the property id that the setter passes to notifyPropertyChanged refers to this
   * value.
   */
  @Bindable
  protected ForwardBean mTranspondObject;

  protected FragmentTranspondObjectChatItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTranspondObjectChatItemContent,
      ConstraintLayout clTranspondObjectChatItemContent,
      IMUserHeadMvvmView ivTranspondObjectChatItemContentHead,
      View lineTranspondObjectChatItemContent,
      TextView tvItemSearchDesc,
      TextView tvItemSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTranspondObjectChatItemContent = cbTranspondObjectChatItemContent;
    this.clTranspondObjectChatItemContent = clTranspondObjectChatItemContent;
    this.ivTranspondObjectChatItemContentHead = ivTranspondObjectChatItemContentHead;
    this.lineTranspondObjectChatItemContent = lineTranspondObjectChatItemContent;
    this.tvItemSearchDesc = tvItemSearchDesc;
    this.tvItemSearchTitle = tvItemSearchTitle;
  }

  /**
   * Implemented to store the bean, set its dirty bit and request a rebind. Null is accepted: it
   * unchecks the box and passes a null URL to the avatar.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectChatItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside a RecyclerView adapter attachToRoot is false, because the parent only supplies layout
    // parameters and the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectChatItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectChatItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectChatItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat_item_content, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_chat_item_content.
   */
  public static FragmentTranspondObjectChatItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectChatItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTranspondObjectChatItemContentBinding)bind(component, view, R.layout.fragment_transpond_object_chat_item_content);
  }
}
