package com.lorrelia.sketch.core.fetch

import android.graphics.drawable.Drawable

/**
 * Gets the content behind one uri: encoded image bytes, or a ready drawable for resources.
 */
internal interface Fetcher {
    fun fetch(): FetchResult
}

internal sealed class FetchResult {
    class Data(val bytes: ByteArray) : FetchResult()
    class Res(val drawable: Drawable) : FetchResult()
}
