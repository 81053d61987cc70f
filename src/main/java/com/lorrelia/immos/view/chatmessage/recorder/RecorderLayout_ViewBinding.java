/*
 * Connects RecorderLayout to its inflated views. The constructor looks up the pager, tab strip and
 * spacer, assigns them to the layout's fields, and sets click listeners on the three mode tabs
 * that call the matching handlers. Each lookup is required, so a missing id fails at bind time.
 * unbind reverses all of this, and the tab views are held so their listeners can be removed.
 */
package com.lorrelia.immos.view.chatmessage.recorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.ViewPagerTab;
import com.lorrelia.immos.widget.ViewPagerFixed;

public class RecorderLayout_ViewBinding implements Unbinder {
    private RecorderLayout target;

    private View slAudioTabView;
    private View slAudioAddTextTabView;
    private View slAudioToTextTabView;

    /**
     * Binds against the layout itself as the view root, matching ButterKnife.bind(this, this) in
     * initView.
     */
    public RecorderLayout_ViewBinding(RecorderLayout target) {
        this(target, target);
    }

    public RecorderLayout_ViewBinding(final RecorderLayout target, View source) {
        this.target = target;

        target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", ViewPagerFixed.class);
        target.llRecorderTab = Utils.findRequiredViewAsType(source, R.id.ll_recorder_tab, "field 'llRecorderTab'", ViewPagerTab.class);
        target.mTopSpaceView = Utils.findRequiredView(source, R.id.space_view, "field 'mTopSpaceView'");

        // DebouncingOnClickListener ignores a click that comes right after another handled one, so
        // rapid taps across the tabs run only one handler.
        slAudioTabView = Utils.findRequiredView(source, R.id.sl_audio_tab, "method 'onTabAudioToClick'");
        slAudioTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabAudioToClick(p0);
            }
        });

        slAudioAddTextTabView = Utils.findRequiredView(source, R.id.sl_audio_add_text_tab, "method 'onTabAudioAddTextToClick'");
        slAudioAddTextTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabAudioAddTextToClick(p0);
            }
        });

        slAudioToTextTabView = Utils.findRequiredView(source, R.id.sl_audio_to_text_tab, "method 'onTabAudioToTextToClick'");
        slAudioToTextTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabAudioToTextToClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecorderLayout target = this.target;
        // Unbinding twice throws, since target is nulled on the first call; the fields are cleared
        // so the layout no longer holds these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpRecord = null;
        target.llRecorderTab = null;
        target.mTopSpaceView = null;

        slAudioTabView.setOnClickListener(null);
        slAudioTabView = null;

        slAudioAddTextTabView.setOnClickListener(null);
        slAudioAddTextTabView = null;

        slAudioToTextTabView.setOnClickListener(null);
        slAudioToTextTabView = null;
    }
}
