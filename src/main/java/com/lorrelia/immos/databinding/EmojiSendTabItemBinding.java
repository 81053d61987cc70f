/*
 * Binds emoji_send_tab_item, whose LinearLayout root holds an IMImage and a plain ImageView.
 * inflate always goes through bind, which checks both children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;

/*表情面板标签项viewbinding*/
public final class EmojiSendTabItemBinding implements ViewBinding {
  /**
   * This is the same object as llExpressionPannelImgTab, because bind casts the one root view into
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMImage ivExpressionPannelImgTab;

  @NonNull
  public final ImageView ivExpressionPannelImgTab2;

  /**
   * Not found by lookup: it is the root view itself, so it needs no presence check.
   */
  @NonNull
  public final LinearLayout llExpressionPannelImgTab;

  private EmojiSendTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull IMImage ivExpressionPannelImgTab, @NonNull ImageView ivExpressionPannelImgTab2,
      @NonNull LinearLayout llExpressionPannelImgTab) {
    this.rootView = rootView;
    this.ivExpressionPannelImgTab = ivExpressionPannelImgTab;
    this.ivExpressionPannelImgTab2 = ivExpressionPannelImgTab2;
    this.llExpressionPannelImgTab = llExpressionPannelImgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSendTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiSendTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.emoji_send_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSendTabItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If a child is missing, control leaves this block with id naming it. The field taken from the
    // root cannot fail here.
    missingId: {
      id = R.id.iv_expressionPannel_img_tab;
      IMImage ivExpressionPannelImgTab = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelImgTab == null) {
        break missingId;
      }

      id = R.id.iv_expressionPannel_img_tab2;
      ImageView ivExpressionPannelImgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelImgTab2 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById skips the root view.
      LinearLayout llExpressionPannelImgTab = (LinearLayout) rootView;

      return new EmojiSendTabItemBinding((LinearLayout) rootView, ivExpressionPannelImgTab,
          ivExpressionPannelImgTab2, llExpressionPannelImgTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
