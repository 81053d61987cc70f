/*
 * Shows a camera2 preview on a TextureView. A Builder collects the view, listener and size limits.
 * start() starts a background HandlerThread and opens the camera, at once or from the surface
 * listener, and the device callback then builds a capture session with a repeating preview
 * request. cameraLock, a one-permit semaphore, is held from just before the open request until the
 * device callback answers, so closeCamera, which takes the same permit, waits for an open in
 * flight. With a listener set, an ImageReader becomes a second output, and each frame reaches
 * onPreview on the background thread; release() comes last because it ends the thread that
 * receives every callback.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Live camera preview on a TextureView through camera2, used for the camera cell of the album
 * grid. start() opens the camera (once the TextureView has its surface), stop() closes it,
 * release() also ends the camera thread. With a listener set, each preview frame is handed over
 * as YUV planes.
 */
public class Camera2Helper {

    private static final String TAG = "Camera2Helper";

    private final Context context;
    private final TextureView textureView;
    private final Camera2Listener camera2Listener;
    private final String specificCameraId;
    private final Point maxPreviewSize;
    private final Point minPreviewSize;
    private final Point previewViewSize;
    private final int rotation;

    /**
     * Taken in openCamera before the open request; given back by onOpened, onDisconnected, onError
     * or a failing openCamera call, so closeCamera cannot run between the request and its result.
     */
    private final Semaphore cameraLock = new Semaphore(1);
    private HandlerThread backgroundThread;
    /**
     * Receives every device, session and ImageReader callback; it is null before the first start()
     * and after release().
     */
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    private Surface previewSurface;
    private String cameraId;
    private Size previewSize;
    /**
     * The surface listener opens the camera only while this is true, so a surface that arrives
     * after stop() opens nothing.
     */
    private boolean started = false;

    private Camera2Helper(Builder builder) {
        context = builder.context;
        textureView = builder.previewDisplayView;
        camera2Listener = builder.camera2Listener;
        specificCameraId = builder.specificCameraId;
        maxPreviewSize = builder.maxPreviewSize;
        minPreviewSize = builder.minPreviewSize;
        previewViewSize = builder.previewViewSize;
        rotation = builder.rotation;
    }

    /**
     * Registered only when start() finds the TextureView still without a surface.
     */
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (started) {
                openCamera();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The camera is closed before the surface goes away; returning true lets the
            // TextureView release the SurfaceTexture itself.
            closeCamera();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Opens the camera now, or as soon as the TextureView is on screen. Repeated calls do nothing.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        // The thread must exist before openCamera, because its handler gets the device callback;
        // after stop() a new start() reuses the running thread, since startBackgroundThread
        // returns early.
        startBackgroundThread();
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    /**
     * Closes the camera; start() opens it again.
     */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        closeCamera();
    }

    /**
     * Closes the camera and ends its thread.
     */
    public synchronized void release() {
        // stop() runs first, so the camera closes while its thread still runs; the listener is
        // then cleared so the TextureView no longer calls into this helper.
        stop();
        textureView.setSurfaceTextureListener(null);
        stopBackgroundThread();
    }

