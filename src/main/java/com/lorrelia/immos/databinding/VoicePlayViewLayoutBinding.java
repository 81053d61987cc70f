/*
 * Binds voice_play_view_layout, exposing cancel and send text views, a line wave view, a player
 * view and a tab view over a ConstraintLayout root. Both inflate overloads end in bind, which can
 * also wrap a tree inflated elsewhere. bind fills every field or throws, and the root is exposed
 * again as clVoiceRecorder because the root element carries that id.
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
import com.lorrelia.immos.view.chatmessage.recorder.view.ViewPagerTab;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;

public final class VoicePlayViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnVoiceCancel;

    @NonNull
    public final TextView btnVoiceSend;

    /**
     * Same instance as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final ConstraintLayout clVoiceRecorder;

    @NonNull
    public final LineWaveVoiceView lineVoicePlay;

    @NonNull
    public final VoicePlayerView vpPlay;

    @NonNull
    public final ViewPagerTab vpTabTop;

    private VoicePlayViewLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView btnVoiceCancel, @NonNull TextView btnVoiceSend,
                                       @NonNull ConstraintLayout clVoiceRecorder,
                                       @NonNull LineWaveVoiceView lineVoicePlay,
                                       @NonNull VoicePlayerView vpPlay, @NonNull ViewPagerTab vpTabTop) {
        this.rootView = rootView;
        this.btnVoiceCancel = btnVoiceCancel;
        this.btnVoiceSend = btnVoiceSend;
        this.clVoiceRecorder = clVoiceRecorder;
        this.lineVoicePlay = lineVoicePlay;
        this.vpPlay = vpPlay;
        this.vpTabTop = vpTabTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicePlayViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflate: the root's own layout attributes get no parent to build params from,
        // and it stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoicePlayViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Inflating with attachToRoot false still uses parentLayout for layout params; attaching
        // waits for the explicit addView, which requires parentLayout when isAttachParent is true.
        View root = layoutInflater.inflate(R.layout.voice_play_view_layout, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicePlayViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step lands after the block with id set by that step, so the error
        // always names the lookup that returned null.
        missingId: {
            id = R.id.btn_voice_cancel;
            TextView btnVoiceCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceCancel == null) {
                break missingId;
            }

            id = R.id.btn_voice_send;
            TextView btnVoiceSend = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceSend == null) {
                break missingId;
            }

            // Taken from the root rather than searched, so it sets no id; if the root is not a
            // ConstraintLayout the cast throws ClassCastException before the remaining lookups
            // run.
            ConstraintLayout clVoiceRecorder = (ConstraintLayout) rootView;

            id = R.id.line_voice_play;
            LineWaveVoiceView lineVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (lineVoicePlay == null) {
                break missingId;
            }

            id = R.id.vp_play;
            VoicePlayerView vpPlay = ViewBindings.findChildViewById(rootView, id);
            if (vpPlay == null) {
                break missingId;
            }

            id = R.id.vp_tab_top;
            ViewPagerTab vpTabTop = ViewBindings.findChildViewById(rootView, id);
            if (vpTabTop == null) {
                break missingId;
            }

            // rootView and clVoiceRecorder receive the same object, so both fields refer to one
            // view.
            return new VoicePlayViewLayoutBinding((ConstraintLayout) rootView, btnVoiceCancel, btnVoiceSend,
                    clVoiceRecorder, lineVoicePlay, vpPlay, vpTabTop);
        }
        // Only a failed lookup reaches here; getResourceName gives the readable package:type/entry
        // name of the absent view for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
