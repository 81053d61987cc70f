/*
 * Wires SelectMapDialogView to its layout. It finds the two item text views, the two check images
 * and the cancel view, stores them in the target's fields, and routes clicks on the three tappable
 * views to the target's onClick. unbind reverses this by nulling those fields and detaching the
 * listeners.
 */
package com.lorrelia.immos.view.location.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class SelectMapDialogView_ViewBinding implements Unbinder {
  private SelectMapDialogView target;

  private View tvItem0View;
  private View tvItem1View;
  private View tvCancelView;

  public SelectMapDialogView_ViewBinding(SelectMapDialogView target) {
    // Uses the dialog itself as the root view searched for the child views.
    this(target, target);
  }

  public SelectMapDialogView_ViewBinding(SelectMapDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field and method if the id is absent
    // from the layout, so every id used here must exist in it.
    view = Utils.findRequiredView(source, R.id.tv_item0, "field 'tvItem0' and method 'onClick'");
    target.tvItem0 = Utils.castView(view, R.id.tv_item0, "field 'tvItem0'", TextView.class);
    tvItem0View = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'tvItem1' and method 'onClick'");
    target.tvItem1 = Utils.castView(view, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    tvItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCheck0 = Utils.findRequiredViewAsType(source, R.id.iv_checked0, "field 'ivCheck0'", ImageView.class);
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_checked1, "field 'ivCheck1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMapDialogView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem0 = null;
    target.tvItem1 = null;
    target.ivCheck0 = null;
    target.ivCheck1 = null;

    tvItem0View.setOnClickListener(null);
    tvItem0View = null;
    tvItem1View.setOnClickListener(null);
    tvItem1View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
