/*
 * Stand-in for Tencent Cloud flash-recognition SDK's
 * com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams (a local AAR, not
 * on Maven Central): the audio and options of one file recognition.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

public class QCloudFlashRecognitionParams {

    private byte[] data;
    /** e.g. "aac", "mp3", "wav". */
    private String voiceFormat;
    /** e.g. "16k_zh" (Mandarin), "16k_en" (English). */
    private String engineModelType;

    /** Params with the service's default options, to fill with the audio. */
    public static QCloudFlashRecognitionParams defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }

    public void setEngineModelType(String engineModelType) {
        this.engineModelType = engineModelType;
    }
}
