package com.lorrelia.sketch.zoomimage.sketch

import android.content.Context
import android.util.AttributeSet
import com.lorrelia.sketch.zoomimage.view.ZoomImageView

/**
 * ZoomImageView for images shown through Sketch. Its encrypt key is used by Sketch requests for
 * this view that bring no key of their own. Long images can be put in read mode.
 */
open class SketchZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ZoomImageView(context, attrs, defStyle) {

    /** AES key of the content shown here; null or empty when it is not encrypted. */
    var encryptString: String? = null

    /**
     * Read mode for a tall ([vertical]) or wide ([horizontal]) image: at zoom 1 it fills the
     * view across and starts at its top or left edge, ready to be scrolled through.
     */
    fun setReadMode(vertical: Boolean, horizontal: Boolean) {
        readModeVertical = vertical
        readModeHorizontal = horizontal
        resetZoom()
    }
}
