package com.lorrelia.immos.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The QR card the app draws is read back by the app's picture scan.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeHelperTest {

    @Test
    public void myQrCardSavedAsAPictureIsReadBackByThePictureScan() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // as MyQRCodeActivity makes it: the server's code, the default avatar in the middle
        String qrCode = "imqr-3f9a0c61d2e4";
        Bitmap card = QRCodeHelper.createQRCode(qrCode, 600, BitmapFactory.decodeResource(context.getResources(), R.drawable.av_user_null));
        assertNotNull(card);
        File picture = new File(context.getCacheDir(), "my_qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // as ScanActivity's gallery pick and PhotoFragment4's long press read a picture
        ScanBitmapResult result = QRCodeHelper.decodeQR(context, picture.getPath());

        assertEquals(1, result.scan.length);
        assertEquals(qrCode, result.scan[0].getShowResult());
        assertEquals(qrCode, result.scan[0].getOriginalValue());
        // PhotoFragment4 puts its marker on the code's centre
        Rect border = result.scan[0].getBorderRect();
        assertTrue(border.toString(), Math.abs(border.centerX() - result.bitmapWidth / 2) < 10);
        assertTrue(border.toString(), Math.abs(border.centerY() - result.bitmapHeight / 2) < 10);
    }
}
