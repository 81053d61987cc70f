/*
 * Declares the view handles and bean holder for an audio favourite row, plus static factories that
 * inflate item_favor_list_audio_layout or attach to an existing view and return the binding. Each
 * inflate and bind overload without a component argument forwards to its component-taking
 * counterpart with DataBindingUtil's default component. A concrete subclass supplies setData,
 * which stores the bean and schedules the views to refresh.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class ItemFavorListAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final ImageButton ivMFAudio;

  @NonNull
  public final TextView ivMFAudioTitle;

  /**
   * Read back by getData; the Impl writes it in setData and reads it in executeBindings.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the audio Impl
   * passes 0.
   */
  protected ItemFavorListAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavListContet, ConstraintLayout itemMFContain, ImageButton ivMFAudio,
      TextView ivMFAudioTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivMFAudio = ivMFAudio;
    this.ivMFAudioTitle = ivMFAudioTitle;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListAudioLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the row gets no parent layout params and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemFavorListAudioLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_audio_layout, null, false, component);
  }

  @NonNull
  public static ItemFavorListAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_favor_list_audio_layout, the layout id
    // passed for the lookup.
    return (ItemFavorListAudioLayoutBinding)bind(component, view, R.layout.item_favor_list_audio_layout);
  }
}
