/*
 * Binds a menu popup layout holding up and down arrow images and seven LinearLayout rows, llPop0
 * to llPop6. inflate builds the tree and passes it to bind, which looks up each view by id under
 * the root in a fixed order. If any view is not found, bind throws a NullPointerException naming
 * the first one missing. The fields are public and final, so callers read the views directly once
 * bind has succeeded.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class PopMsgMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final LinearLayout llPop0;

  @NonNull
  public final LinearLayout llPop1;

  @NonNull
  public final LinearLayout llPop2;

  @NonNull
  public final LinearLayout llPop3;

  @NonNull
  public final LinearLayout llPop4;

  @NonNull
  public final LinearLayout llPop5;

  @NonNull
  public final LinearLayout llPop6;

  @NonNull
  public final ImageView upArrow;

  private PopMsgMenuLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ImageView downArrow, @NonNull LinearLayout llPop0, @NonNull LinearLayout llPop1,
      @NonNull LinearLayout llPop2, @NonNull LinearLayout llPop3, @NonNull LinearLayout llPop4,
      @NonNull LinearLayout llPop5, @NonNull LinearLayout llPop6, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.llPop0 = llPop0;
    this.llPop1 = llPop1;
    this.llPop2 = llPop2;
    this.llPop3 = llPop3;
    this.llPop4 = llPop4;
    this.llPop5 = llPop5;
    this.llPop6 = llPop6;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; the manual addView
    // below means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_msg_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with id still set to the id that failed. For example, if ll_pop3 is absent, downArrow and
    // llPop0 to llPop2 are found, id becomes R.id.ll_pop3, the lookup returns null, and the
    // message names ll_pop3; views after it are not searched.
    missingId: {
      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.ll_pop0;
      LinearLayout llPop0 = ViewBindings.findChildViewById(rootView, id);
      if (llPop0 == null) {
        break missingId;
      }

      id = R.id.ll_pop1;
      LinearLayout llPop1 = ViewBindings.findChildViewById(rootView, id);
      if (llPop1 == null) {
        break missingId;
      }

      id = R.id.ll_pop2;
      LinearLayout llPop2 = ViewBindings.findChildViewById(rootView, id);
      if (llPop2 == null) {
        break missingId;
      }

      id = R.id.ll_pop3;
      LinearLayout llPop3 = ViewBindings.findChildViewById(rootView, id);
      if (llPop3 == null) {
        break missingId;
      }

      id = R.id.ll_pop4;
      LinearLayout llPop4 = ViewBindings.findChildViewById(rootView, id);
      if (llPop4 == null) {
        break missingId;
      }

      id = R.id.ll_pop5;
      LinearLayout llPop5 = ViewBindings.findChildViewById(rootView, id);
      if (llPop5 == null) {
        break missingId;
      }

      id = R.id.ll_pop6;
      LinearLayout llPop6 = ViewBindings.findChildViewById(rootView, id);
      if (llPop6 == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new PopMsgMenuLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          downArrow, llPop0, llPop1, llPop2, llPop3, llPop4, llPop5, llPop6, upArrow);
    }
    // Reached only through a break, so id is the first view id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
