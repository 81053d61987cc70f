/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.model.AudioRecognizeRequest (a local
 * AAR, not on Maven Central): what to recognize and the service's recognition options.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

public class AudioRecognizeRequest {

    private final AudioRecordDataSource dataSource;
    /** e.g. "16k_zh" (Mandarin), "16k_en" (English). */
    private final String engineModelType;
    /** 1: filter profanity. */
    private final int filterDirty;
    /** 1, 2: filter modal particles partly, strictly. */
    private final int filterModal;
    /** 1: drop the full stop at the end of a sentence. */
    private final int filterPunc;
    /** 1: numbers as digits where it fits. */
    private final int convertNumMode;
    /** 1: split sentences on voice activity. */
    private final int needVad;

    private AudioRecognizeRequest(Builder builder) {
        dataSource = builder.dataSource;
        engineModelType = builder.engineModelType;
        filterDirty = builder.filterDirty;
        filterModal = builder.filterModal;
        filterPunc = builder.filterPunc;
        convertNumMode = builder.convertNumMode;
        needVad = builder.needVad;
    }

    public static class Builder {
        private AudioRecordDataSource dataSource;
        private String engineModelType;
        private int filterDirty;
        private int filterModal;
        private int filterPunc;
        private int convertNumMode;
        private int needVad;

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            this.engineModelType = engineModelType;
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            this.filterDirty = filterDirty;
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            this.filterModal = filterModal;
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            this.filterPunc = filterPunc;
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            this.convertNumMode = convertNumMode;
            return this;
        }

        public Builder setNeedvad(int needVad) {
            this.needVad = needVad;
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(this);
        }
    }
}
