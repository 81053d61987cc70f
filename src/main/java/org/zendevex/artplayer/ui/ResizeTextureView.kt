package org.zendevex.artplayer.ui

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import org.zendevex.artplayer.conduction.ScaleType

/**
 * TextureView that fits the video frame by its scale type. A TextureView stretches the frame over
 * the whole view, so the transform scales it back to the frame's aspect ratio around the centre.
 */
class ResizeTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {

    private var scaleType: ScaleType = ScaleType.DEFAULT
    private var videoWidth = 0
    private var videoHeight = 0

    fun setScreenScale(type: ScaleType) {
        scaleType = type
        applyScale()
    }

    internal fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        applyScale()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyScale()
    }

    /**
     * Example: a 1920x1080 frame in a 1080x1920 view. DEFAULT scales by min(1080/1920,
     * 1920/1080) = 0.5625 to 1080x607; SCALE_CENTER_CROP by the max, 1.78, to 3413x1920.
     */
    private fun applyScale() {
        val viewWidth = width
        val viewHeight = height
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return
        val sx = viewWidth.toFloat() / videoWidth
        val sy = viewHeight.toFloat() / videoHeight
        val scale = when (scaleType) {
            ScaleType.SCALE_CENTER_CROP -> Math.max(sx, sy)
            ScaleType.DEFAULT -> Math.min(sx, sy)
        }
        val matrix = Matrix()
        matrix.setScale(
            videoWidth * scale / viewWidth,
            videoHeight * scale / viewHeight,
            viewWidth / 2f,
            viewHeight / 2f
        )
        setTransform(matrix)
        invalidate()
    }
}
