package com.lorrelia.immos.view.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.scan.QRCodeHelper;
import com.lorrelia.immos.view.scan.ScanBitmapResult;
import com.melmetix.MiChat.protobuf.MiChatQRCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import imstub.RawPeer;

/**
 * My QR code, opened as alice does it (Me tab, the QR button), draws a code that the app's picture
 * scan reads back as alice's code; Save puts the picture in the album, and the saved picture reads
 * back as the same code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MyQRCodeTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.myqr")
    public void myQrCodeDrawsAlicesCodeAndSaveStoresIt() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            AppDriver.tap(main.findViewById(R.id.clMine));
            ArrayList<View> qrButton = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(qrButton, main.getString(R.string.my_qrcode), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            AppDriver.tap(qrButton.get(0));
            Activity card = driver.next(main);
            assertEquals(MyQRCodeActivity.class, card.getClass());

            ImageView code = card.findViewById(R.id.iv_qrcode);
            assertTrue("a code drawn", AppDriver.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 20000));
            assertTrue(AppDriver.waitFor(() -> AppDriver.visibleText(card).contains("Alice"), 20000));
            // what the screen shows, read as the app reads a picture
            Bitmap shown = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
            code.draw(new Canvas(shown));
            ScanBitmapResult read = QRCodeHelper.decodeQR(card, shown);
            assertNotNull(read);
            assertEquals(1, read.scan.length);
            String shownCode = read.scan[0].getOriginalValue();

            // bob scans it: the stand-in knows it as alice's code
            try (RawPeer bob = driver.peer(10002, "bob123")) {
                bob.send(9500, 9502, MiChatQRCode.ScanQRCodeReq.newBuilder().setQrCode(shownCode).build());
                RawPeer.Pack answer = bob.await(9500, 9503, 5000);
                assertNotNull(answer);
                MiChatQRCode.MiChatQRResult info = answer.as(MiChatQRCode.ScanQRCodeRsp.parser()).getQrInfo();
                assertEquals(MiChatQRCode.EnumQRCodeType.EM_QR_TYPE_USER_VALUE, info.getQrType());
                assertEquals("10001", info.getQrValue());
            }

            // Save: the picture goes to the album (DCIM) and reads back as the same code
            AppDriver.tap(card.findViewById(R.id.tv_save_qr));
            assertEquals(card.getString(R.string.is_save_to_album_succ), AppDriver.latestToast());
            try (Cursor saved = card.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA}, null, null, null)) {
                assertNotNull(saved);
                assertEquals(1, saved.getCount());
                saved.moveToFirst();
                assertTrue(saved.getString(0), saved.getString(0).startsWith("DCIM"));
                ScanBitmapResult again = QRCodeHelper.decodeQR(card, saved.getString(1));
                assertEquals(1, again.scan.length);
                assertEquals(shownCode, again.scan[0].getOriginalValue());
            }
        }
    }
}
