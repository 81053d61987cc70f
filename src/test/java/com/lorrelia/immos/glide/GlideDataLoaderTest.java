/*
 * Tests GlideDataLoader, which reads a GlideData model naming an encrypted file and its key. One
 * test encrypts a small PNG with AES.AesEncrypt and loads it through Glide's full request path.
 * The other calls the loader's fetcher directly and collects its callback in Result.
 */
package com.lorrelia.immos.glide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.melmetix.MiChat.utils.AES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideDataLoaderTest {

    /**
     * Captures whichever of the two DataFetcher callbacks fires. load reads it straight after
     * loadData returns, so it relies on the fetcher reporting before it returns.
     */
    private static class Result implements DataFetcher.DataCallback<ByteBuffer> {
        ByteBuffer data;
        Exception failure;

        @Override
        public void onDataReady(@Nullable ByteBuffer data) {
            this.data = data;
        }

        @Override
        public void onLoadFailed(Exception e) {
            failure = e;
        }
    }

    private Result load(GlideData model) {
        ModelLoader.LoadData<ByteBuffer> loadData = new GlideDataLoader().buildLoadData(model, 100, 100, new Options());
        Result result = new Result();
        loadData.fetcher.loadData(Priority.NORMAL, result);
        return result;
    }

    @Test
    public void glideShowsAnEncryptedPictureThroughTheManifestModule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        File plain = new File(context.getFilesDir(), "picture.png");
        Files.write(plain.toPath(), png.toByteArray());
        File stored = new File(context.getFilesDir(), "picture.enc");
        // The same 16 bytes serve as the encryption key here and as the key string in the
        // GlideData model, so the loader can decrypt what was stored.
        assertTrue(AES.AesEncrypt(plain, stored, "0123456789abcdef".getBytes()));
        GlideData model = new GlideData("0123456789abcdef", stored.getAbsolutePath(), 4);

        // Glide blocks in get(), so it runs off the main thread while the main looper turns
        AtomicReference<Object> result = new AtomicReference<>();
        Thread loader = new Thread(() -> {
            try {
                // DiskCacheStrategy.NONE keeps Glide off its disk cache, so each run goes through
                // the loader and decryption again.
                result.set(Glide.with(context).asBitmap().load(model)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).submit().get());
            } catch (Exception e) {
                result.set(e);
            }
        });
        loader.start();
        // For up to 20 s, the test thread keeps idling the main looper, where Glide delivers its
        // results, and joins the loader in 10 ms steps so that get() can return.
        long deadline = System.currentTimeMillis() + 20000;
        while (loader.isAlive() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            loader.join(10);
        }

        // When the load failed, the message shows the exception instead of a bitmap.
        assertTrue("got " + result.get(), result.get() instanceof Bitmap);
        Bitmap shown = (Bitmap) result.get();
        assertEquals(8, shown.getWidth());
        // The picture comes back 8 px wide, unscaled, and its centre pixel (4, 3) is the original
        // blue, so the decrypted bytes decoded to the same picture.
        assertEquals(Color.BLUE, shown.getPixel(4, 3));
    }

    @Test
    public void aMissingFileFailsTheLoad() {
        Result result = load(new GlideData("0123456789abcdef", "/nowhere/photo.enc", 4));

        // A path that does not exist must end in onLoadFailed with no data.
        assertNull(result.data);
        assertNotNull(result.failure);
    }
}
