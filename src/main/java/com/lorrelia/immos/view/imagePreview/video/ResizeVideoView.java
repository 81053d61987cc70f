/*
 * A VideoView whose scale mode is applied directly to the parent's private texture view.
 * setScreenScale reads that view by reflection the first time, keeps it in resizeTextureView, and
 * forwards the ScaleType to it on this and later calls.
 */
package com.lorrelia.immos.view.imagePreview.video;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;

import org.zendevex.artplayer.conduction.ScaleType;
import org.zendevex.artplayer.ui.ResizeTextureView;
import org.zendevex.artplayer.ui.VideoView;

public class ResizeVideoView extends VideoView {
    /**
     * Holds the parent's texture view once reflection finds it; it stays null if the lookup failed
     * or the parent had no view yet, so each later call tries again.
     */
    ResizeTextureView resizeTextureView;

    public ResizeVideoView(Context context) {
        super(context);
    }

    public ResizeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置缩放模式，首次调用时通过反射取得 VideoView 内部的 textureView
     */
    public void setScreenScale(ScaleType type) {
        if (resizeTextureView == null) {
            try {
                // Uses getDeclaredField on VideoView.class, not getClass(), because the field is
                // declared on the parent and is private.
                Field declaredField = VideoView.class.getDeclaredField("textureView");
                declaredField.setAccessible(true);
                resizeTextureView = (ResizeTextureView) declaredField.get(this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // When the lookup fails, the stack trace is printed and the scale is simply not
                // applied; no exception reaches the caller.
                e.printStackTrace();
            }
        }
        if (resizeTextureView != null) {
            resizeTextureView.setScreenScale(type);
        }
    }
}
