/*
 * Connects the popup's annotated fields to views found under a root view and routes each bound
 * view's clicks to the popup's `onClick`. Each click goes through ButterKnife's
 * `DebouncingOnClickListener`, which drops rapid repeat clicks. The clickable views are kept in
 * fields so that `unbind` can detach their listeners. Once `unbind` clears everything, a second
 * call throws.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MeetManagePersonPopView_ViewBinding implements Unbinder {
  /**
   * Non-null until `unbind`; null means the bindings were already cleared.
   */
  private MeetManagePersonPopView target;

  /**
   * These eight fields exist only so `unbind` can remove each clickable view's listener; each one
   * matches a single view wired below.
   */
  private View view7f0900aa;

  private View view7f0900b0;

  private View view7f0900ab;

  private View view7f0900a9;

  private View view7f09047e;

  private View view7f090654;

  private View view7f0900af;

  private View view7f0900b3;

  /**
   * Uses the popup as its own root, so views are looked up in the popup's own hierarchy.
   */
  public MeetManagePersonPopView_ViewBinding(MeetManagePersonPopView target) {
    this(target, target);
  }

  public MeetManagePersonPopView_ViewBinding(final MeetManagePersonPopView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's `findRequired*` helpers fail, using the given description, when the id is
    // absent or of the wrong type, so a layout missing any of these views stops binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meet_mp, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_mute, "field 'mBtMute' and method 'onClick'");
    target.mBtMute = Utils.castView(view, R.id.bt_mute, "field 'mBtMute'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_name, "field 'mBtChangeName' and method 'onClick'");
    target.mBtChangeName = Utils.castView(view, R.id.bt_change_name, "field 'mBtChangeName'", Button.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_all_mute, "field 'mBtAllMute' and method 'onClick'");
    target.mBtAllMute = Utils.castView(view, R.id.bt_all_mute, "field 'mBtAllMute'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_all_no_mute, "field 'mBtAllNoMute' and method 'onClick'");
    target.mBtAllNoMute = Utils.castView(view, R.id.bt_all_no_mute, "field 'mBtAllNoMute'", Button.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_invite, "field 'mBtnInvite' and method 'onClick'");
    target.mBtnInvite = Utils.castView(view, R.id.bt_invite, "field 'mBtnInvite'", Button.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_m_set, "field 'mMeetSet' and method 'onClick'");
    target.mMeetSet = Utils.castView(view, R.id.iv_m_set, "field 'mMeetSet'", ImageView.class);
    view7f09047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Cancel and recycle-host are bound for clicks only, with no field on the popup.
    view = Utils.findRequiredView(source, R.id.meet_m_cancel, "method 'onClick'");
    view7f090654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recycle_host, "method 'onClick'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeetManagePersonPopView target = this.target;
    // Guards against clearing twice; `target` is nulled first so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the popup's view fields so that they no longer hold the views.
    target.recyclerView = null;
    target.mBtMute = null;
    target.mBtChangeName = null;
    target.mBtAllMute = null;
    target.mBtAllNoMute = null;
    target.mBtnInvite = null;
    target.mMeetSet = null;

    // Removes every click listener so the views no longer call back into the popup.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
