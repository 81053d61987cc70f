package com.lorrelia.immos.util;

import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image sizes as they are shown, i.e. after the EXIF rotation.
 */
public class BitmapUtil {

    /**
     * options holds the decoded bounds of the file at path; width and height come back swapped
     * when the EXIF orientation turns the image by 90 or 270 degrees.
     */
    public static int[] getAdjustSize(String path, BitmapFactory.Options options) {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return adjust(options, orientation);
    }

    /**
     * Same for an image read from stream; a stream that supports mark is rewound to its mark
     * first, since decoding the bounds has read it.
     */
    public static int[] getAdjustSize(InputStream stream, BitmapFactory.Options options) {
        int orientation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            if (stream.markSupported()) {
                stream.reset();
            }
            orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return adjust(options, orientation);
    }

    private static int[] adjust(BitmapFactory.Options options, int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSPOSE:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return new int[]{options.outHeight, options.outWidth};
            default:
                return new int[]{options.outWidth, options.outHeight};
        }
    }
}
