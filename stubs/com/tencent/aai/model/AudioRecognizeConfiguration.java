/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.model.AudioRecognizeConfiguration (a
 * local AAR, not on Maven Central): how the client records and sends the audio.
 */
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {

    /** Audio sent per packet, ms. */
    private final int sliceTime;
    private final boolean silentDetectTimeOut;
    /** Stop the recognition once silence times out. */
    private final boolean silentDetectTimeOutAutoStop;
    /** Silence after which the recognition times out, ms. */
    private final int audioFlowSilenceTimeOut;
    /** Least time between two volume reports, ms. */
    private final int minVolumeCallbackTime;
    /** Compress the audio before sending it. */
    private final boolean compress;

    private AudioRecognizeConfiguration(Builder builder) {
        sliceTime = builder.sliceTime;
        silentDetectTimeOut = builder.silentDetectTimeOut;
        silentDetectTimeOutAutoStop = builder.silentDetectTimeOutAutoStop;
        audioFlowSilenceTimeOut = builder.audioFlowSilenceTimeOut;
        minVolumeCallbackTime = builder.minVolumeCallbackTime;
        compress = builder.compress;
    }

    public static class Builder {
        private int sliceTime;
        private boolean silentDetectTimeOut;
        private boolean silentDetectTimeOutAutoStop;
        private int audioFlowSilenceTimeOut;
        private int minVolumeCallbackTime;
        private boolean compress;

        public Builder sliceTime(int sliceTime) {
            this.sliceTime = sliceTime;
            return this;
        }

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            this.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean silentDetectTimeOutAutoStop) {
            this.silentDetectTimeOutAutoStop = silentDetectTimeOutAutoStop;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int audioFlowSilenceTimeOut) {
            this.audioFlowSilenceTimeOut = audioFlowSilenceTimeOut;
            return this;
        }

        public Builder minVolumeCallbackTime(int minVolumeCallbackTime) {
            this.minVolumeCallbackTime = minVolumeCallbackTime;
            return this;
        }

        public Builder isCompress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration(this);
        }
    }
}
