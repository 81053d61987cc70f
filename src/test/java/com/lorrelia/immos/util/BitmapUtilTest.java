/*
 * Builds a JPEG with an EXIF orientation that asks for a quarter turn, and checks that
 * BitmapUtil.getAdjustSize reports the width and height swapped, given either a file path or a
 * stream. The bounds are read first with inJustDecodeBounds, so options holds the stored 40 x 20
 * size, and getAdjustSize must combine it with the orientation to give 20 x 40. In the stream
 * case, the same stream has already been read for its bounds before it is passed in.
 */
package com.lorrelia.immos.util;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilTest {

    /** A 40 x 20 JPEG whose EXIF says "turn 90 degrees" (orientation 6). */
    private File rotatedJpeg() throws Exception {
        // The stored image is wider than it is high, so a swapped result can be told apart from an
        // unswapped one.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] jpeg = out.toByteArray();
        // APP1 segment: "Exif", little-endian TIFF header, one IFD entry 0x0112 SHORT = 6
        byte[] app1 = {
                (byte) 0xFF, (byte) 0xE1, 0x00, 0x22,
                'E', 'x', 'i', 'f', 0, 0,
                'I', 'I', 0x2A, 0x00, 0x08, 0x00, 0x00, 0x00,
                0x01, 0x00,
                0x12, 0x01, 0x03, 0x00, 0x01, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00};
        ByteArrayOutputStream withExif = new ByteArrayOutputStream();
        // The first two bytes are the JPEG start-of-image marker; the APP1 segment goes right
        // after them, ahead of the encoder's own segments, where EXIF readers look for it.
        withExif.write(jpeg, 0, 2);
        withExif.write(app1);
        withExif.write(jpeg, 2, jpeg.length - 2);
        // The path overload needs a real file, so the bytes are written to the app's cache folder.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        Files.write(file.toPath(), withExif.toByteArray());
        return file;
    }

    @Test
    public void aTurnedPhotoReportsItsShownSize() throws Exception {
        File file = rotatedJpeg();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is parsed and no pixels are decoded; outWidth and outHeight become 40
        // and 20.
        options.inJustDecodeBounds = true;
        byte[] bytes = Files.readAllBytes(file.toPath());
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // The result is {width, height}: the stored 40 x 20 turned a quarter gives 20 x 40.
        assertArrayEquals(new int[]{20, 40}, BitmapUtil.getAdjustSize(file.getPath(), options));
    }

    @Test
    public void aStreamAlreadyReadForItsBoundsIsRewoundForTheExif() throws Exception {
        // as the preview reads a decrypted file: bounds first, then the size
        InputStream stream = new ByteArrayInputStream(Files.readAllBytes(rotatedJpeg().toPath()));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This consumes the stream; a ByteArrayInputStream supports mark and reset, so
        // getAdjustSize can go back to its start to find the EXIF.
        BitmapFactory.decodeStream(stream, null, options);

        assertArrayEquals(new int[]{20, 40}, BitmapUtil.getAdjustSize(stream, options));
    }
}
