package com.lorrelia.immos.view.chatmessage.widgets.multifunctional.photo;

import android.hardware.camera2.CameraDevice;
import android.util.Size;

/**
 * Events of a Camera2Helper preview.
 */
public interface Camera2Listener {

    /**
     * The camera is open and previewing.
     *
     * @param displayOrientation degrees the frames must turn to look upright on the screen
     * @param isMirror           true for a front camera
     */
    void onCameraOpened(CameraDevice camera, String cameraId, Size previewSize, int displayOrientation, boolean isMirror);

    /**
     * One preview frame in YUV_420_888 planes; stride is the row stride of the y plane.
     */
    void onPreview(byte[] y, byte[] u, byte[] v, Size previewSize, int stride);

    void onCameraClosed();

    void onCameraError(Exception e);
}
