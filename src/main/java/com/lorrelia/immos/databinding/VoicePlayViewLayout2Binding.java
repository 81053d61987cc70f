/*
 * Binds voice_play_view_layout2, a LinearLayout whose only looked-up child is a plain View used as
 * click_view. bind finds that child, casts the root, and builds the binding; inflate builds the
 * tree first and then calls bind. The root serves as both rootView and llVoiceRecorder.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class VoicePlayViewLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View clickView;

    @NonNull
    public final LinearLayout llVoiceRecorder;

    private VoicePlayViewLayout2Binding(@NonNull LinearLayout rootView, @NonNull View clickView,
                                        @NonNull LinearLayout llVoiceRecorder) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.llVoiceRecorder = llVoiceRecorder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoicePlayViewLayout2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, leaving the caller to attach the detached root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoicePlayViewLayout2Binding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // Attachment is deferred to addView so that one flag controls it; a true flag needs a
        // non-null parentLayout.
        View root = layoutInflater.inflate(R.layout.voice_play_view_layout2, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoicePlayViewLayout2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // click_view is the only lookup, so any failure of the missing-view path names this
            // id.
            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            // The root itself is llVoiceRecorder, so no search is needed; a root that is not a
            // LinearLayout throws ClassCastException instead.
            LinearLayout llVoiceRecorder = (LinearLayout) rootView;

            return new VoicePlayViewLayout2Binding((LinearLayout) rootView, clickView, llVoiceRecorder);
        }
        // Maps id to its resource name so the thrown message names click_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
