package com.king.camera.scan;

import android.view.View;

import com.king.camera.scan.analyze.Analyzer;

/**
 * Stand-in for camera-scan's CameraScan in its pre-1.2.0 form: a camera preview whose frames go
 * through an {@link Analyzer}; each result goes to the {@link OnScanResultCallback}.
 * {@link BaseCameraScan} is the CameraX implementation.
 */
public abstract class CameraScan<T> {

    public abstract CameraScan<T> setAnalyzer(Analyzer<T> analyzer);

    /**
     * A beep on each result.
     */
    public abstract CameraScan<T> setPlayBeep(boolean playBeep);

    /**
     * The view shows the torch state as its selected state.
     */
    public abstract CameraScan<T> bindFlashlightView(View flashlightView);

    public abstract CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    /**
     * Frames are analysed only while this is true (the default).
     */
    public abstract CameraScan<T> setAnalyzeImage(boolean analyze);

    /**
     * Opens the back camera once the preview and the analysis are bound.
     */
    public abstract void startCamera();

    /**
     * Clamped to the camera's zoom range.
     */
    public abstract void zoomTo(float ratio);

    public abstract void enableTorch(boolean torch);

    public abstract boolean isTorchEnabled();

    /**
     * Unbinds the camera and stops the analysis.
     */
    public abstract void release();

    /**
     * Results come on the main thread.
     */
    public interface OnScanResultCallback<T> {

        void onScanResultCallback(AnalyzeResult<T> result);

        /**
         * The analyser failed on a frame, or the camera couldn't be opened.
         */
        void onScanResultFailure();
    }
}
