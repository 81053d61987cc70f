/*
 * Binds voice_recorder_view, a ConstraintLayout holding cancel, preview, line and start images, a
 * line wave view, a voice-view container and a recorder label. inflate builds the tree and
 * forwards to bind, which may also be called on an existing tree. bind casts the root first, then
 * resolves seven children in order, and either returns a fully filled binding or throws naming the
 * first missing child.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;

public final class VoiceRecorderViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, since the root element carries this id.
     */
    @NonNull
    public final ConstraintLayout clVoiceRecorder;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final ImageView ivRecorderLine;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LineWaveVoiceView lineVoiceView;

    @NonNull
    public final LinearLayout llVoiceView;

    @NonNull
    public final TextView tvRecorder;

    private VoiceRecorderViewBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clVoiceRecorder, @NonNull ImageView ivCancel,
                                     @NonNull ImageView ivPreview, @NonNull ImageView ivRecorderLine,
                                     @NonNull ImageView ivStart, @NonNull LineWaveVoiceView lineVoiceView,
                                     @NonNull LinearLayout llVoiceView, @NonNull TextView tvRecorder) {
        this.rootView = rootView;
        this.clVoiceRecorder = clVoiceRecorder;
        this.ivCancel = ivCancel;
        this.ivPreview = ivPreview;
        this.ivRecorderLine = ivRecorderLine;
        this.ivStart = ivStart;
        this.lineVoiceView = lineVoiceView;
        this.llVoiceView = llVoiceView;
        this.tvRecorder = tvRecorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRecorderViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: the returned root is detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoiceRecorderViewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                   @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Inflating against parentLayout without attaching yields parent-suited layout params;
        // addView then attaches only when asked and needs a non-null parentLayout.
        View root = layoutInflater.inflate(R.layout.voice_recorder_view, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecorderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before any id is assigned, so a wrong root type raises
            // ClassCastException and never reaches the missing-view path.
            ConstraintLayout clVoiceRecorder = (ConstraintLayout) rootView;

            // From here each id is set before its search, so a break reports the first missing
            // child in field order, such as iv_preview when both it and tv_recorder are absent.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.iv_recorder_line;
            ImageView ivRecorderLine = ViewBindings.findChildViewById(rootView, id);
            if (ivRecorderLine == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.line_voice_view;
            LineWaveVoiceView lineVoiceView = ViewBindings.findChildViewById(rootView, id);
            if (lineVoiceView == null) {
                break missingId;
            }

            id = R.id.ll_voice_view;
            LinearLayout llVoiceView = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceView == null) {
                break missingId;
            }

            id = R.id.tv_recorder;
            TextView tvRecorder = ViewBindings.findChildViewById(rootView, id);
            if (tvRecorder == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; rootView and clVoiceRecorder are given
            // the same instance.
            return new VoiceRecorderViewBinding((ConstraintLayout) rootView, clVoiceRecorder, ivCancel,
                    ivPreview, ivRecorderLine, ivStart, lineVoiceView, llVoiceView, tvRecorder);
        }
        // Only the break path gets here; the id is resolved to its resource name so the
        // NullPointerException names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
