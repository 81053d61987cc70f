/*
 * Binds RecorderClickPop's three view fields from a source view by resource id and sends clicks on
 * the player view to its onClick. unbind reverses both steps.
 */
package com.lorrelia.immos.view.chatmessage.recorder.popwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;

public class RecorderClickPop_ViewBinding implements Unbinder {
  private RecorderClickPop target;

  private View vpvClickView;

  public RecorderClickPop_ViewBinding(RecorderClickPop target) {
    this(target, target);
  }

  /**
   * findRequiredView and castView throw if an id is missing from the layout or has the wrong type,
   * so the layout must contain all three views.
   */
  public RecorderClickPop_ViewBinding(final RecorderClickPop target, View source) {
    this.target = target;

    target.clClickRecorder = Utils.findRequiredView(source, R.id.cl_click_recorder, "field 'clClickRecorder'");
    target.mLineVoiceView = Utils.findRequiredViewAsType(source, R.id.line_voice_view_click, "field 'mLineVoiceView'", LineWaveVoiceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vpv_click, "field 'voicePlayerView' and method 'onClick'");
    target.voicePlayerView = Utils.castView(view, R.id.vpv_click, "field 'voicePlayerView'", VoicePlayerView.class);
    vpvClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot start and then stop recording at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecorderClickPop target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clClickRecorder = null;
    target.mLineVoiceView = null;
    target.voicePlayerView = null;

    vpvClickView.setOnClickListener(null);
    vpvClickView = null;
  }
}
