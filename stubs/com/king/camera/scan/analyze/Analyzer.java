package com.king.camera.scan.analyze;

import androidx.camera.core.ImageProxy;

import com.king.camera.scan.AnalyzeResult;

/**
 * Stand-in for camera-scan's Analyzer in its pre-1.2.0 form (1.2.0 changed the listener type):
 * analyses one camera frame and reports its result to the listener. Called on the camera's
 * analysis thread; the frame is closed after this returns.
 */
public interface Analyzer<T> {

    void analyze(ImageProxy imageProxy, OnAnalyzeListener<AnalyzeResult<T>> listener);

    interface OnAnalyzeListener<T> {

        void onSuccess(T result);

        void onFailure(Exception e);
    }
}
