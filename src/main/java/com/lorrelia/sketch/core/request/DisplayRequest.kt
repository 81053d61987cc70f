package com.lorrelia.sketch.core.request

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.lorrelia.sketch.core.cache.CachePolicy
import com.lorrelia.sketch.zoomimage.sketch.SketchZoomImageView

/**
 * One image to show in [imageView]. [uriString] is an http(s), file, asset, android.resource or
 * content uri, or a plain file path. A non-empty [encryptKey] means the content is AES
 * encrypted with that key; without one, a SketchZoomImageView target gives its own key. The
 * options are set in [configBlock].
 */
class DisplayRequest(
    val imageView: ImageView,
    val uriString: String?,
    encryptKey: String?,
    configBlock: (Builder.() -> Unit)? = null
) {
    val encryptKey: String?
    val errorDrawable: Drawable?
    val uriEmptyErrorDrawable: Drawable?
    val ignoreExifOrientation: Boolean
    val resizeApplyToDrawable: Boolean
    val memoryCachePolicy: CachePolicy
    val resultCachePolicy: CachePolicy
    val downloadCachePolicy: CachePolicy

    init {
        val builder = Builder()
        configBlock?.invoke(builder)
        this.encryptKey = if (!TextUtils.isEmpty(encryptKey)) {
            encryptKey
        } else {
            (imageView as? SketchZoomImageView)?.encryptString?.takeIf { it.isNotEmpty() }
        }
        errorDrawable = builder.errorDrawable
        uriEmptyErrorDrawable = builder.uriEmptyErrorDrawable
        ignoreExifOrientation = builder.ignoreExifOrientation
        resizeApplyToDrawable = builder.resizeApplyToDrawable
        memoryCachePolicy = builder.memoryCachePolicy
        resultCachePolicy = builder.resultCachePolicy
        downloadCachePolicy = builder.downloadCachePolicy
    }

    /**
     * Options of a request. By default every cache is on, EXIF orientation is applied and the
     * image is only sampled down, not scaled to the view's size.
     */
    class Builder {
        internal var errorDrawable: Drawable? = null
        internal var uriEmptyErrorDrawable: Drawable? = null
        internal var ignoreExifOrientation = false
        internal var resizeApplyToDrawable = false
        internal var memoryCachePolicy = CachePolicy.ENABLED
        internal var resultCachePolicy = CachePolicy.ENABLED
        internal var downloadCachePolicy = CachePolicy.ENABLED

        /**
         * Shown when loading fails; [uriEmptyDrawable], when given, instead when there is no uri.
         */
        fun error(drawable: Drawable?, uriEmptyDrawable: Drawable?): Builder = apply {
            errorDrawable = drawable
            uriEmptyErrorDrawable = uriEmptyDrawable
        }

        /** True shows the pixels as stored, ignoring the EXIF rotation. */
        fun ignoreExifOrientation(ignore: Boolean): Builder = apply { ignoreExifOrientation = ignore }

        /** True scales the decoded image to fit the view's size exactly. */
        fun resizeApplyToDrawable(applied: Boolean): Builder = apply { resizeApplyToDrawable = applied }

        fun memoryCachePolicy(policy: CachePolicy): Builder = apply { memoryCachePolicy = policy }

        fun resultCachePolicy(policy: CachePolicy): Builder = apply { resultCachePolicy = policy }

        fun downloadCachePolicy(policy: CachePolicy): Builder = apply { downloadCachePolicy = policy }
    }
}
