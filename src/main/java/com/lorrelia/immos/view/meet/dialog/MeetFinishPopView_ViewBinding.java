/*
 * Connects MeetFinishPopView's bound fields and its onClick method to views found under a source
 * view, and can later undo that. The constructor looks up each required view by id and assigns it
 * to its field on the target. For the leave, finish and cancel ids it also attaches a debouncing
 * click listener that forwards to target.onClick. The view7f... fields keep those three views so
 * unbind can detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class MeetFinishPopView_ViewBinding implements Unbinder {
  private MeetFinishPopView target;

  private View view7f090a31;

  private View view7f090a64;

  private View view7f0909d4;

  @UiThread
  public MeetFinishPopView_ViewBinding(MeetFinishPopView target) {
    // MeetFinishPopView is itself the view that holds the layout, so it acts as the root for the
    // lookups.
    this(target, target);
  }

  @UiThread
  public MeetFinishPopView_ViewBinding(final MeetFinishPopView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TextView, and the message names the
    // field.
    target.mLeaveTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_leave_title, "field 'mLeaveTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_meet, "field 'mLeaveMeetTv' and method 'onClick'");
    target.mLeaveMeetTv = Utils.castView(view, R.id.tv_leave_meet, "field 'mLeaveMeetTv'", TextView.class);
    view7f090a31 = view;
    // The debouncing listener ignores rapid repeated clicks before passing the click on to the
    // popup's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_meet, "field 'mFinishMeetTv' and method 'onClick'");
    target.mFinishMeetTv = Utils.castView(view, R.id.tv_finish_meet, "field 'mFinishMeetTv'", TextView.class);
    view7f0909d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Line1 = Utils.findRequiredView(source, R.id.line1, "field 'Line1'");
    // The cancel button has no field; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_meet_cancel, "method 'onClick'");
    view7f090a64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetFinishPopView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaveTitleTv = null;
    target.mLeaveMeetTv = null;
    target.mFinishMeetTv = null;
    target.Line1 = null;

    // Detaching the listeners stops the views from calling into the cleared target.
    view7f090a31.setOnClickListener(null);
    view7f090a31 = null;
    view7f0909d4.setOnClickListener(null);
    view7f0909d4 = null;
    view7f090a64.setOnClickListener(null);
    view7f090a64 = null;
  }
}
