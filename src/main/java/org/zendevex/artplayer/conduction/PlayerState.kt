package org.zendevex.artplayer.conduction

/**
 * States of the player, after android.media.MediaPlayer's state diagram. The codes rise through
 * the normal lifecycle, so code < PREPARED.code means prepare() is still needed.
 */
sealed class PlayerState(val code: Int) {
    object IDLE : PlayerState(0)
    object INITIALIZED : PlayerState(1)
    object PREPARING : PlayerState(2)
    object PREPARED : PlayerState(3)
    object STARTED : PlayerState(4)
    object PAUSED : PlayerState(5)
    object STOPPED : PlayerState(6)
    object COMPLETED : PlayerState(7)
    object ERROR : PlayerState(8)
}
