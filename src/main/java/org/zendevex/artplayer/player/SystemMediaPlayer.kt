package org.zendevex.artplayer.player

import android.media.MediaPlayer
import android.os.Looper
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.zendevex.artplayer.bean.VideoInfo
import org.zendevex.artplayer.conduction.PlayerState
import java.io.IOException

/**
 * Player on android.media.MediaPlayer. It tracks MediaPlayer's state and publishes it, the
 * buffering percentage and errors as LiveData, on the main thread. Values are set directly there,
 * so observers see every state, not only the last of several posted at once.
 */
class SystemMediaPlayer {

    private val mediaPlayer = MediaPlayer()

    private val playerStateLD = MutableLiveData<PlayerState>(PlayerState.IDLE)
    private val bufferingProgressLD = MutableLiveData<Int>()
    private val videoErrorLD = MutableLiveData<VideoInfo>()

    /** Last state set; LiveData may not have delivered it yet. */
    var playerState: PlayerState = PlayerState.IDLE
        private set

    /** Called with the frame size once the player knows it. */
    internal var onVideoSizeChanged: ((width: Int, height: Int) -> Unit)? = null

    /** Called on every state change, on the thread that made it. */
    internal var onStateChanged: ((PlayerState) -> Unit)? = null

    init {
        mediaPlayer.setOnPreparedListener { setState(PlayerState.PREPARED) }
        mediaPlayer.setOnCompletionListener {
            // After an error MediaPlayer also reports completion: keep the ERROR state then.
            if (playerState != PlayerState.ERROR) setState(PlayerState.COMPLETED)
        }
        mediaPlayer.setOnBufferingUpdateListener { _, percent -> publish(bufferingProgressLD, percent) }
        mediaPlayer.setOnVideoSizeChangedListener { _, width, height -> onVideoSizeChanged?.invoke(width, height) }
        mediaPlayer.setOnErrorListener { _, what, _ ->
            publish(videoErrorLD, VideoInfo(what))
            setState(PlayerState.ERROR)
            true
        }
    }

    private fun setState(state: PlayerState) {
        playerState = state
        publish(playerStateLD, state)
        onStateChanged?.invoke(state)
    }

    private fun <T> publish(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    fun getPlayerStateLD(): LiveData<PlayerState> = playerStateLD

    fun getBufferingProgressLD(): LiveData<Int> = bufferingProgressLD

    fun getVideoErrorLD(): LiveData<VideoInfo> = videoErrorLD

    @Throws(IOException::class)
    fun setDataSource(path: String) {
        mediaPlayer.setDataSource(path)
        setState(PlayerState.INITIALIZED)
    }

    internal fun setSurface(surface: Surface?) {
        mediaPlayer.setSurface(surface)
    }

    /** Prepares in the background; PREPARED follows. Only from INITIALIZED or STOPPED. */
    fun prepareAsync() {
        if (playerState == PlayerState.INITIALIZED || playerState == PlayerState.STOPPED) {
            setState(PlayerState.PREPARING)
            mediaPlayer.prepareAsync()
        }
    }

    /** Starts or resumes; before PREPARED the call is ignored. */
    fun start() {
        if (playerState == PlayerState.PREPARED || playerState == PlayerState.PAUSED
            || playerState == PlayerState.STARTED || playerState == PlayerState.COMPLETED
        ) {
            mediaPlayer.start()
            setState(PlayerState.STARTED)
        }
    }

    fun pause() {
        if (playerState == PlayerState.STARTED) {
            mediaPlayer.pause()
            setState(PlayerState.PAUSED)
        }
    }

    fun isPlaying(): Boolean = playerState == PlayerState.STARTED && mediaPlayer.isPlaying

    /** Position in ms; 0 until the player is prepared. */
    fun getCurrentPosition(): Long = if (hasMedia()) mediaPlayer.currentPosition.toLong() else 0L

    /** Duration in ms; 0 until the player is prepared. */
    fun getDuration(): Long = if (hasMedia()) mediaPlayer.duration.toLong() else 0L

    /** Seeks to [msec]; ignored until the player is prepared. */
    fun seekTo(msec: Long) {
        if (hasMedia()) mediaPlayer.seekTo(msec.toInt())
    }

    /** Back to IDLE: a data source has to be set again. */
    fun reset() {
        mediaPlayer.reset()
        setState(PlayerState.IDLE)
    }

    /** Frees the native player; this instance can't be used afterwards. */
    fun release() {
        mediaPlayer.release()
        setState(PlayerState.IDLE)
    }

    private fun hasMedia(): Boolean = playerState.code >= PlayerState.PREPARED.code
            && playerState != PlayerState.ERROR
}
