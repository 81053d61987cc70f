/*
 * Extends the media member info with the SurfaceView for that member's small video window.
 */
package com.lorrelia.immos.view.voip.beans;

import android.view.SurfaceView;

import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

public class MediaMemBean extends VOMediaMemInfo {

    public SurfaceView videoView;//小窗

    public MediaMemBean() {
    }

    public MediaMemBean(VOMediaMemInfo memInfo) {
        FromObject(memInfo);
    }

    @Override
    public void FromObject(Object o) {
        super.FromObject(o);
        // A plain VOMediaMemInfo source leaves videoView as it was.
        if (o instanceof MediaMemBean) {
            this.videoView = ((MediaMemBean) o).videoView;
        }
    }
}
