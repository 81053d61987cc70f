package com.lorrelia.sketch.core.cache

import android.graphics.Bitmap

/**
 * Bitmaps that nothing shows any more, kept for reuse up to [maxSize] bytes. Sketch puts in the
 * bitmaps it decoded for requests that were disposed before they could be shown.
 */
class BitmapPool(private val maxSize: Int) {

    private val bitmaps = ArrayList<Bitmap>()
    private var size = 0

    /**
     * A pooled bitmap of exactly this size and config, erased, or a new one when none fits.
     */
    @Synchronized
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val iterator = bitmaps.iterator()
        while (iterator.hasNext()) {
            val bitmap = iterator.next()
            if (bitmap.width == width && bitmap.height == height && bitmap.config == config) {
                iterator.remove()
                size -= bitmap.allocationByteCount
                bitmap.eraseColor(0)
                return bitmap
            }
        }
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Keeps a mutable bitmap for later; the oldest ones are recycled when the pool is full.
     */
    @Synchronized
    internal fun put(bitmap: Bitmap) {
        if (bitmap.isRecycled || !bitmap.isMutable || bitmap.allocationByteCount > maxSize) return
        bitmaps.add(bitmap)
        size += bitmap.allocationByteCount
        while (size > maxSize) {
            val oldest = bitmaps.removeAt(0)
            size -= oldest.allocationByteCount
            oldest.recycle()
        }
    }

    @Synchronized
    internal fun clear() {
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
        size = 0
    }
}
