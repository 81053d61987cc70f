/*
 * Shrinks a GIF given by Uri into a new GIF. run() reports the start and the outcome to the
 * listener. compress() reads the whole source into memory, decodes it once to learn its size,
 * timing and global table size, then walks the frames twice. The first walk gathers the colours of
 * the kept frames into one palette; the second rescales each kept frame, maps it to that palette
 * and writes it with the summed delay of its group. Both walks use the same decoder, so its frame
 * index is rewound between them.
 */
package com.lorrelia.immos.glide.gifcompressor

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.gifdecoder.GifDecoder
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.lorrelia.immos.oss.OssConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * One compression: decodes the source GIF with Glide's decoder, scales its frames down to at most
 * OssConfig.THUMB_IMAGE_WIDTH wide, drops frames above MAX_FRAME_RATE (their time goes to the
 * frame kept before them), maps all frames to one palette of at most 256 colours (no more than the
 * source's global table) and writes them as a new GIF to the sink.
 * The listener is called on the main thread.
 */
internal class CompressJob(private val context: Context, private val options: CompressOptions) : Runnable {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        val listener = options.listener
        // Callbacks are posted to the main thread's queue rather than called here, so they run in
        // posting order: onStart always comes before onCompleted or onFailed.
        mainHandler.post { listener?.onStart() }
        try {
            compress()
            mainHandler.post { listener?.onCompleted() }
        } catch (e: Exception) {
            mainHandler.post { listener?.onFailed(e) }
        }
    }

    private fun compress() {
        val source = options.source ?: throw IllegalArgumentException("no source")
        val sink = options.sink ?: throw IllegalArgumentException("no sink")
        val bytes = readSource(source)

        val decoder = StandardGifDecoder(GifBitmapProvider(BitmapPoolAdapter()))
        val status = decoder.read(bytes)
        // A bad decoder status or a GIF with no frames fails before openSink is called, so the
        // sink is never opened for such input.
        if (status != GifDecoder.STATUS_OK || decoder.frameCount <= 0) {
            throw IOException("not a readable GIF, status $status")
        }
        val metadata = readMetadata(decoder, bytes)

        // The scale is never above 1, so a narrow GIF keeps its size; with a limit of 200, a
        // 400×300 source gives 0.5 and a 200×150 output. max(1, …) keeps a very thin source from
        // rounding a side down to 0.
        val scale = min(1f, OssConfig.THUMB_IMAGE_WIDTH.toFloat() / metadata.width)
        val outWidth = max(1, (metadata.width * scale).roundToInt())
        val outHeight = max(1, (metadata.height * scale).roundToInt())
        // every step-th frame is kept
        val step = max(1, ceil(metadata.frameRate.toDouble() / MAX_FRAME_RATE).toInt())

        // pass 1: the colours of the frames that are kept
        val quantizer = ColorQuantizer()
        for (i in 0 until metadata.frameCount) {
            decoder.advance()
            val frame = decoder.nextFrame ?: throw IOException("frame $i can't be decoded")
            // With a frame rate of 20, step is ceil(20 / 15) = 2, so frames 0, 2, 4 … are sampled;
            // at 15 fps or less step is 1 and every frame is kept.
            if (i % step == 0) {
                quantizer.addPixels(scaledPixels(frame, outWidth, outHeight))
            }
            frame.recycle()
        }
        // A source with a 64-entry global table gets at most 64 colours; a source without one
        // (gctSize 0) may use up to 256.
        val maxColors = if (metadata.gctSize > 0) min(metadata.gctSize, 256) else 256
        val palette = quantizer.buildPalette(maxColors)

        // pass 2: encode
        decoder.resetFrameIndex()
        openSink(sink).use { out ->
            val encoder = GIFEncoder(out, outWidth, outHeight, palette, decoder.netscapeLoopCount)
            var i = 0
            while (i < metadata.frameCount) {
                decoder.advance()
                val frame = decoder.nextFrame ?: throw IOException("frame $i can't be decoded")
                var delay = 0
                // The kept frame is shown for its whole group: with step 2 and delays of 40 and 60
                // ms, frame 0 is written with 100 ms. min(…) stops the last group at the final
                // frame.
                for (j in i until min(i + step, metadata.frameCount)) {
                    delay += decoder.getDelay(j)
                }
                encoder.writeFrame(palette.indicesOf(scaledPixels(frame, outWidth, outHeight)), delay)
                frame.recycle()
                // the dropped frames are decoded too: later frames may be drawn over them
                for (j in i + 1 until min(i + step, metadata.frameCount)) {
                    decoder.advance()
                    decoder.nextFrame?.recycle()
                }
                i += step
            }
            encoder.finish()
        }
    }

    private fun readMetadata(decoder: StandardGifDecoder, bytes: ByteArray): GIFMetadata {
        var duration = 0L
        for (i in 0 until decoder.frameCount) {
            duration += decoder.getDelay(i)
        }
        // 20 frames over 1000 ms give 20 fps; if every delay is 0, the frame count is used, as if
        // the GIF lasted one second.
        val frameRate = if (duration > 0) (decoder.frameCount * 1000L / duration).toInt() else decoder.frameCount
        // logical screen descriptor: bit 7 of byte 10 flags a global colour table of 2^(n+1)
        val packed = bytes[10].toInt()
        val gctSize = if (packed and 0x80 != 0) 2 shl (packed and 0x07) else 0
        return GIFMetadata(decoder.width, decoder.height, decoder.frameCount, duration, frameRate,
            gctSize, bytes.size.toLong())
    }

    /**
     * Returns the ARGB pixels row by row at the output size, scaling only when the size differs;
     * the scaled copy is recycled here, and the caller recycles the frame.
     */
    private fun scaledPixels(frame: Bitmap, width: Int, height: Int): IntArray {
        val scaled = if (frame.width == width && frame.height == height) frame
        else Bitmap.createScaledBitmap(frame, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        if (scaled !== frame) scaled.recycle()
        return pixels
    }

    private fun isLocal(uri: Uri): Boolean =
        uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE

    private fun readSource(uri: Uri): ByteArray {
        if (isLocal(uri)) {
            return File(uri.path ?: throw IOException("no path in $uri")).readBytes()
        }
        val input = context.contentResolver.openInputStream(uri) ?: throw IOException("can't open $uri")
        return input.use { it.readBytes() }
    }

    private fun openSink(uri: Uri): OutputStream {
        if (isLocal(uri)) {
            val file = File(uri.path ?: throw IOException("no path in $uri"))
            // If the directories can't be made, the FileOutputStream constructor throws and the
            // listener gets onFailed.
            file.parentFile?.mkdirs()
            return FileOutputStream(file)
        }
        return context.contentResolver.openOutputStream(uri) ?: throw IOException("can't open $uri")
    }

    companion object {
        //压缩后的最高帧率
        private const val MAX_FRAME_RATE = 15
    }
}
