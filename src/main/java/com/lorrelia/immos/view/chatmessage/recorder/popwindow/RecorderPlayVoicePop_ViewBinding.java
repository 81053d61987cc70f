/*
 * Binds RecorderPlayVoicePop's player, wave and panel views by resource id, and sends clicks on
 * the play, cancel and send views to its single onClick, which switches on the view id. unbind
 * clears the three fields and removes all three click listeners. The popup's onCreate creates this
 * binding, so the fields stay null until that point.
 */
package com.lorrelia.immos.view.chatmessage.recorder.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;

public class RecorderPlayVoicePop_ViewBinding implements Unbinder {
  private RecorderPlayVoicePop target;

  private View vpPlayView;

  private View btnVoiceCancelView;

  private View btnVoiceSendView;

  public RecorderPlayVoicePop_ViewBinding(RecorderPlayVoicePop target) {
    this(target, target);
  }

  /**
   * Each findRequiredView throws if its id is missing from voice_play_view_layout, so the layout
   * must define all five ids.
   */
  public RecorderPlayVoicePop_ViewBinding(final RecorderPlayVoicePop target, View source) {
    this.target = target;

    target.mLineVoiceView = Utils.findRequiredViewAsType(source, R.id.line_voice_play, "field 'mLineVoiceView'", LineWaveVoiceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vp_play, "field 'voicePlayerView' and method 'onClick'");
    target.voicePlayerView = Utils.castView(view, R.id.vp_play, "field 'voicePlayerView'", VoicePlayerView.class);
    vpPlayView = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, so a
    // double tap on send cannot send twice before hide runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The panel view is bound only as a field and has no click handler, because onCreate only
    // resizes it.
    target.clVoiceRecorder = Utils.findRequiredView(source, R.id.cl_voice_recorder, "field 'clVoiceRecorder'");
    view = Utils.findRequiredView(source, R.id.btn_voice_cancel, "method 'onClick'");
    btnVoiceCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Send and cancel are not stored as fields on the popup. Their listeners are kept here only so
    // that unbind can remove them.
    view = Utils.findRequiredView(source, R.id.btn_voice_send, "method 'onClick'");
    btnVoiceSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecorderPlayVoicePop target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineVoiceView = null;
    target.voicePlayerView = null;
    target.clVoiceRecorder = null;

    vpPlayView.setOnClickListener(null);
    vpPlayView = null;
    btnVoiceCancelView.setOnClickListener(null);
    btnVoiceCancelView = null;
    btnVoiceSendView.setOnClickListener(null);
    btnVoiceSendView = null;
  }
}
