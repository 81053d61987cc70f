package com.lorrelia.sketch.core.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.IOException

/**
 * Decodes encoded image bytes into a bitmap for a target size.
 */
internal object ImageDecoding {

    /** Longest side a bitmap may have; larger ones cannot be drawn as one texture. */
    private const val MAX_SIDE = 4096

    class Decoded(val bitmap: Bitmap, val transformed: Boolean)

    fun isGif(bytes: ByteArray): Boolean =
        bytes.size >= 4 && bytes[0] == 'G'.code.toByte() && bytes[1] == 'I'.code.toByte()
                && bytes[2] == 'F'.code.toByte() && bytes[3] == '8'.code.toByte()

    /**
     * The largest power of two that keeps both sides at least the target's, and the longest side
     * within MAX_SIDE. Example: 4000x3000 for a 1080x1920 target gives 1 (2000x1500 would be too
     * narrow for 1920); for a 500x500 target it gives 4.
     */
    fun sampleSize(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Int {
        var sample = 1
        while (width / (sample * 2) >= targetWidth && height / (sample * 2) >= targetHeight) {
            sample *= 2
        }
        while (width / sample > MAX_SIDE || height / sample > MAX_SIDE) {
            sample *= 2
        }
        return sample
    }

    /**
     * Samples down to about the target size, turns the image by its EXIF orientation unless told
     * not to, and with [resizeToTarget] scales it to fit inside the target exactly.
     */
    fun decode(
        bytes: ByteArray,
        targetWidth: Int,
        targetHeight: Int,
        ignoreExifOrientation: Boolean,
        resizeToTarget: Boolean
    ): Decoded {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("not a decodable image")
        }
        val sample = sampleSize(bounds.outWidth, bounds.outHeight, targetWidth, targetHeight)
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            ?: throw IOException("image decoding failed")
        var transformed = sample > 1

        val degrees = if (ignoreExifOrientation) 0 else exifRotation(bytes)
        if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (rotated != bitmap) bitmap.recycle()
            bitmap = rotated
            transformed = true
        }

        if (resizeToTarget && targetWidth > 0 && targetHeight > 0) {
            val scale = Math.min(targetWidth.toFloat() / bitmap.width, targetHeight.toFloat() / bitmap.height)
            val width = Math.max(1, Math.round(bitmap.width * scale))
            val height = Math.max(1, Math.round(bitmap.height * scale))
            if (width != bitmap.width || height != bitmap.height) {
                val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
                if (scaled != bitmap) bitmap.recycle()
                bitmap = scaled
                transformed = true
            }
        }
        return Decoded(bitmap, transformed)
    }

    /** Clockwise rotation the EXIF data asks for: 0, 90, 180 or 270. */
    private fun exifRotation(bytes: ByteArray): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return 0
        val orientation = try {
            ExifInterface(ByteArrayInputStream(bytes))
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
