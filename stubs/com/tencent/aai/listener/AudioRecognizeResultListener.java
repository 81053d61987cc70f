/*
 * Stand-in for Tencent Cloud real-time ASR SDK's com.tencent.aai.listener.AudioRecognizeResultListener
 * (a local AAR, not on Maven Central): the results of a recognition, on the client's thread.
 */
package com.tencent.aai.listener;

import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

public interface AudioRecognizeResultListener {

    /** A partial result of sentence seq, replaced by later ones for the same seq. */
    void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq);

    /** The final result of sentence seq. */
    void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq);

    /** The whole recognition ended; result is the full text. */
    void onSuccess(AudioRecognizeRequest request, String result);

    /** The recognition failed on the client (clientException) or the service (serverException, response). */
    void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException,
                   String response);
}
