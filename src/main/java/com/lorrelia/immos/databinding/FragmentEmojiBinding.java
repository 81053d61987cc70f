/*
 * Declares the three views of the fragment_emoji layout: a pie progress indicator, the emoji list
 * and a no-data text. It has no bindable variables. The static inflate and bind factories pass
 * R.layout.fragment_emoji to data binding, which creates the generated subclass and assigns these
 * fields once through the protected constructor. The overloads without a component fall back to
 * DataBindingUtil's default component.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMRecyclerView;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;

public abstract class FragmentEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ProgressPieView ppEmojiProgressbar;

  @NonNull
  public final IMRecyclerView rvEmojilist;

  @NonNull
  public final TextView tvNoDataEmoji;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the three views are
   * stored as given.
   */
  protected FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressPieView ppEmojiProgressbar, IMRecyclerView rvEmojilist, TextView tvNoDataEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppEmojiProgressbar = ppEmojiProgressbar;
    this.rvEmojilist = rvEmojilist;
    this.tvNoDataEmoji = tvNoDataEmoji;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. inflateInternal inflates fragment_emoji
    // and returns the binding for it.
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_emoji.
    return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
  }
}
