package com.lorrelia.immos.camera.widgets;

/**
 * Events of the CaptureButton: a tap takes a picture, a long press records a video.
 */
public interface CaptureListener {
    /**
     * The button was tapped.
     */
    void takePictures();

    /**
     * A long press started a recording.
     */
    void recordStart();

    /**
     * The recording was released before the minimum length.
     *
     * @param time recorded milliseconds
     */
    void recordShort(long time);

    /**
     * The recording was released, or reached the maximum length.
     *
     * @param time recorded milliseconds
     */
    void recordEnd(long time);

    /**
     * The finger slid up while recording; zoom grows from 0 with the distance.
     */
    void recordZoom(float zoom);

    /**
     * A recording could not start because the microphone may not be used.
     */
    void recordError();
}
