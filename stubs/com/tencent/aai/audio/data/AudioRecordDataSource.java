/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.audio.data.AudioRecordDataSource
 * (a local AAR, not on Maven Central): the microphone as the source of the audio to recognize.
 * Nothing is recorded here: the stand-in AAIClient fails before recording (see there).
 */
package com.tencent.aai.audio.data;

public class AudioRecordDataSource {

    /** Whether the recorded audio is also saved to a file. */
    private final boolean saveAudioFile;

    public AudioRecordDataSource(boolean saveAudioFile) {
        this.saveAudioFile = saveAudioFile;
    }
}
