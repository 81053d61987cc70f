package com.lorrelia.sketch.core.fetch

import android.content.Context
import android.net.Uri
import androidx.core.content.res.ResourcesCompat

/**
 * "android.resource:///2131230800": a drawable of this app.
 */
fun newResourceUri(drawableResId: Int): String = "${ResourceUriFetcher.SCHEME}:///$drawableResId"

/**
 * "android.resource://com.other.app/2131230800": a drawable of another installed package.
 */
fun newResourceUri(packageName: String, drawableResId: Int): String =
    "${ResourceUriFetcher.SCHEME}://$packageName/$drawableResId"

/**
 * Loads a drawable resource as it is, vectors included.
 */
internal class ResourceUriFetcher(private val context: Context, private val uri: Uri) : Fetcher {

    override fun fetch(): FetchResult {
        val packageName = uri.authority
        val resources = if (packageName.isNullOrEmpty() || packageName == context.packageName) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(packageName)
        }
        val resId = uri.lastPathSegment?.toIntOrNull()
            ?: throw IllegalArgumentException("no resource id in $uri")
        val drawable = ResourcesCompat.getDrawable(resources, resId, context.theme)
            ?: throw IllegalArgumentException("no drawable for $uri")
        return FetchResult.Res(drawable)
    }

    companion object {
        const val SCHEME = "android.resource"
    }
}
