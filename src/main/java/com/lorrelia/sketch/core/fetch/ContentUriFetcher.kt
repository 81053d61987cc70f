package com.lorrelia.sketch.core.fetch

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

/**
 * Reads a content:// uri through the content resolver, e.g. a photo of the media store.
 */
internal class ContentUriFetcher(private val context: Context, private val uri: Uri) : Fetcher {

    override fun fetch(): FetchResult {
        val input = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("cannot open $uri")
        return FetchResult.Data(input.use { it.readBytes() })
    }

    companion object {
        const val SCHEME = "content"
    }
}
