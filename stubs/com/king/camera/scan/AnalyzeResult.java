package com.king.camera.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for camera-scan's AnalyzeResult in its pre-1.2.0 form (the served 1.2.0 changed the
 * constructor): the analyser's result for one camera frame, with the frame itself. The frame is
 * turned into an upright Bitmap only when asked for.
 */
public class AnalyzeResult<T> {
    private final byte[] imageData;
    private final int imageFormat;
    private final FrameMetadata frameMetadata;
    private final T result;
    private Bitmap bitmap;

    /**
     * @param imageData   the frame, in {@code imageFormat} (NV21 or YUY2)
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
     * The frame as an upright Bitmap (JPEG round trip through YuvImage), or null when the format
     * is not NV21/YUY2 or the frame can't be decoded.
     */
    public Bitmap getBitmap() {
        if (bitmap == null && (imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.YUY2)) {
            int width = frameMetadata.width;
            int height = frameMetadata.height;
            YuvImage yuvImage = new YuvImage(imageData, imageFormat, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (yuvImage.compressToJpeg(new Rect(0, 0, width, height), 90, out)) {
                byte[] jpeg = out.toByteArray();
                Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                if (decoded != null && frameMetadata.rotation % 360 != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(frameMetadata.rotation);
                    decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                }
                bitmap = decoded;
            }
        }
        return bitmap;
    }
}
