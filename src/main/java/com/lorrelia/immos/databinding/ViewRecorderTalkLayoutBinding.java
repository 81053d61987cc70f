/*
 * Binds the view_recorder_talk_layout resource, exposing its start image, voice-view container and
 * tip text as typed fields. An inflate overload or a direct bind call yields the binding, and
 * inflate always goes through bind. The binding is built only after all three children are found,
 * so code that holds it never needs null checks on these fields.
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

public final class ViewRecorderTalkLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAudioTalkStart;

    @NonNull
    public final LinearLayout llTalkVoiceView;

    @NonNull
    public final TextView tvExpressionPannelAudioTip;

    private ViewRecorderTalkLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivAudioTalkStart,
                                          @NonNull LinearLayout llTalkVoiceView,
                                          @NonNull TextView tvExpressionPannelAudioTip) {
        this.rootView = rootView;
        this.ivAudioTalkStart = ivAudioTalkStart;
        this.llTalkVoiceView = llTalkVoiceView;
        this.tvExpressionPannelAudioTip = tvExpressionPannelAudioTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecorderTalkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a parent; the returned root is detached and carries no
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewRecorderTalkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // attachToRoot is always false here so that attaching stays under the isAttachParent flag;
        // a true flag with a null parentLayout fails at addView.
        View root = layoutInflater.inflate(R.layout.view_recorder_talk_layout, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRecorderTalkLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and each one assigns id first, so if two views are
        // missing only the earlier one, iv_audio_talk_start before ll_talk_voice_view, is
        // reported.
        missingId: {
            id = R.id.iv_audio_talk_start;
            ImageView ivAudioTalkStart = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioTalkStart == null) {
                break missingId;
            }

            id = R.id.ll_talk_voice_view;
            LinearLayout llTalkVoiceView = ViewBindings.findChildViewById(rootView, id);
            if (llTalkVoiceView == null) {
                break missingId;
            }

            id = R.id.tv_expressionPannel_audio_tip;
            TextView tvExpressionPannelAudioTip = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressionPannelAudioTip == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast assumes the layout's top
            // element is a ConstraintLayout.
            return new ViewRecorderTalkLayoutBinding((ConstraintLayout) rootView, ivAudioTalkStart,
                    llTalkVoiceView, tvExpressionPannelAudioTip);
        }
        // Only the break path arrives here, with id still set to the view that was not found, and
        // the failure surfaces as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
