/*
 * enqueue runs on the main thread. It cancels the view's earlier job and answers at once for an
 * empty uri or a memory-cache hit; otherwise it starts a coroutine on the main dispatcher that
 * runs load on the IO dispatcher and then sets the drawable on the view. load tries the result
 * disk cache, then a fetcher chosen by uri scheme, decrypts when the request has a key, and
 * decodes to the target size. keep then puts the bitmap in the memory cache, or in the pool if the
 * job was cancelled meanwhile. runningJobs ties each view to its one live job.
 */
package com.lorrelia.sketch.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.LruCache
import android.widget.ImageView
import com.lorrelia.sketch.core.cache.BitmapPool
import com.lorrelia.sketch.core.cache.DiskCache
import com.lorrelia.sketch.core.decode.ImageDecoding
import com.lorrelia.sketch.core.fetch.AssetUriFetcher
import com.lorrelia.sketch.core.fetch.ContentUriFetcher
import com.lorrelia.sketch.core.fetch.FetchResult
import com.lorrelia.sketch.core.fetch.Fetcher
import com.lorrelia.sketch.core.fetch.FileUriFetcher
import com.lorrelia.sketch.core.fetch.HttpUriFetcher
import com.lorrelia.sketch.core.fetch.ResourceUriFetcher
import com.lorrelia.sketch.core.request.DisplayRequest
import com.lorrelia.sketch.core.request.DisplayResult
import com.lorrelia.sketch.core.request.Disposable
import com.lorrelia.sketch.core.request.JobDisposable
import com.melmetix.MiChat.utils.AES
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext

/**
 * Image loader: fetches a uri (http(s), file, asset, resource, content), decrypts AES encrypted
 * content, decodes it sampled down to the view's size and shows it in the ImageView. Decoded
 * bitmaps are kept in memory, downloads and resized results on disk, each by its cache policy.
 * A new request for a view cancels the one still running for it. enqueue is called on the main
 * thread.
 */
class Sketch private constructor(context: Context) {

    /**
     * The application context is kept, with the given context as the fallback when it is null.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val maxMemory = Runtime.getRuntime().maxMemory()

    /** Bitmaps decoded for requests that were cancelled before they were shown. */
    val bitmapPool = BitmapPool((maxMemory / 16).toInt())

