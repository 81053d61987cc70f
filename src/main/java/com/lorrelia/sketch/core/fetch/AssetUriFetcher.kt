package com.lorrelia.sketch.core.fetch

import android.content.Context

/**
 * "asset://images/a.png" for the asset "images/a.png".
 */
fun newAssetUri(assetFilePath: String): String = "${AssetUriFetcher.SCHEME}://$assetFilePath"

/**
 * Reads a file from the app's assets.
 */
internal class AssetUriFetcher(private val context: Context, private val assetFilePath: String) : Fetcher {

    override fun fetch(): FetchResult =
        FetchResult.Data(context.assets.open(assetFilePath).use { it.readBytes() })

    companion object {
        const val SCHEME = "asset"
    }
}
