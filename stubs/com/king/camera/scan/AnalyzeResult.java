package com.king.camera.scan;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;

/**
 * Stand-in for camera-scan's AnalyzeResult in its pre-1.2.0 form (the served 1.2.0 changed the
 * constructor): the analyser's result for one camera frame, with the frame itself. The frame is
 * turned into an upright Bitmap (BT.601 YUV to RGB) only when asked for.
 */
public class AnalyzeResult<T> {
    private final byte[] imageData;
    private final int imageFormat;
    private final FrameMetadata frameMetadata;
    private final T result;
    private Bitmap bitmap;

    /**
     * @param imageData   the frame, in {@code imageFormat} (the analysers give NV21)
     */
    public AnalyzeResult(byte[] imageData, int imageFormat, FrameMetadata frameMetadata, T result) {
        this.imageData = imageData;
        this.imageFormat = imageFormat;
        this.frameMetadata = frameMetadata;
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    /**
     * The frame (NV21) as an upright ARGB Bitmap, or null when it is in another format.
     */
    public Bitmap getBitmap() {
        if (bitmap == null && imageFormat == ImageFormat.NV21) {
            int width = frameMetadata.width;
            int height = frameMetadata.height;
            int[] argb = new int[width * height];
            int frameSize = width * height;
            for (int y = 0; y < height; y++) {
                int uvRow = frameSize + (y >> 1) * width;
                for (int x = 0; x < width; x++) {
                    int luma = (imageData[y * width + x] & 0xFF) - 16;
                    int v = (imageData[uvRow + (x & ~1)] & 0xFF) - 128;
                    int u = (imageData[uvRow + (x & ~1) + 1] & 0xFF) - 128;
                    float c = 1.164f * Math.max(luma, 0);
                    int r = clamp(c + 1.596f * v);
                    int g = clamp(c - 0.813f * v - 0.391f * u);
                    int b = clamp(c + 2.018f * u);
                    argb[y * width + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
                }
            }
            Bitmap decoded = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            if (frameMetadata.rotation % 360 != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(frameMetadata.rotation);
                decoded = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
            bitmap = decoded;
        }
        return bitmap;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
