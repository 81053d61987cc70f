/*
 * Holds typed references to the views of the emoji item details layout and two nullable data
 * variables, an EmojiPackItemBean and an EmojiPackedBean, which a concrete subclass writes into
 * those views. Callers get an instance from inflate, which builds the view tree from the layout,
 * or from bind, which wraps a view tree already built from that layout. Every overload ends in one
 * of two ViewDataBinding entry points. Callers then set the variables through the abstract setters
 * and read them back through the getters.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.view.emojion.bean.EmojiPackedBean;
import com.lorrelia.immos.widgets.IMEmojiImage;
import com.lorrelia.immos.widgets.IMImage;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityEmojiItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopEID;

  @NonNull
  public final IMEmojiImage ivEmojiEID;

  @NonNull
  public final IMImage ivIconEID;

  @NonNull
  public final ZzHorizontalProgressBar progressbarEID;

  @NonNull
  public final RelativeLayout rlDownloadEID;

  @NonNull
  public final RecyclerView rvExpressionDetails;

  /**
   * Binding of the included toolbar layout, kept as a nested binding rather than a plain view so
   * that its own variables and pending work are handled together with this binding.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAboutEID;

  @NonNull
  public final TextView tvDownloadEID;

  @NonNull
  public final TextView tvNameEID;

  /**
   * Written only through the subclass setter; getEmoji returns whatever was last set, which is
   * null until a value is assigned.
   */
  @Bindable
  protected EmojiPackItemBean mEmoji;

  @Bindable
  protected EmojiPackedBean mBean;

  /**
   * The local field count tells the base class how many observable fields it tracks for change
   * callbacks. The view references are final, so they stay fixed for the life of the binding.
   */
  protected ActivityEmojiItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopEID, IMEmojiImage ivEmojiEID, IMImage ivIconEID,
      ZzHorizontalProgressBar progressbarEID, RelativeLayout rlDownloadEID,
      RecyclerView rvExpressionDetails, ToolbarMvvmBinding toolbar, TextView tvAboutEID,
      TextView tvDownloadEID, TextView tvNameEID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopEID = clTopEID;
    this.ivEmojiEID = ivEmojiEID;
    this.ivIconEID = ivIconEID;
    this.progressbarEID = progressbarEID;
    this.rlDownloadEID = rlDownloadEID;
    this.rvExpressionDetails = rvExpressionDetails;
    this.toolbar = toolbar;
    this.tvAboutEID = tvAboutEID;
    this.tvDownloadEID = tvDownloadEID;
    this.tvNameEID = tvNameEID;
  }

  public abstract void setEmoji(@Nullable EmojiPackItemBean emoji);

  @Nullable
  public EmojiPackItemBean getEmoji() {
    return mEmoji;
  }

  public abstract void setBean(@Nullable EmojiPackedBean bean);

  @Nullable
  public EmojiPackedBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityEmojiItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the emoji item details layout into root when attachToRoot is true. When it is
    // false, root only supplies layout parameters and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEmojiItemDetailsBinding>inflateInternal(inflater, R.layout.activity_emoji_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmojiItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout parameters and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityEmojiItemDetailsBinding>inflateInternal(inflater, R.layout.activity_emoji_item_details, null, false, component);
  }

  public static ActivityEmojiItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the emoji item details layout; the cast narrows the base result
    // to this binding type.
    return (ActivityEmojiItemDetailsBinding)bind(component, view, R.layout.activity_emoji_item_details);
  }
}
