package com.lorrelia.immos.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.melmetix.MiChat.utils.AES;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Loads a GlideData: decrypts its file into memory and hands the bytes to Glide as a ByteBuffer,
 * so the image, GIF and video-frame decoders of Glide all apply.
 */
public class GlideDataLoader implements ModelLoader<GlideData, ByteBuffer> {

    @Nullable
    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull GlideData glideData, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(glideData), new Fetcher(glideData));
    }

    @Override
    public boolean handles(@NonNull GlideData glideData) {
        return true;
    }

    private static class Fetcher implements DataFetcher<ByteBuffer> {
        private final GlideData data;

        Fetcher(GlideData data) {
            this.data = data;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            // AesDecryptInputStream2 gives null when the file can't be read or decrypted
            byte[] bytes = AES.AesDecryptInputStream2(new File(data.getPath()), data.getEncryptKey());
            if (bytes == null) {
                callback.onLoadFailed(new IOException("decrypt failed: " + data.getPath()));
            } else {
                callback.onDataReady(ByteBuffer.wrap(bytes));
            }
        }

        @Override
        public void cleanup() {
            // the bytes live in memory only
        }

        @Override
        public void cancel() {
            // decryption runs in one step and can't be stopped halfway
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory implements ModelLoaderFactory<GlideData, ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<GlideData, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new GlideDataLoader();
        }

        @Override
        public void teardown() {
            // nothing held
        }
    }
}
