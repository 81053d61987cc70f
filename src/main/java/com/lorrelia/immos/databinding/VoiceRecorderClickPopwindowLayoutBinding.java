/*
 * Binds voice_recorder_click_popwindow_layout, an inner cl_click_recorder container with a wave
 * view, recorder label and player view, all under a ConstraintLayout root. It uses the same three
 * child ids as ViewRecorderRecordLayoutBinding plus cl_click_recorder. Inflate builds the tree and
 * passes it to bind, and bind resolves the four children in order and throws on the first gap.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;

public final class VoiceRecorderClickPopwindowLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clClickRecorder;

    @NonNull
    public final LineWaveVoiceView lineVoiceViewClick;

    @NonNull
    public final TextView tvRecorderClick;

    @NonNull
    public final VoicePlayerView vpvClick;

    private VoiceRecorderClickPopwindowLayoutBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConstraintLayout clClickRecorder,
                                                     @NonNull LineWaveVoiceView lineVoiceViewClick,
                                                     @NonNull TextView tvRecorderClick,
                                                     @NonNull VoicePlayerView vpvClick) {
        this.rootView = rootView;
        this.clClickRecorder = clClickRecorder;
        this.lineVoiceViewClick = lineVoiceViewClick;
        this.tvRecorderClick = tvRecorderClick;
        this.vpvClick = vpvClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRecorderClickPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoiceRecorderClickPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                   @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Inflate-then-addView keeps the parent's layout params while letting isAttachParent
        // decide attachment; a true flag needs a non-null parentLayout.
        View root = layoutInflater.inflate(R.layout.voice_recorder_click_popwindow_layout, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecorderClickPopwindowLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // cl_click_recorder is looked up beneath the root rather than taken from it, so it is
            // a separate field from rootView and the first id that can be reported missing.
            id = R.id.cl_click_recorder;
            ConstraintLayout clClickRecorder = ViewBindings.findChildViewById(rootView, id);
            if (clClickRecorder == null) {
                break missingId;
            }

            id = R.id.line_voice_view_click;
            LineWaveVoiceView lineVoiceViewClick = ViewBindings.findChildViewById(rootView, id);
            if (lineVoiceViewClick == null) {
                break missingId;
            }

            id = R.id.tv_recorder_click;
            TextView tvRecorderClick = ViewBindings.findChildViewById(rootView, id);
            if (tvRecorderClick == null) {
                break missingId;
            }

            id = R.id.vpv_click;
            VoicePlayerView vpvClick = ViewBindings.findChildViewById(rootView, id);
            if (vpvClick == null) {
                break missingId;
            }

            // Reached only when all four lookups return non-null; the root cast requires a
            // ConstraintLayout at the top of the layout.
            return new VoiceRecorderClickPopwindowLayoutBinding((ConstraintLayout) rootView, clClickRecorder,
                    lineVoiceViewClick, tvRecorderClick, vpvClick);
        }
        // id still holds the value assigned just before the failed search, which getResourceName
        // turns into the name shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
