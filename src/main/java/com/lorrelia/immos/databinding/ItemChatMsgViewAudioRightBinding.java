/*
 * Binds the right-side audio chat message layout, R.layout.item_chat_msg_view_audio_right, to
 * typed view fields. It follows the same flow as the left-side audio binding but has no unread
 * icon or loading view, so it needs six child views instead of eight. inflate creates the view
 * tree and bind resolves each required id under the root, throwing if any is absent, then hands
 * the views to the private constructor. The root must be an ItemChatMsgAudioView and is exposed
 * through both getRoot and tvChatMsgItemContentParent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgAudioView;

public final class ItemChatMsgViewAudioRightBinding implements ViewBinding {
    /**
     * Same object as tvChatMsgItemContentParent: bind passes the one root, cast, into both
     * parameters.
     */
    @NonNull
    private final ItemChatMsgAudioView rootView;

    @NonNull
    public final ConstraintLayout clChatAudio;

    @NonNull
    public final ImageView tvChatMsgItemAudioAnimation;

    @NonNull
    public final TextView tvChatMsgItemAudioDuration;

    @NonNull
    public final ImageView tvChatMsgItemAudioPlayButton;

    @NonNull
    public final SeekBar tvChatMsgItemAudioSeekbar;

    /**
     * Filled from the root view itself rather than from a child lookup, so it equals getRoot().
     */
    @NonNull
    public final ItemChatMsgAudioView tvChatMsgItemContentParent;

    @NonNull
    public final View vAudioStub;

    /**
     * Private. Every argument reaching it has passed a null check in bind.
     */
    private ItemChatMsgViewAudioRightBinding(@NonNull ItemChatMsgAudioView rootView,
            @NonNull ConstraintLayout clChatAudio, @NonNull ImageView tvChatMsgItemAudioAnimation,
            @NonNull TextView tvChatMsgItemAudioDuration, @NonNull ImageView tvChatMsgItemAudioPlayButton,
            @NonNull SeekBar tvChatMsgItemAudioSeekbar, @NonNull ItemChatMsgAudioView tvChatMsgItemContentParent,
            @NonNull View vAudioStub) {
        this.rootView = rootView;
        this.clChatAudio = clChatAudio;
        this.tvChatMsgItemAudioAnimation = tvChatMsgItemAudioAnimation;
        this.tvChatMsgItemAudioDuration = tvChatMsgItemAudioDuration;
        this.tvChatMsgItemAudioPlayButton = tvChatMsgItemAudioPlayButton;
        this.tvChatMsgItemAudioSeekbar = tvChatMsgItemAudioSeekbar;
        this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
        this.vAudioStub = vAudioStub;
    }

    @Override
    @NonNull
    public ItemChatMsgAudioView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMsgViewAudioRightBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewAudioRightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here so that inflate returns the inflated root rather than the parent.
        // Attaching, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.item_chat_msg_view_audio_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the resource name of the first missing id, or
     * ClassCastException when rootView is not an ItemChatMsgAudioView.
     */
    @NonNull
    public static ItemChatMsgViewAudioRightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching. On the first null result the break leaves
        // that id in place, and later ids are not checked.
        missingId: {
            id = R.id.cl_chat_audio;
            ConstraintLayout clChatAudio = ViewBindings.findChildViewById(rootView, id);
            if (clChatAudio == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_audio_animation;
            ImageView tvChatMsgItemAudioAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemAudioAnimation == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_audio_duration;
            TextView tvChatMsgItemAudioDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemAudioDuration == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_audio_play_button;
            ImageView tvChatMsgItemAudioPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemAudioPlayButton == null) {
                break missingId;
            }

            id = R.id.tv_chatMsg_item_audio_seekbar;
            SeekBar tvChatMsgItemAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMsgItemAudioSeekbar == null) {
                break missingId;
            }

            // Casts before the stub lookup, so a wrong root type surfaces as ClassCastException
            // before a missing v_audio_stub can be reported.
            ItemChatMsgAudioView tvChatMsgItemContentParent = (ItemChatMsgAudioView) rootView;

            id = R.id.v_audio_stub;
            View vAudioStub = ViewBindings.findChildViewById(rootView, id);
            if (vAudioStub == null) {
                break missingId;
            }

            // Only reached after all six child lookups succeed.
            return new ItemChatMsgViewAudioRightBinding((ItemChatMsgAudioView) rootView, clChatAudio,
                    tvChatMsgItemAudioAnimation, tvChatMsgItemAudioDuration, tvChatMsgItemAudioPlayButton,
                    tvChatMsgItemAudioSeekbar, tvChatMsgItemContentParent, vAudioStub);
        }
        // Reached only by a break. It converts the failing numeric id into its package:type/name
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
