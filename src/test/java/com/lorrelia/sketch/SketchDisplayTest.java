/*
 * Runs real image loads through displayImage on ImageViews, with Robolectric's native graphics, so
 * PNG bytes made from a filled bitmap decode to real pixels. Files are written to the app cache
 * dir, some encrypted with AES under KEY, and each request's Disposable is awaited by idling the
 * main looper until its job completes. The cases cover plain and encrypted files, error and
 * empty-URI drawables, sampling down to the view size, memory-cache hits, GIF detection and
 * resource ids. The shared singleton is reset after each test so cached images and loader state do
 * not carry over.
 */
package com.lorrelia.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.lorrelia.sketch.core.cache.CachePolicy;
import com.lorrelia.sketch.core.fetch.FileUriFetcher;
import com.lorrelia.sketch.core.request.DisplayResult;
import com.lorrelia.sketch.core.request.Disposable;
import com.melmetix.MiChat.utils.AES;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images shown through the app's displayImage calls, decoded for real (native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SketchDisplayTest {

    /**
     * Its bytes go to AES.AesEncrypt and the string itself to displayImage and isGif, so both
     * sides use the same key.
     */
    private static final String KEY = "0123456789abcdef";

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws IOException {
        // Without this reset, an image cached in one test could satisfy a request in the next.
        SketchSingleton.reset();
    }

    private static byte[] png(int width, int height, int color) {
        // One solid colour, so any pixel can be checked after decoding; PNG is lossless, so
        // quality 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private File write(String name, byte[] bytes) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
     * time so work posted back to it runs. The final idle delivers anything queued by the last
     * completion.
     */
    private static DisplayResult await(Disposable<DisplayResult> disposable) throws InterruptedException {
        for (int i = 0; i < 500 && !disposable.getJob().isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("request did not finish", disposable.getJob().isCompleted());
        // getCompleted would fail on an unfinished job, which the assertion just above rules out.
        return disposable.getJob().getCompleted();
    }

    private static Bitmap shownBitmap(ImageView view) {
        // Fails unless a BitmapDrawable is shown, so an error or placeholder drawable fails here.
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsALocalFile() throws Exception {
        File file = write("plain.png", png(40, 30, Color.BLUE));
        ImageView view = new ImageView(context);

        // No key and no configuration block: an unencrypted file loaded with default options.
        DisplayResult result = await(SingletonImageViewExtensionsKt.displayImage(view, file, null, null));

        assertTrue(result instanceof DisplayResult.Success);
        Bitmap bitmap = shownBitmap(view);
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // A pixel inside the image confirms the decode kept the colour.
        assertEquals(Color.BLUE, bitmap.getPixel(5, 5));
    }

    @Test
    public void decryptsWithTheKeyAndFailsWithoutIt() throws Exception {
        File file = write("secret.png", AES.AesEncrypt(png(20, 20, Color.GREEN), KEY.getBytes()));

        ImageView view = new ImageView(context);
        // With the key, the file is decrypted before it is decoded.
        DisplayResult result = await(SingletonImageViewExtensionsKt.displayImage(view, file, KEY, null));
        assertTrue(result instanceof DisplayResult.Success);
        assertEquals(Color.GREEN, shownBitmap(view).getPixel(3, 3));

        ColorDrawable error = new ColorDrawable(Color.RED);
        ImageView plainView = new ImageView(context);
        // The same encrypted file without a key fails to decode, so the error drawable set in the
        // request block is shown.
        DisplayResult failed = await(SingletonImageViewExtensionsKt.displayImage(plainView, file, null, request -> {
            request.error(error, null);
            return null;
        }));
        assertTrue(failed instanceof DisplayResult.Error);
        assertSame(error, plainView.getDrawable());
    }

    @Test
    public void emptyUriShowsTheEmptyUriDrawable() throws Exception {
        ColorDrawable error = new ColorDrawable(Color.RED);
        ColorDrawable empty = new ColorDrawable(Color.GRAY);
        ImageView view = new ImageView(context);

        // For an empty URI the test expects the second argument of error() to be shown, not the
        // first.
        DisplayResult result = await(SingletonImageViewExtensionsKt.displayImage(view, "", null, request -> {
            request.error(error, empty);
            return null;
        }));

        assertTrue(result instanceof DisplayResult.Error);
        assertSame(empty, view.getDrawable());
    }

    @Test
    public void samplesDownToTheViewSize() throws Exception {
        File file = write("big.png", png(800, 600, Color.WHITE));
        ImageView view = new ImageView(context);
        // Lays the view out at 100x100 so the request has a target size to sample to.
        view.layout(0, 0, 100, 100);

        await(SingletonImageViewExtensionsKt.displayImage(view, file, null, null));

        // 800x600 / 4 = 200x150 still covers 100x100; / 8 would not.
        assertEquals(200, shownBitmap(view).getWidth());
        assertEquals(150, shownBitmap(view).getHeight());
    }

    @Test
    public void memoryCacheServesARepeatAtOnceUnlessDisabled() throws Exception {
        File file = write("cached.png", png(10, 10, Color.BLACK));
        // The first load fills the memory cache.
        await(SingletonImageViewExtensionsKt.displayImage(new ImageView(context), file, null, null));

        Disposable<DisplayResult> cached = SingletonImageViewExtensionsKt.displayImage(new ImageView(context), file, null, null);
        // The repeat is checked without await: its job is already complete on return, so it was
        // served from memory.
        assertTrue(cached.getJob().isCompleted());

        Disposable<DisplayResult> fresh = SingletonImageViewExtensionsKt.displayImage(new ImageView(context), file, null, request -> {
            // With the memory cache disabled the image is loaded again, so this request has to be
            // awaited.
            request.memoryCachePolicy(CachePolicy.DISABLED);
            return null;
        });
        assertTrue(await(fresh) instanceof DisplayResult.Success);
    }

    @Test
    public void gifIsToldFromTheDecryptedHead() throws Exception {
        // Starts with the GIF signature bytes; the rest is not image data.
        byte[] gifHead = "GIF89a-rest-of-file".getBytes();
        // None of the file names ends in .gif, so detection has to come from the content.
        File plainGif = write("a.gif.bin", gifHead);
        File secretGif = write("b.bin", AES.AesEncrypt(gifHead, KEY.getBytes()));
        File png = write("c.bin", png(2, 2, Color.WHITE));

        assertTrue(FileUriFetcher.isGif(plainGif, null));
        // With the key, the head is decrypted first and the signature is found.
        assertTrue(FileUriFetcher.isGif(secretGif, KEY));
        // Without the key, the encrypted bytes do not show the signature.
        assertFalse(FileUriFetcher.isGif(secretGif, null));
        assertFalse(FileUriFetcher.isGif(png, null));
    }

    @Test
    public void resourceUriShowsTheDrawable() throws Exception {
        ImageView view = new ImageView(context);
        // The resource id is boxed as an Integer; this overload takes no key argument, only the
        // configuration block.
        DisplayResult result = await(SingletonImageViewExtensionsKt.displayImage(view,
                Integer.valueOf(android.R.drawable.ic_delete), request -> null));
        assertTrue(result instanceof DisplayResult.Success);
        assertNotNull(view.getDrawable());
    }
}
