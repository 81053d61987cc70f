/*
 * Binds the recorder panel layout: a horizontal tab scroller, a second tab row, a tip label and a
 * pager, all held under a ConstraintLayout root. Inflation always ends in bind, which requires all
 * four children and reports the first one missing by resource name. Nothing here is stateful
 * beyond the final view references set once in the constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.ViewPagerFixed;

public final class RecorderPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsTab;

  @NonNull
  public final LinearLayout llRecorderTab2;

  @NonNull
  public final TextView tvRecorderTip;

  @NonNull
  public final ViewPagerFixed viewPagerEmojisend;

  private RecorderPanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsTab, @NonNull LinearLayout llRecorderTab2,
      @NonNull TextView tvRecorderTip, @NonNull ViewPagerFixed viewPagerEmojisend) {
    this.rootView = rootView;
    this.hsTab = hsTab;
    this.llRecorderTab2 = llRecorderTab2;
    this.tvRecorderTip = tvRecorderTip;
    this.viewPagerEmojisend = viewPagerEmojisend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecorderPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the flag; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.recorder_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorderPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the child that was not found,
    // for example tv_recorder_tip when the first two lookups succeed.
    missingId: {
      id = R.id.hs_tab;
      HorizontalScrollView hsTab = ViewBindings.findChildViewById(rootView, id);
      if (hsTab == null) {
        break missingId;
      }

      id = R.id.ll_recorder_tab2;
      LinearLayout llRecorderTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llRecorderTab2 == null) {
        break missingId;
      }

      id = R.id.tv_recorder_tip;
      TextView tvRecorderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecorderTip == null) {
        break missingId;
      }

      // Checked last: a layout missing both this pager and hs_tab reports hs_tab.
      id = R.id.viewPager_emojisend;
      ViewPagerFixed viewPagerEmojisend = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEmojisend == null) {
        break missingId;
      }

      // Built only when all four children were found; the root cast needs a ConstraintLayout.
      return new RecorderPanelLayoutBinding((ConstraintLayout) rootView, hsTab, llRecorderTab2,
          tvRecorderTip, viewPagerEmojisend);
    }
    // The message carries the resource name of the id kept from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
