package org.zendevex.artplayer.conduction

/**
 * How the video frame is fitted into its view.
 */
sealed class ScaleType {
    /** The whole frame is shown at its aspect ratio, centred (letterboxed). */
    object DEFAULT : ScaleType()

    /** The frame keeps its aspect ratio and fills the view; the overflow is cut off. */
    object SCALE_CENTER_CROP : ScaleType()
}
