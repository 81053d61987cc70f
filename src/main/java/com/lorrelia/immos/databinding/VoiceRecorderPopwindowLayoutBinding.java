/*
 * Binds voice_recorder_popwindow_layout, whose LinearLayout root is the only view exposed, both as
 * getRoot() and as llVoiceRecorder. bind performs no child lookups, so its only failures are a
 * null root or a root of another type.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

import java.util.Objects;

public final class VoiceRecorderPopwindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVoiceRecorder;

    private VoiceRecorderPopwindowLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout llVoiceRecorder) {
        this.rootView = rootView;
        this.llVoiceRecorder = llVoiceRecorder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceRecorderPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VoiceRecorderPopwindowLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup parentLayout, boolean isAttachParent) {
        // As in the other bindings, attachToRoot stays false and addView attaches only on request,
        // which needs a non-null parentLayout.
        View root = layoutInflater.inflate(R.layout.voice_recorder_popwindow_layout, parentLayout, false);
        if (isAttachParent) {
            parentLayout.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceRecorderPopwindowLayoutBinding bind(@NonNull View rootView) {
        // Because bind has no lookups, this check is the only guard, and it throws
        // NullPointerException with message rootView before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // Both fields receive this one object, so llVoiceRecorder and getRoot() are always the
        // same view.
        LinearLayout llVoiceRecorder = (LinearLayout) rootView;

        return new VoiceRecorderPopwindowLayoutBinding((LinearLayout) rootView, llVoiceRecorder);
    }
}
