/*
 * Binds the views of the emoji_send_layout resource. Both inflate overloads inflate the layout and
 * pass the result to bind, which looks up seven required children by id and stores them as final
 * fields next to the ConstraintLayout root. Every instance therefore passes the same presence
 * check. A layout that lacks a required child fails with a NullPointerException naming that id, so
 * no binding is ever left half filled.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.ViewPagerFixed;

/*emoji面板最外层父布局viewbinding*/
public final class EmojiSendLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horiScrollViewTab;

  @NonNull
  public final ImageView ivEmojiPannelDelete;

  @NonNull
  public final ImageView ivEmojiPannelSearch;

  @NonNull
  public final ImageView ivEmojiPannelSetting;

  @NonNull
  public final LinearLayout llEmojiPannelBottom;

  @NonNull
  public final LinearLayout llTopTab;

  /**
   * bind assigns the view found under viewPager_emojisend to this ViewPagerFixed type, so the
   * layout element must be of that class.
   */
  @NonNull
  public final ViewPagerFixed viewPagerEmojisend;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private EmojiSendLayoutBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull HorizontalScrollView horiScrollViewTab, @NonNull ImageView ivEmojiPannelDelete,
      @NonNull ImageView ivEmojiPannelSearch, @NonNull ImageView ivEmojiPannelSetting,
      @NonNull LinearLayout llEmojiPannelBottom, @NonNull LinearLayout llTopTab,
      @NonNull ViewPagerFixed viewPagerEmojisend) {
    this.rootView = rootView;
    this.horiScrollViewTab = horiScrollViewTab;
    this.ivEmojiPannelDelete = ivEmojiPannelDelete;
    this.ivEmojiPannelSearch = ivEmojiPannelSearch;
    this.ivEmojiPannelSetting = ivEmojiPannelSetting;
    this.llEmojiPannelBottom = llEmojiPannelBottom;
    this.llTopTab = llTopTab;
    this.viewPagerEmojisend = viewPagerEmojisend;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the binding's
    // root is the layout's own top view rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.emoji_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSendLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup jumps past the return with id still holding the failing resource. For
    // example, if iv_emojiPannel_search is absent, id is R.id.iv_emojiPannel_search when the block
    // is left, and the exception names it.
    missingId: {
      id = R.id.horiScrollView_tab;
      // findChildViewById searches the root's descendants, not the root view itself.
      HorizontalScrollView horiScrollViewTab = ViewBindings.findChildViewById(rootView, id);
      if (horiScrollViewTab == null) {
        break missingId;
      }

      id = R.id.iv_emojiPannel_delete;
      ImageView ivEmojiPannelDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiPannelDelete == null) {
        break missingId;
      }

      id = R.id.iv_emojiPannel_search;
      ImageView ivEmojiPannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiPannelSearch == null) {
        break missingId;
      }

      id = R.id.iv_emojiPannel_setting;
      ImageView ivEmojiPannelSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiPannelSetting == null) {
        break missingId;
      }

      id = R.id.ll_emojiPannel_bottom;
      LinearLayout llEmojiPannelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiPannelBottom == null) {
        break missingId;
      }

      id = R.id.ll_top_tab;
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
        break missingId;
      }

      id = R.id.viewPager_emojisend;
      ViewPagerFixed viewPagerEmojisend = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEmojisend == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new EmojiSendLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          horiScrollViewTab, ivEmojiPannelDelete, ivEmojiPannelSearch, ivEmojiPannelSetting,
          llEmojiPannelBottom, llTopTab, viewPagerEmojisend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
