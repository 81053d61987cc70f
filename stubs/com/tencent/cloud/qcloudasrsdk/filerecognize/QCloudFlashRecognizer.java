/*
 * Stand-in for Tencent Cloud flash-recognition SDK's
 * com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer (a local AAR, not on Maven
 * Central). It would send the audio file to Tencent Cloud's ASR service, which can't be reached from
 * here: every recognition ends in the listener with an IOException, on the main thread.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import java.io.IOException;

public class QCloudFlashRecognizer {

    /** Whom the requests would be signed for. */
    private final String appId;
    private final String secretId;
    private final String secretKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    /**
     * Returns at once; the callback then gets recognizeResult(this, null, IOException).
     */
    public void recognize(QCloudFlashRecognitionParams params) {
        mainHandler.post(() -> {
            QCloudFlashRecognizerListener listener = callback;
            if (listener != null) {
                listener.recognizeResult(this, null, new IOException("the ASR service can't be reached"));
            }
        });
    }

    /** Drops the callback and the results still to come. */
    public void clear() {
        callback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
