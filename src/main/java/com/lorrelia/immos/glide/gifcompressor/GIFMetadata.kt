/*
 * Holds the measured properties of one GIF as read-only values.
 */
package com.lorrelia.immos.glide.gifcompressor

class GIFMetadata(
    val width: Int,
    val height: Int,
    val frameCount: Int,
    val duration: Long,
    val frameRate: Int,
    val gctSize: Int,
    val fileSize: Long
) {

}