    /**
     * Sized in bytes, with each bitmap counted by allocationByteCount: with a 256 MB heap limit
     * the cache holds up to 32 MB and the pool gets 16 MB.
     */
    private val memoryCache = object : LruCache<String, Bitmap>((maxMemory / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.allocationByteCount
    }
    private val downloadCache = DiskCache(File(appContext.cacheDir, "sketch/download"))
    private val resultCache = DiskCache(File(appContext.cacheDir, "sketch/result"))
    private val httpClient = OkHttpClient()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Weak keys let a view that is gone drop out of the map even if its job never removed it.
     */
    private val runningJobs = WeakHashMap<ImageView, Job>()

    fun enqueue(request: DisplayRequest): Disposable<DisplayResult> {
        val imageView = request.imageView
        // One job per view: a reused view that gets a new uri must not later receive the old
        // image.
        runningJobs.remove(imageView)?.cancel()

        val uri = request.uriString
        if (TextUtils.isEmpty(uri)) {
            val drawable = request.uriEmptyErrorDrawable ?: request.errorDrawable
            imageView.setImageDrawable(drawable)
            return JobDisposable(CompletableDeferred<DisplayResult>(
                DisplayResult.Error(request, drawable, IllegalArgumentException("uri is empty"))
            ))
        }

        // A view not yet laid out reports 0, so the screen size is used instead; a 0x0 view on a
        // 1080x2340 screen is decoded for 1080x2340.
        val targetWidth = imageView.width.takeIf { it > 0 } ?: appContext.resources.displayMetrics.widthPixels
        val targetHeight = imageView.height.takeIf { it > 0 } ?: appContext.resources.displayMetrics.heightPixels
        // The same uri shown at 200x200 and at 400x400 makes two entries, since the size and
        // decode options are part of the key.
        val cacheKey = cacheKey(request, targetWidth, targetHeight)

        if (request.memoryCachePolicy.isEnabled) {
            // A recycled bitmap cannot be drawn, so it counts as a miss.
            memoryCache.get(cacheKey)?.takeIf { !it.isRecycled }?.let { bitmap ->
                val drawable = BitmapDrawable(appContext.resources, bitmap)
                imageView.setImageDrawable(drawable)
                return JobDisposable(CompletableDeferred<DisplayResult>(DisplayResult.Success(request, drawable)))
            }
        }

        // Clears the previous image so the view does not keep another uri's picture while this one
        // loads.
        imageView.setImageDrawable(null)
        val job = scope.async {
            val result = try {
                val drawable = withContext(Dispatchers.IO) {
                    // uri is non-empty here because the empty case returned above.
                    load(request, uri!!, targetWidth, targetHeight, cacheKey)
                }
                DisplayResult.Success(request, drawable)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                DisplayResult.Error(request, request.errorDrawable, e)
            }
            imageView.setImageDrawable(result.drawable)
            (result.drawable as? Animatable)?.start()
            runningJobs.remove(imageView)
            result
        }
        // With Main.immediate the coroutine runs at once up to the IO switch, so its end, which
        // removes this entry, comes after this line.
        runningJobs[imageView] = job
        return JobDisposable(job)
    }

    /**
     * Cancels every running request and drops the cached bitmaps. The instance is unusable
     * afterwards.
     */
    fun shutdown() {
        scope.cancel()
        runningJobs.clear()
        memoryCache.evictAll()
        bitmapPool.clear()
        // Also closes the idle HTTP connections the client holds.
        httpClient.connectionPool.evictAll()
    }

    /**
     * A request for /sdcard/a.png with no key, shown at 300x200 with both flags false, gives
     * /sdcard/a.png||300x200|exif=true|fit=false.
     */
    private fun cacheKey(request: DisplayRequest, width: Int, height: Int): String =
        "${request.uriString}|${request.encryptKey ?: ""}|${width}x$height" +
                "|exif=${!request.ignoreExifOrientation}|fit=${request.resizeApplyToDrawable}"

    private suspend fun load(
        request: DisplayRequest,
        uri: String,
        targetWidth: Int,
        targetHeight: Int,
        cacheKey: String
    ): Drawable {
        // Decrypted images are never written to disk: the result cache is read and written only
        // for plain content.
        val useResultCache = request.resultCachePolicy.isEnabled && request.encryptKey == null
        if (useResultCache) {
            // A cached file that fails to decode falls through to a fresh fetch.
            resultCache.get(cacheKey)?.let { file ->
                BitmapFactory.decodeFile(file.path)?.let { return keep(request, cacheKey, it) }
            }
        }

        // A resource result is already a drawable and skips decrypting, decoding and both caches.
        // Data is decrypted with the UTF-8 bytes of encryptKey when one is set.
        val bytes = when (val fetched = newFetcher(request, uri).fetch()) {
            is FetchResult.Res -> return fetched.drawable
            is FetchResult.Data -> request.encryptKey?.let { AES.AesDecrypt(fetched.bytes, it.toByteArray()) }
                ?: fetched.bytes
        }

        // Below Android P a GIF goes through the same bitmap decoding as any other image.
        if (ImageDecoding.isGif(bytes) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Animated: shown as it is, not cached.
            return ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
        }

        val decoded = ImageDecoding.decode(
            bytes, targetWidth, targetHeight, request.ignoreExifOrientation, request.resizeApplyToDrawable
        )
        // Written only when decoded.transformed is set; otherwise the next load goes through the
        // fetcher again.
        if (useResultCache && decoded.transformed) {
            resultCache.put(cacheKey, encode(decoded.bitmap))
        }
        return keep(request, cacheKey, decoded.bitmap)
    }

    /**
     * A bitmap of a request cancelled meanwhile goes to the pool, since nothing will show it.
     */
    private suspend fun keep(request: DisplayRequest, cacheKey: String, bitmap: Bitmap): Drawable {
        try {
            coroutineContext.ensureActive()
        } catch (e: CancellationException) {
            // Only mutable bitmaps go to the pool. The rethrow makes enqueue set nothing for this
            // job.
            if (bitmap.isMutable) bitmapPool.put(bitmap)
            throw e
        }
        if (request.memoryCachePolicy.isEnabled) {
            // Stored under the size-specific key, so the next enqueue finds it without starting a
            // coroutine.
            memoryCache.put(cacheKey, bitmap)
        }
        return BitmapDrawable(appContext.resources, bitmap)
    }

    private fun newFetcher(request: DisplayRequest, uri: String): Fetcher {
        val parsed = Uri.parse(uri)
        return when (parsed.scheme) {
            "http", "https" -> HttpUriFetcher(httpClient, downloadCache, uri, request.downloadCachePolicy)
            // A file: uri uses its path part, while a uri with no scheme, such as /sdcard/a.jpg,
            // is read as a plain path.
            FileUriFetcher.SCHEME -> FileUriFetcher(File(parsed.path ?: ""))
            null, "" -> FileUriFetcher(File(uri))
            // Drops the scheme and the three characters after it to leave the asset path.
            AssetUriFetcher.SCHEME -> AssetUriFetcher(appContext, uri.substring(AssetUriFetcher.SCHEME.length + 3))
            ResourceUriFetcher.SCHEME -> ResourceUriFetcher(appContext, parsed)
            ContentUriFetcher.SCHEME -> ContentUriFetcher(appContext, parsed)
            else -> throw IllegalArgumentException("unsupported uri: $uri")
        }
    }

    private fun encode(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        // PNG keeps transparency; opaque bitmaps use JPEG at quality 90, which gives a smaller
        // file.
        if (bitmap.hasAlpha()) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        return out.toByteArray()
    }

    class Builder(private val context: Context) {
        /**
         * Each build makes a new instance with its own caches, HTTP client and scope.
         */
        fun build(): Sketch = Sketch(context)
    }
}
