/*
 * Wraps the view_recorder_record_layout resource so callers reach its wave view, recorder label
 * and player view through typed fields instead of repeated id lookups. Both inflate methods build
 * the view tree and hand its root to bind, and bind can also be called on a tree that already
 * exists. bind resolves every child once and throws if any is absent, so a binding that exists
 * holds non-null views for its whole life.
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

public final class ViewRecorderRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineWaveVoiceView lineVoiceViewClick;

    @NonNull
    public final TextView tvRecorderClick;

    @NonNull
    public final VoicePlayerView vpvClick;

    private ViewRecorderRecordLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LineWaveVoiceView lineVoiceViewClick,
                                          @NonNull TextView tvRecorderClick,
                                          @NonNull VoicePlayerView vpvClick) {
        this.rootView = rootView;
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
    public static ViewRecorderRecordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the inflater has no parent to build
        // layout params from and the caller must add the root itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewRecorderRecordLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params from
        // parentLayout while attachment is left to the explicit addView; when isAttachParent is
        // true, parentLayout must not be null.
        View root = layoutInflater.inflate(R.layout.view_recorder_record_layout, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecorderRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view in field order, which the code after the block reports.
        missingId: {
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

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // ends in ClassCastException, not in the missing-view message.
            return new ViewRecorderRecordLayoutBinding((ConstraintLayout) rootView, lineVoiceViewClick,
                    tvRecorderClick, vpvClick);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the absent view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
