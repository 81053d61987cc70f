/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.model.AudioRecognizeResult (a local
 * AAR, not on Maven Central): the text of one sentence as the ASR service returns it. The stand-in
 * AAIClient never reaches the service, so none is made here.
 */
package com.tencent.aai.model;

public class AudioRecognizeResult {

    private final String voiceId;
    private final String text;
    /** Where the sentence starts and ends in the audio, ms. */
    private final long startTime;
    private final long endTime;
    /** The service's answer as it came. */
    private final String resultJson;

    public AudioRecognizeResult(String voiceId, String text, long startTime, long endTime, String resultJson) {
        this.voiceId = voiceId;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.resultJson = resultJson;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public String getText() {
        return text;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getResultJson() {
        return resultJson;
    }
}
