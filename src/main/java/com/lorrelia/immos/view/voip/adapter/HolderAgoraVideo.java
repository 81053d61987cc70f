/*
 * Holds the views drawn over one participant's video tile: a mask layer, the avatar, a mute icon,
 * a nickname label and a progress circle. IMVideoViewAdapter creates one per tile, and
 * IMVideoViewAdapterUtil.renderExtraData switches these views on and off from the member's state.
 */
package com.lorrelia.immos.view.voip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrelia.immos.R;
import com.lorrelia.immos.base.widgets.baseItemHolder;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.progressBar.CircleProgressView;

public class HolderAgoraVideo extends baseItemHolder {

    //最底層是FrameLayout容器
    //再來就是 這邊的mask層
    public final ConstraintLayout clMask;
    public final IMUserHeadMvvmView ivHead;
    public final ImageView ivAudioMute;
    public final TextView tvNickname;
    public final CircleProgressView progressView;

    public HolderAgoraVideo(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout lacks that id, and later calls on the
        // field would then fail.
        clMask = itemView.findViewById(R.id.cl_media_video_mask);
        ivHead = itemView.findViewById(R.id.iv_media_video_head);
        ivAudioMute = itemView.findViewById(R.id.iv_media_audio_mute);
        tvNickname = itemView.findViewById(R.id.tv_media_video_nickname);
        progressView = itemView.findViewById(R.id.progress_media_video_view);
    }
}
