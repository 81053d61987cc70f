/*
 * Connects one SystemMediaPlayer to the texture view. The Surface and the player can arrive in
 * either order: the texture listener hands a new Surface to a player already set, and
 * setMediaPlayer hands over a Surface already made. A start() during preparing is held in
 * startWhenPrepared, and the state callback carries it out on PREPARED.
 */
package org.zendevex.artplayer.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView
import org.zendevex.artplayer.conduction.PlayerState
import org.zendevex.artplayer.player.SystemMediaPlayer

/**
 * Video surface with a cover image on top. The cover shows until playback starts. The player is
 * given from outside with setMediaPlayer; its picture goes to the texture view once that has a
 * surface.
 */
open class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Subclasses reach this field by reflection under the name "textureView".
    private val textureView: ResizeTextureView = ResizeTextureView(context)
    private val cover: ImageView = ImageView(context)
    private var mediaPlayer: SystemMediaPlayer? = null
    private var surface: Surface? = null
    /**
     * Set by start() during PREPARING, and cleared by pause() or when the PREPARED callback acts
     * on it, so a held start runs at most once.
     */
    private var startWhenPrepared = false

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        cover.scaleType = ImageView.ScaleType.FIT_CENTER
        // Added after the texture view, so the FrameLayout draws the cover above the video.
        addView(cover, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
                // Kept in surface as well, for a player that is set only after the texture exists.
                val newSurface = Surface(st)
                surface = newSurface
                mediaPlayer?.setSurface(newSurface)
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                // The player lets go of the Surface before it is released. Returning true lets the
                // TextureView release the SurfaceTexture itself.
                mediaPlayer?.setSurface(null)
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {
            }
        }
    }

    fun getCover(): ImageView = cover

    fun getMediaPlayer(): SystemMediaPlayer? = mediaPlayer

    fun setMediaPlayer(player: SystemMediaPlayer) {
        mediaPlayer = player
        // Each callback field holds one lambda, so setting the player here replaces whatever that
        // player reported to before.
        player.onVideoSizeChanged = { width, height -> textureView.setVideoSize(width, height) }
        player.onStateChanged = { state ->
            if (state == PlayerState.PREPARED && startWhenPrepared) {
                startWhenPrepared = false
                // player.start() sets STARTED, which runs this callback again and hides the cover.
                player.start()
            } else if (state == PlayerState.STARTED) {
                cover.visibility = GONE
            }
        }
        surface?.let { player.setSurface(it) }
    }

    /** IDLE while no player is set. */
    fun getPlayerState(): PlayerState = mediaPlayer?.playerState ?: PlayerState.IDLE

    fun isPlaying(): Boolean = mediaPlayer?.isPlaying() ?: false

    fun prepare() {
        mediaPlayer?.prepareAsync()
    }

    /**
     * Starts once prepared. Called while PREPARING, playback starts as soon as preparing ends.
     */
    fun start() {
        val player = mediaPlayer ?: return
        // SystemMediaPlayer.start ignores PREPARING, so the call is remembered here. In IDLE or
        // INITIALIZED it is simply ignored, and prepare() is needed first.
        if (player.playerState == PlayerState.PREPARING) {
            startWhenPrepared = true
        } else {
            player.start()
        }
    }

    fun pause() {
        // A pause while preparing cancels the held start.
        startWhenPrepared = false
        mediaPlayer?.pause()
    }

    fun seekTo(msec: Long) {
        mediaPlayer?.seekTo(msec)
    }
}
