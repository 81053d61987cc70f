package com.lorrelia.immos.glide.gifcompressor

/**
 * Callbacks through which a compression job reports its start and outcome.
 */
interface CompressListener {

    /**
     * Triggered before Gif compression begins
     */
    fun onStart()

    /**
     * Triggered when compressing of all gifs are successful.
     */
    fun onCompleted()

    /**
     * Triggered when there is any error during the encoding/writing process.
     *
     * @param exception a [Throwable] for the error
     */
    fun onFailed(exception: Throwable)
}
