/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.AAIClient (the SDK is a local AAR,
 * not on Maven Central, with its own native libraries). Recognition is done by Tencent Cloud's ASR
 * service, which can't be reached from here: every recognition fails through the result listener's
 * onFailure with a ClientException, on the client's thread, before anything is recorded.
 */
package com.tencent.aai;

import android.content.Context;
import android.util.Log;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AAIClient {

    private static final String TAG = "AAIClient";

    /** Whom the requests would be signed for. */
    private final int appId;
    private final int projectId;
    private final String secretId;
    private final LocalCredentialProvider credentialProvider;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "AAIClient"));
    /** The recognition not ended yet, null when none. */
    private AudioRecognizeRequest current;

    public AAIClient(Context context, int appId, int projectId, String secretId,
                     LocalCredentialProvider credentialProvider) {
        this.appId = appId;
        this.projectId = projectId;
        this.secretId = secretId;
        this.credentialProvider = credentialProvider;
    }

    /**
     * Starts a recognition; it ends at once in resultListener.onFailure (the service can't be
     * reached), unless it is cancelled first. stateListener hears nothing: nothing is recorded.
     */
    public synchronized void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeConfiguration configuration) {
        if (executor.isShutdown()) {
            Log.w(TAG, "startAudioRecognize after release");
            return;
        }
        current = request;
        executor.execute(() -> {
            synchronized (AAIClient.this) {
                if (current != request) {
                    return;
                }
                current = null;
            }
            resultListener.onFailure(request, new ClientException("the ASR service can't be reached"), null, null);
        });
    }

    /**
     * Stops recording and lets the recognition end. Nothing is recorded here, so a recognition
     * still running ends in onFailure as it would have.
     */
    public synchronized void stopAudioRecognize() {
        Log.d(TAG, current == null ? "stopAudioRecognize: no recognition running" : "stopAudioRecognize: nothing recorded to stop");
    }

    /**
     * Ends the running recognition without any more callbacks; false when none was running.
     */
    public synchronized boolean cancelAudioRecognize() {
        boolean existed = current != null;
        current = null;
        return existed;
    }

    /** Ends the running recognition silently and stops the client's thread. */
    public synchronized void release() {
        current = null;
        executor.shutdownNow();
    }
}
