/*
 * Runs the app end to end under Robolectric to check that a favourite picture shows in its detail
 * screen. It first uploads a solid red PNG to the test server's file endpoint with an HTTP PUT,
 * and stores it as a favourite with FavorListTest.keepCarols. It then logs in and opens the
 * favourite from the Me tab's list. Last, it waits until the detail screen's image view holds a
 * loaded bitmap rather than the placeholder, and reads its centre pixel.
 */
package com.lorrelia.immos.view.favor.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.FavorListTest;
import com.melmetix.MiChat.vo.chat.child.MsgImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A favourite picture from the app's start: carol's picture, kept by alice on the stand-in, opens
 * from the Me tab's favourites to its detail, which shows the picture from the file store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FavorDetailPictureTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.favordetailpicture")
    public void aFavouritePictureShowsInItsDetail() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            // carol's red picture on the file store
            Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // Every pixel is filled, so any pixel of the shown copy should read red, whatever size
            // it is scaled to; PNG is lossless, and the quality argument of 100 does not change
            // that.
            red.eraseColor(Color.RED);
            MsgImage body = new MsgImage();
            // The URL is built on the server's file endpoint, so the PUT below and the app's later
            // load reach the same place.
            body.url = driver.stub.fileEndpoint() + "/chat-assets/chat/10003/red.png";
            body.width = 64;
            body.height = 64;
            // The favourite is only stored after this upload, so the picture is already there when
            // the detail screen asks for it.
            HttpURLConnection put = (HttpURLConnection) new URL(body.url).openConnection();
            put.setRequestMethod("PUT");
            put.setDoOutput(true);
            try (OutputStream out = put.getOutputStream()) {
                red.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A status other than 200 fails the test here, before any favourite is stored.
            assertEquals(200, put.getResponseCode());
            FavorListTest.keepCarols(driver, 40, body);

            Activity main = driver.loginToMain("alice", "alice123");
            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.iv_favor));
            RecyclerView list = main.findViewById(R.id.rv_favor);
            // waitFor polls the condition for up to 20000 ms and returns whether it came true; the
            // list fills after the favourites are fetched.
            assertTrue("the favourite listed", AppDriver.waitFor(() -> list.findViewById(R.id.iv_m_f_image) != null, 20000));
            AppDriver.tap(AppDriver.clickable(list.findViewById(R.id.iv_m_f_image)));
            // driver.next returns the activity started from the main screen, which must be the
            // favourite's detail.
            Activity detail = driver.next(main);
            assertEquals(FavorDetailActivity.class, detail.getClass());
            ImageView picture = detail.findViewById(R.id.iv_f_d_c_image);
            // the placeholder (ic_image_default) is a BitmapDrawable too: wait past it
            assertTrue("the picture loaded", AppDriver.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                    && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.ic_image_default, 20000));
            // The cast is valid only because the wait above has already checked the drawable's
            // type.
            Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
            // The centre is sampled, e.g. at 32,32 for a 64 by 64 bitmap, so that edges added by
            // scaling do not matter.
            assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }
}
