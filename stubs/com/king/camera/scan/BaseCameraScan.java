package com.king.camera.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.camera.scan.analyze.Analyzer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for camera-scan's BaseCameraScan in its pre-1.2.0 form, on CameraX: binds a Preview
 * (into the PreviewView) and an ImageAnalysis (keeping only the latest frame) of the back camera
 * to the activity's lifecycle. Each frame goes through the analyser on a worker thread; its
 * results and failures are posted to the callback on the main thread, while analysis is on; a
 * camera that can't be had is reported as a failure.
 */
public class BaseCameraScan<T> extends CameraScan<T> {
    private final ComponentActivity activity;
    private final PreviewView previewView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private ImageAnalysis imageAnalysis;
    private volatile Analyzer<T> analyzer;
    private volatile boolean analyzeImage = true;
    private boolean playBeep;
    private ToneGenerator toneGenerator;
    private View flashlightView;
    private OnScanResultCallback<T> callback;

    private final Analyzer.OnAnalyzeListener<AnalyzeResult<T>> analyzeListener = new Analyzer.OnAnalyzeListener<AnalyzeResult<T>>() {
        @Override
        public void onSuccess(AnalyzeResult<T> result) {
            mainHandler.post(() -> {
                if (!analyzeImage || callback == null) {
                    return;
                }
                if (playBeep) {
                    beep();
                }
                callback.onScanResultCallback(result);
            });
        }

        @Override
        public void onFailure(Exception e) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onScanResultFailure();
                }
            });
        }
    };

    public BaseCameraScan(ComponentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public CameraScan<T> bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    /**
     * Nothing here puts a touch listener on the preview view, so a pinch on it never zooms; the
     * library's BaseCameraScan can zoom the camera on a pinch over the preview.
     */
    @Override
    public void startCamera() {
        Context context = activity;
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                analyzeListener.onFailure(e);
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor, image -> {
                try {
                    Analyzer<T> current = analyzer;
                    if (analyzeImage && current != null) {
                        current.analyze(image, analyzeListener);
                    }
                } finally {
                    image.close();
                }
            });
            cameraProvider.unbindAll();
            try {
                camera = cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            } catch (IllegalArgumentException e) {
                // no back camera on the device
                analyzeListener.onFailure(e);
                return;
            }
            // Here the flashlight view only mirrors the torch state as its selected state; the
            // library's BaseCameraScan also shows or hides it from the ambient light sensor's
            // reading.
            if (flashlightView != null) {
                camera.getCameraInfo().getTorchState().observe(activity,
                        state -> flashlightView.setSelected(state != null && state == TorchState.ON));
            }
        }, ContextCompat.getMainExecutor(context));
    }

    @Override
    public void zoomTo(float ratio) {
        if (camera == null) {
            return;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        if (zoomState != null) {
            ratio = Math.max(zoomState.getMinZoomRatio(), Math.min(zoomState.getMaxZoomRatio(), ratio));
        }
        camera.getCameraControl().setZoomRatio(ratio);
    }

    @Override
    public void enableTorch(boolean torch) {
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(torch);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        if (camera == null) {
            return false;
        }
        Integer state = camera.getCameraInfo().getTorchState().getValue();
        return state != null && state == TorchState.ON;
    }

    @Override
    public void release() {
        analyzeImage = false;
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
        analysisExecutor.shutdown();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    private void beep() {
        if (toneGenerator == null) {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
