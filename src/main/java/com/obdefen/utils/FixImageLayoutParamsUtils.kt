package com.obdefen.utils

import android.view.ViewGroup

/**
 * Sizes the image of a chat item from the picture's own width and height.
 */
object FixImageLayoutParamsUtils {

    /** Longest side of a chat image, in dp. */
    private const val MAX_SIDE_DP = 150

    /**
     * The longer side becomes MAX_SIDE_DP and the shorter one keeps the ratio, but is at least a
     * fifth of it. With 150dp at density 1: 600x200 gives 150x50, 1000x100 gives 150x30. An
     * unknown size (0) gives a square.
     */
    fun fixChatItemImageLayoutParams(layoutParams: ViewGroup.LayoutParams, width: Int, height: Int) {
        val max = MAX_SIDE_DP.dp()
        if (width <= 0 || height <= 0) {
            layoutParams.width = max
            layoutParams.height = max
        } else if (width > height) {
            layoutParams.width = max
            layoutParams.height = Math.max((1f * height * max / width).toInt(), max / 5)
        } else {
            layoutParams.height = max
            layoutParams.width = Math.max((1f * width * max / height).toInt(), max / 5)
        }
    }
}
