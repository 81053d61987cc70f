package com.abedelazizshe.lightcompressorlibrary;

/**
 * Stand-in for LightCompressor's CompressionListener (not served): the callbacks of one
 * {@link VideoCompressor} run, all on the main thread.
 */
public interface CompressionListener {

    void onStart();

    /**
     * The destination file is complete.
     */
    void onSuccess();

    void onFailure(String failureMessage);

    /**
     * 0 to 100.
     */
    void onProgress(float progressPercent);

    void onCancelled();
}
