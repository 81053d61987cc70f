/*
 * Static helpers for the video tile adapter. One sets the overlay views of a HolderAgoraVideo from
 * a member's joined, video and mute state. The other detaches a SurfaceView from its current
 * parent so it can be added to another tile.
 */
package com.lorrelia.immos.view.voip.adapter;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.sj.base_core.util.L;

public class IMVideoViewAdapterUtil {
    private static final boolean DEBUG = true;

    public static void renderExtraData(@NonNull Context context, @NonNull MediaMemBean user, @NonNull HolderAgoraVideo holder) {
        //Use any information in the user to render the extra view
        if (DEBUG) L.d("renderExtraData " + user +" " + holder);
        // The progress circle shows only while the member has not joined yet.
        if (user.isJoined()) {
            holder.progressView.setVisibility(View.GONE);
        } else {
            holder.progressView.setVisibility(View.VISIBLE);
        }
        // With video off, the avatar shows over a gray mask. With video on, the mask turns fully
        // transparent so the SurfaceView underneath shows through.
        if (!user.getIsOpenVideo()) {
            holder.ivHead.setVisibility(View.VISIBLE);
            holder.clMask.setBackgroundColor(context.getResources().getColor(android.R.color.darker_gray));
        } else {
            holder.ivHead.setVisibility(View.GONE);
            holder.clMask.setBackgroundColor(0x00000000);
        }

        if (user.getIsMute()) {
            holder.ivAudioMute.setImageResource(R.drawable.ic_av_mute);
            holder.ivAudioMute.setVisibility(View.VISIBLE);
            // Stores the time the mute was shown in the icon's tag.
            holder.ivAudioMute.setTag(System.currentTimeMillis());
        } else {
            holder.ivAudioMute.setTag(null);
            holder.ivAudioMute.setVisibility(View.INVISIBLE);
            Object tag = holder.ivAudioMute.getTag();
            if (tag != null) {
                long changeTime = System.currentTimeMillis();
                long oldTime = (long) tag;
            }
        }
    }

    public static void stripView(@NonNull SurfaceView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The cast needs the parent to be a FrameLayout, as IMVideoViewAdapter's containers
            // are; any other parent type throws ClassCastException.
            FrameLayout container = (FrameLayout) parent;
            container.removeView(view);
        }
    }
}
