package com.lorrelia.immos.view.chatmessage.recorder;

/**
 * A voice recorder: records to a file, caps the length and reports its progress and the
 * microphone level to listeners.
 */
public interface IRecorder {

    /**
     * Starts recording into filePath.
     */
    void startRecord(String filePath);

    /**
     * Stops recording; the listener then gets onRecorderStop or onRecorderTooShort.
     */
    void stop();

    /**
     * Longest recording in seconds.
     */
    void setDuring(int during);

    int getDuring();

    void setRecorderListener(RecorderListener recorderListener);

    void setSoundAmplitudeListener(SoundAmplitudeListener soundAmplitudeListener);

    /**
     * Recording state callbacks, on the main thread.
     */
    interface RecorderListener {

        void onRecorderPrepared();

        void onRecorderStart();

        /**
         * Whole seconds recorded so far.
         */
        void onRecorderProgress(int secondsTraced);

        /**
         * Recording finished: the file, its length and whether it hit the length cap.
         */
        void onRecorderStop(String path, long during, boolean isOvertime);

        void onRecorderStreamError(String errorMessage);

        /**
         * The recording was too short to keep.
         */
        void onRecorderTooShort();
    }

    /**
     * Microphone level, polled while recording.
     */
    interface SoundAmplitudeListener {

        /**
         * @param amplitude the peak amplitude over the base value
         * @param decibel   20·log10 of it
         * @param level     the decibels in steps (0 when silent)
         */
        void onAmplitude(int amplitude, int decibel, int level);
    }
}
