/*
 * Stand-in for the Agora RTC SDK 4.x's io.agora.rtc2.video.VideoCanvas (see io.agora.rtc2.RtcEngine
 * here for why the SDK is not used): the view a user's video is bound to. No video is drawn into it.
 */
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {

    /** The view the video of uid is rendered in (a SurfaceView from RtcEngine.CreateRendererView). */
    public View view;
    /** How the video fits the view (1 = hidden: scaled to fill, cropped). */
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
