package com.lorrelia.sketch.core.request

import android.graphics.drawable.Drawable

/**
 * The end of a request: the drawable shown, or the failure and the error drawable shown.
 */
sealed class DisplayResult {
    abstract val request: DisplayRequest
    abstract val drawable: Drawable?

    class Success(override val request: DisplayRequest, override val drawable: Drawable) : DisplayResult()

    class Error(
        override val request: DisplayRequest,
        override val drawable: Drawable?,
        val throwable: Throwable
    ) : DisplayResult()
}
