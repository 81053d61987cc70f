package com.lorrelia.immos.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.melmetix.MiChat.utils.AES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GlideDataLoaderTest {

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
    public void anEncryptedImageReachesGlideDecrypted() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        byte[] image = new byte[3000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) i;
        }
        File plain = new File(dir, "photo.jpg");
        Files.write(plain.toPath(), image);
        File stored = new File(dir, "photo.enc");
        assertTrue(AES.AesEncrypt(plain, stored, "0123456789abcdef".getBytes()));

        Result result = load(new GlideData("0123456789abcdef", stored.getAbsolutePath(), 4));

        assertNull(result.failure);
        byte[] bytes = new byte[result.data.remaining()];
        result.data.get(bytes);
        assertArrayEquals(image, bytes);
    }

    @Test
    public void aMissingFileFailsTheLoad() {
        Result result = load(new GlideData("0123456789abcdef", "/nowhere/photo.enc", 4));

        assertNull(result.data);
        assertNotNull(result.failure);
    }
}
