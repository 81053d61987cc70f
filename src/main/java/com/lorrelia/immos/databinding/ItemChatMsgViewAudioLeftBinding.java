/*
 * Binds the left-side audio chat message layout, R.layout.item_chat_msg_view_audio_left, to typed
 * view fields. inflate builds the view tree, optionally adds it to a parent, and passes the root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so a built instance holds no null view. The root
 * must be an ItemChatMsgAudioView and is stored twice, as rootView and as
 * tvChatMsgItemContentParent. Callers then use the public final fields to reach the duration text,
 * play button, seek bar, unread icon, loading view and stub.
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
import com.lorrelia.immos.widget.loading_view.SJLoadingView;

public final class ItemChatMsgViewAudioLeftBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as tvChatMsgItemContentParent, because bind casts
     * the one root view for both.
     */
    @NonNull
    private final ItemChatMsgAudioView rootView;

    @NonNull
    public final ConstraintLayout clChatAudio;

    @NonNull
    public final ImageView ivChatMsgItemAudioUnread;

    @NonNull
    public final SJLoadingView sjAudioLoadingView;

    @NonNull
    public final ImageView tvChatMsgItemAudioAnimation;

    @NonNull
    public final TextView tvChatMsgItemAudioDuration;

    @NonNull
    public final ImageView tvChatMsgItemAudioPlayButton;

    @NonNull
    public final SeekBar tvChatMsgItemAudioSeekbar;

    /**
     * Not found by a child lookup: bind fills this with the root view cast to
     * ItemChatMsgAudioView, so it is identical to getRoot().
     */
    @NonNull
    public final ItemChatMsgAudioView tvChatMsgItemContentParent;

    @NonNull
    public final View vAudioStub;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ItemChatMsgViewAudioLeftBinding(@NonNull ItemChatMsgAudioView rootView,
            @NonNull ConstraintLayout clChatAudio, @NonNull ImageView ivChatMsgItemAudioUnread,
            @NonNull SJLoadingView sjAudioLoadingView, @NonNull ImageView tvChatMsgItemAudioAnimation,
            @NonNull TextView tvChatMsgItemAudioDuration, @NonNull ImageView tvChatMsgItemAudioPlayButton,
            @NonNull SeekBar tvChatMsgItemAudioSeekbar, @NonNull ItemChatMsgAudioView tvChatMsgItemContentParent,
            @NonNull View vAudioStub) {
        this.rootView = rootView;
        this.clChatAudio = clChatAudio;
        this.ivChatMsgItemAudioUnread = ivChatMsgItemAudioUnread;
        this.sjAudioLoadingView = sjAudioLoadingView;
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
    public static ItemChatMsgViewAudioLeftBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMsgViewAudioLeftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching. With true, LayoutInflater would return the
        // parent instead of the inflated root, and bind needs the root. The parent is still passed
        // so the root's layout params are built from it.
        View root = inflater.inflate(R.layout.item_chat_msg_view_audio_left, parent, false);
        if (attachToParent) {
            // The root is added by hand after inflation, so it is already a child of parent when
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a view that is already inflated without inflating again. Throws NullPointerException
     * naming the first id that is not found, and ClassCastException if rootView is not an
     * ItemChatMsgAudioView.
     */
    @NonNull
    public static ItemChatMsgViewAudioLeftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id of the last lookup, so a break out of this block leaves the
        // failing id for the message below. For example, if cl_chat_audio is found but
        // iv_chatMsg_item_audio_unread is not, the throw reports the unread icon's resource name,
        // and the later ids are never tried.
        missingId: {
            id = R.id.cl_chat_audio;
            ConstraintLayout clChatAudio = ViewBindings.findChildViewById(rootView, id);
            if (clChatAudio == null) {
                break missingId;
            }

            id = R.id.iv_chatMsg_item_audio_unread;
            ImageView ivChatMsgItemAudioUnread = ViewBindings.findChildViewById(rootView, id);
            if (ivChatMsgItemAudioUnread == null) {
                break missingId;
            }

            id = R.id.sj_audio_loading_view;
            SJLoadingView sjAudioLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (sjAudioLoadingView == null) {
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

            // The cast runs before the v_audio_stub lookup. A root of the wrong type therefore
            // fails with ClassCastException even when the stub is also missing.
            ItemChatMsgAudioView tvChatMsgItemContentParent = (ItemChatMsgAudioView) rootView;

            id = R.id.v_audio_stub;
            View vAudioStub = ViewBindings.findChildViewById(rootView, id);
            if (vAudioStub == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ItemChatMsgViewAudioLeftBinding((ItemChatMsgAudioView) rootView, clChatAudio,
                    ivChatMsgItemAudioUnread, sjAudioLoadingView, tvChatMsgItemAudioAnimation, tvChatMsgItemAudioDuration,
                    tvChatMsgItemAudioPlayButton, tvChatMsgItemAudioSeekbar, tvChatMsgItemContentParent, vAudioStub);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
