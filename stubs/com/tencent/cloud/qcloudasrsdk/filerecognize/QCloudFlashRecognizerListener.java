/*
 * Stand-in for Tencent Cloud flash-recognition SDK's
 * com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener (a local AAR, not on
 * Maven Central).
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

public interface QCloudFlashRecognizerListener {

    /**
     * The outcome of QCloudFlashRecognizer.recognize: the service's JSON answer, or the exception
     * that ended the request (result null then).
     */
    void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception exception);
}