    private void startBackgroundThread() {
        if (backgroundThread != null) {
            return;
        }
        backgroundThread = new HandlerThread(TAG);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread == null) {
            return;
        }
        // quitSafely lets callbacks already queued finish. join then waits for the thread to end,
        // and an interrupt is flagged again, not dropped.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        backgroundThread = null;
        backgroundHandler = null;
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            cameraId = chooseCameraId(manager);
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The size is fixed before the open, because createPreviewSession sizes the texture
            // buffer and the ImageReader from it.
            previewSize = choosePreviewSize(map.getOutputSizes(SurfaceTexture.class));
            // Waits up to 2500 ms for an earlier open or close to free the permit; a timeout goes
            // to the outer catch and is reported like any other failure.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                manager.openCamera(cameraId, deviceStateCallback, backgroundHandler);
            } catch (Exception e) {
                cameraLock.release();
                throw e;
            }
        } catch (Exception e) {
            // Every failure while opening ends here: no camera, a timeout or a refused open. It is
            // logged and given to onCameraError, and start() sees no exception.
            L.e(TAG + " openCamera " + e);
            if (camera2Listener != null) {
                camera2Listener.onCameraError(e);
            }
        }
    }

    /**
     * The wanted camera when there is one, else the first back camera, else the first camera.
     */
    private String chooseCameraId(CameraManager manager) throws CameraAccessException {
        String[] ids = manager.getCameraIdList();
        if (ids.length == 0) {
            throw new IllegalStateException("no camera");
        }
        // A wanted id that the device does not list is passed over, not treated as an error.
        if (specificCameraId != null && Arrays.asList(ids).contains(specificCameraId)) {
            return specificCameraId;
        }
        for (String id : ids) {
            // Each id costs one characteristics lookup; any camera not facing back is skipped.
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        return ids[0];
    }

    /**
     * The size between the min and max preview sizes whose shape is closest to the view's; the
     * largest size when none lies between them.
     */
    private Size choosePreviewSize(Size[] sizes) {
        Size best = null;
        // Long side over short side, so a portrait or a landscape view gives the same ratio. It is
        // 0 when no usable view size was set, which makes every diff 0 and leaves the choice to
        // area alone.
        float viewRatio = previewViewSize != null && previewViewSize.x > 0 && previewViewSize.y > 0
                ? (float) Math.max(previewViewSize.x, previewViewSize.y) / Math.min(previewViewSize.x, previewViewSize.y)
                : 0f;
        float bestDiff = Float.MAX_VALUE;
        for (Size size : sizes) {
            int area = size.getWidth() * size.getHeight();
            // Example: a max of 1920x1080 gives a limit of 2073600 pixels, so 2560x1440 (3686400)
            // is skipped; the min check works the same way from below.
            if (maxPreviewSize != null && area > maxPreviewSize.x * maxPreviewSize.y) {
                continue;
            }
            if (minPreviewSize != null && area < minPreviewSize.x * minPreviewSize.y) {
                continue;
            }
            float ratio = (float) Math.max(size.getWidth(), size.getHeight()) / Math.min(size.getWidth(), size.getHeight());
            // Example: view 1080x2340 gives 2.1667. Size 1920x1080 gives 1.7778, diff 0.3889, and
            // 1440x1080 gives 1.3333, diff 0.8333, so 1920x1080 is kept.
            float diff = viewRatio > 0 ? Math.abs(ratio - viewRatio) : 0f;
            // On an equal diff the larger area wins.
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && area > best.getWidth() * best.getHeight())) {
                best = size;
                bestDiff = diff;
            }
        }
        // Reached when the limits exclude every size; an empty sizes array leaves best null.
        if (best == null) {
            for (Size size : sizes) {
                if (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
        }
        return best;
    }

    private final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            try {
                createPreviewSession();
            } finally {
                // Freed in finally, so an unchecked exception from createPreviewSession cannot
                // leave closeCamera blocked.
                cameraLock.release();
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // The device is closed and dropped here, and the listener hears onCameraClosed,
            // without closeCamera being called.
            cameraLock.release();
            camera.close();
            cameraDevice = null;
            if (camera2Listener != null) {
                camera2Listener.onCameraClosed();
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            cameraLock.release();
            camera.close();
            cameraDevice = null;
            if (camera2Listener != null) {
                // Only the camera2 error code is passed on, inside the message text.
                camera2Listener.onCameraError(new Exception("camera error " + error));
            }
        }
    };

    private void createPreviewSession() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The surface may be gone, or the device closed, by the time the open completes; then
            // no session is built.
            if (texture == null || cameraDevice == null) {
                return;
            }
            // The camera writes frames at previewSize; the TextureView scales them to its own
            // bounds.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            previewSurface = surface;
            final CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(surface);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            Surface[] outputs;
            if (camera2Listener != null) {
                // Same size as the preview, YUV_420_888, with at most 2 images held at once.
                imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
                imageReader.setOnImageAvailableListener(this::deliverFrame, backgroundHandler);
                // Added to the repeating request, so each preview frame also reaches the reader.
                requestBuilder.addTarget(imageReader.getSurface());
                outputs = new Surface[]{surface, imageReader.getSurface()};
            } else {
                outputs = new Surface[]{surface};
            }

            cameraDevice.createCaptureSession(Arrays.asList(outputs), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The device may have closed while the session was being configured; such a
                    // session is not kept.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(requestBuilder.build(), null, backgroundHandler);
                        if (camera2Listener != null) {
                            // Reported only once the repeating request runs; facing and
                            // orientation are read again from cameraId.
                            camera2Listener.onCameraOpened(cameraDevice, cameraId, previewSize, displayOrientation(), isFrontCamera());
                        }
                    } catch (CameraAccessException e) {
                        if (camera2Listener != null) {
                            camera2Listener.onCameraError(e);
                        }
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    if (camera2Listener != null) {
                        camera2Listener.onCameraError(new Exception("preview session configure failed"));
                    }
                }
            }, backgroundHandler);
        } catch (CameraAccessException e) {
            if (camera2Listener != null) {
                camera2Listener.onCameraError(e);
            }
        }
    }

    private void deliverFrame(ImageReader reader) {
        // Takes the newest frame and drops older ones; it is null when no new frame has arrived.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        try {
            Image.Plane[] planes = image.getPlanes();
            // The planes are copied because the image is closed in finally. The Y row stride goes
            // along because rows may be padded past the width; the U and V strides are not passed.
            byte[] y = toBytes(planes[0].getBuffer());
            byte[] u = toBytes(planes[1].getBuffer());
            byte[] v = toBytes(planes[2].getBuffer());
            camera2Listener.onPreview(y, u, v, previewSize, planes[0].getRowStride());
        } finally {
            // Each image must be closed: the reader holds at most two, and it stops delivering
            // frames while they are held.
            image.close();
        }
    }

    private static byte[] toBytes(ByteBuffer buffer) {
        // Copies from the buffer's position to its limit and moves the position to the end.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    private boolean isFrontCamera() {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
            return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        } catch (CameraAccessException e) {
            return false;
        }
    }

    /**
     * Degrees the sensor image turns to be upright for the screen rotation given to the builder.
     */
    private int displayOrientation() {
        int sensorOrientation = 0;
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Integer value = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = value == null ? 0 : value;
        } catch (CameraAccessException e) {
            L.e(TAG + " sensor orientation " + e);
        }
        // rotation is 0 to 3, so degrees is 0, 90, 180 or 270.
        int degrees = rotation * 90;
        if (isFrontCamera()) {
            // Example, front camera: sensor 270 and rotation 1 give (270+90)%360 = 0, then
            // (360-0)%360 = 0. Back camera: sensor 90 and rotation 0 give (90-0+360)%360 = 90.
            return (360 - (sensorOrientation + degrees) % 360) % 360;
        }
        return (sensorOrientation - degrees + 360) % 360;
    }

    private void closeCamera() {
        try {
            // Blocks until any open in flight has been answered, so the session and device seen
            // here are settled.
            cameraLock.acquire();
            // The session closes before the device; the reader and the preview surface close after
            // it, once nothing writes to them.
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
                if (camera2Listener != null) {
                    // Sent only when a device was actually open.
                    camera2Listener.onCameraClosed();
                }
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            cameraLock.release();
        }
    }

    public static final class Builder {
        private Context context;
        private TextureView previewDisplayView;
        private Camera2Listener camera2Listener;
        private String specificCameraId;
        private Point maxPreviewSize;
        private Point minPreviewSize;
        private Point previewViewSize;
        private int rotation;

        public Builder() {
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder previewOn(TextureView textureView) {
            this.previewDisplayView = textureView;
            return this;
        }

        public Builder cameraListener(Camera2Listener listener) {
            this.camera2Listener = listener;
            return this;
        }

        /**
         * Camera to open, e.g. "0"; a missing id falls back to the back camera.
         */
        public Builder specificCameraId(String cameraId) {
            this.specificCameraId = cameraId;
            return this;
        }

        public Builder maxPreviewSize(Point size) {
            this.maxPreviewSize = size;
            return this;
        }

        public Builder minPreviewSize(Point size) {
            this.minPreviewSize = size;
            return this;
        }

        public Builder previewViewSize(Point size) {
            this.previewViewSize = size;
            return this;
        }

        /**
         * Screen rotation, a Surface.ROTATION_* value.
         */
        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Camera2Helper build() {
            // Only these two are required; the other settings may stay unset, where null means no
            // limit or no listener and rotation defaults to 0.
            if (context == null || previewDisplayView == null) {
                throw new IllegalStateException("context and previewOn are required");
            }
            return new Camera2Helper(this);
        }
    }
}
