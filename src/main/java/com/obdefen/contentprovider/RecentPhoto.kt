/*
 * Immutable value holding one recent photo's identity, location, timestamps, dimensions and
 * metadata.
 */
package com.obdefen.contentprovider

import android.net.Uri

/**
 * Only type, bucket and thumbnail accept null.
 */
data class RecentPhoto(
    val id: Int,
    val uri: Uri,
    val path: String,
    val modifyTime: Long,
    val addTime: Long,
    val name: String,
    val width: Int,
    val height: Int,
    val orientation: Int,
    val size: Long,
    val type: String?,
    val bucket: String?,
    val thumbnail: String?
)
