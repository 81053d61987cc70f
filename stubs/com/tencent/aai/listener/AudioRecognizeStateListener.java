/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.listener.AudioRecognizeStateListener
 * (a local AAR, not on Maven Central): the recording side of a recognition.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {

    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    /** Recorded PCM samples. */
    void onNextAudioData(short[] audioData, int readBufferSize);

    /** No voice for the configured silence time. */
    void onSilentDetectTimeOut();

    void onVoiceVolume(AudioRecognizeRequest request, int volume);
}
