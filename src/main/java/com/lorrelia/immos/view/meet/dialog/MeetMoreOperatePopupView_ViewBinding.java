/*
 * Connects MeetMoreOperatePopupView's views for ButterKnife: it finds the grid and the cancel view
 * in the source view and routes cancel clicks through a debouncing listener to target.onClick, and
 * unbind clears both again.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;

public class MeetMoreOperatePopupView_ViewBinding implements Unbinder {
  private MeetMoreOperatePopupView target;

  private View tvMeetMoCancel;

  public MeetMoreOperatePopupView_ViewBinding(MeetMoreOperatePopupView target) {
    // The popup is itself a View, so it serves as its own source.
    this(target, target);
  }

  public MeetMoreOperatePopupView_ViewBinding(final MeetMoreOperatePopupView target, View source) {
    this.target = target;

    View view;
    target.mRvMeetMore = Utils.findRequiredViewAsType(source, R.id.rv_meet_more, "field 'mRvMeetMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_meet_mo_cancel, "method 'onClick'");
    tvMeetMoCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetMoreOperatePopupView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMeetMore = null;

    // Removing the listener drops the view's reference to the popup.
    tvMeetMoCancel.setOnClickListener(null);
    tvMeetMoCancel = null;
  }
}
