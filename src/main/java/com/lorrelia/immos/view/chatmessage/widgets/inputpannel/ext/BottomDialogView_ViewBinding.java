/*
 * Binds BottomDialogView's views from a source view: each required id is looked up, cast where a
 * typed field needs it, and stored on the target. The tappable views also get a debouncing click
 * listener that forwards to target.onClick. Those views are kept in this object's own fields so
 * unbind can detach the listeners. Construct once, then call unbind exactly once, because a second
 * call throws.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class BottomDialogView_ViewBinding implements Unbinder {
  private BottomDialogView target;

  /**
   * Held only so unbind can clear the click listener on this view; the three fields below serve
   * the same purpose for the other tappable views.
   */
  private View view7f090af5;

  private View view7f090b15;

  private View view7f0908f3;

  private View view7f090911;

  public BottomDialogView_ViewBinding(BottomDialogView target) {
    // Uses the target as its own source, so the ids are searched inside BottomDialogView's own
    // hierarchy.
    this(target, target);
  }

  public BottomDialogView_ViewBinding(final BottomDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent, so a
    // layout missing any of these ids fails at construction instead of leaving nulls.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    view7f090af5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view7f090b15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album_select, "field 'tvAlbumSelect' and method 'onClick'");
    target.tvAlbumSelect = Utils.castView(view, R.id.tv_album_select, "field 'tvAlbumSelect'", TextView.class);
    view7f0908f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so unbind only nulls their target fields.
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ivSelected0 = Utils.findRequiredView(source, R.id.iv_checked0, "field 'ivSelected0'");
    target.ivSelected1 = Utils.findRequiredView(source, R.id.iv_checked1, "field 'ivSelected1'");
    target.ivSelected2 = Utils.findRequiredView(source, R.id.iv_checked2, "field 'ivSelected2'");
    // The cancel view has no field on the target; after this point it is reachable only through
    // view7f090911.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BottomDialogView target = this.target;
    // Clearing target first makes a repeat call fail here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoto = null;
    target.tvRecord = null;
    target.tvAlbumSelect = null;
    target.line0 = null;
    target.line1 = null;
    target.ivSelected0 = null;
    target.ivSelected1 = null;
    target.ivSelected2 = null;

    // Detaching the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep it reachable.
    view7f090af5.setOnClickListener(null);
    view7f090af5 = null;
    view7f090b15.setOnClickListener(null);
    view7f090b15 = null;
    view7f0908f3.setOnClickListener(null);
    view7f0908f3 = null;
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
  }
}
