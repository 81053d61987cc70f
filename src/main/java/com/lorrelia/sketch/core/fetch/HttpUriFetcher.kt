package com.lorrelia.sketch.core.fetch

import com.lorrelia.sketch.core.cache.CachePolicy
import com.lorrelia.sketch.core.cache.DiskCache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Downloads an http(s) uri. With the download cache on, a cached copy is used and a new download
 * is kept for next time.
 */
internal class HttpUriFetcher(
    private val client: OkHttpClient,
    private val downloadCache: DiskCache,
    private val url: String,
    private val downloadCachePolicy: CachePolicy
) : Fetcher {

    override fun fetch(): FetchResult {
        if (downloadCachePolicy.isEnabled) {
            downloadCache.get(url)?.let { return FetchResult.Data(it.readBytes()) }
        }
        val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.bytes() ?: throw IOException("empty body for $url")
        }
        if (downloadCachePolicy.isEnabled) {
            downloadCache.put(url, bytes)
        }
        return FetchResult.Data(bytes)
    }
}
