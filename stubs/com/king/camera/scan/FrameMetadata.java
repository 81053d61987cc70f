package com.king.camera.scan;

/**
 * Stand-in for camera-scan's FrameMetadata (the API before 1.2.0, which is the only served
 * version): size and rotation of an analysed camera frame.
 */
public class FrameMetadata {
    final int width;
    final int height;
    /** Clockwise degrees that turn the frame upright. */
    final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
