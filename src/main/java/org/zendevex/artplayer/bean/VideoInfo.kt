package org.zendevex.artplayer.bean

/**
 * An error reported by the media player: [what] is MediaPlayer's error kind, e.g.
 * MediaPlayer.MEDIA_ERROR_UNKNOWN.
 */
data class VideoInfo(val what: Int)
