/*
 * Wraps the item_multi_media_video_mask layout as a view binding that holds typed references to
 * its root ConstraintLayout and four children: a mute icon, an IMUserHeadMvvmView, a
 * CircleProgressView and a nickname TextView. Both inflate overloads lead into bind, which looks
 * up each child by id under the root. It builds an instance only when all four children are found.
 * The root also serves as clMediaVideoMask, so getRoot and that field return the same view.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.progressBar.CircleProgressView;

/**
 * Instances come only from bind, because the constructor is private, and every public field is
 * non-null once an instance is built.
 */
public final class ItemMultiMediaVideoMaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMediaVideoMask;

    @NonNull
    public final ImageView ivMediaAudioMute;

    @NonNull
    public final IMUserHeadMvvmView ivMediaVideoHead;

    @NonNull
    public final CircleProgressView progressMediaVideoView;

    @NonNull
    public final TextView tvMediaVideoNickname;

    private ItemMultiMediaVideoMaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMediaVideoMask, @NonNull ImageView ivMediaAudioMute, @NonNull IMUserHeadMvvmView ivMediaVideoHead, @NonNull CircleProgressView progressMediaVideoView, @NonNull TextView tvMediaVideoNickname) {
        this.rootView = rootView;
        this.clMediaVideoMask = clMediaVideoMask;
        this.ivMediaAudioMute = ivMediaAudioMute;
        this.ivMediaVideoHead = ivMediaVideoHead;
        this.progressMediaVideoView = progressMediaVideoView;
        this.tvMediaVideoNickname = tvMediaVideoNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiMediaVideoMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiMediaVideoMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent used only to produce layout params.
        // Attaching happens separately below, so one path serves both cases.
        View root = inflater.inflate(R.layout.item_multi_media_video_mask, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiMediaVideoMaskBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            // The root itself is the mask container, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout clMediaVideoMask = (ConstraintLayout) rootView;

            id = R.id.iv_media_audio_mute;
            ImageView ivMediaAudioMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMediaAudioMute == null) {
                break missingId;
            }

            id = R.id.iv_media_video_head;
            IMUserHeadMvvmView ivMediaVideoHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMediaVideoHead == null) {
                break missingId;
            }

            id = R.id.progress_media_video_view;
            CircleProgressView progressMediaVideoView = ViewBindings.findChildViewById(rootView, id);
            if (progressMediaVideoView == null) {
                break missingId;
            }

            id = R.id.tv_media_video_nickname;
            TextView tvMediaVideoNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaVideoNickname == null) {
                break missingId;
            }

            return new ItemMultiMediaVideoMaskBinding((ConstraintLayout) rootView, clMediaVideoMask,
                    ivMediaAudioMute, ivMediaVideoHead, progressMediaVideoView, tvMediaVideoNickname);
        }
        // Turns the id into its resource name for the message. For example, a missing nickname
        // view is reported in the package:id/tv_media_video_nickname form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
