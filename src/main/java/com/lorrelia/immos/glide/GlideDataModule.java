package com.lorrelia.immos.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.nio.ByteBuffer;

/**
 * Registers GlideDataLoader with Glide. Glide finds this module through the manifest:
 * <meta-data android:name="com.lorrelia.immos.glide.GlideDataModule" android:value="GlideModule" />
 */
@SuppressWarnings("deprecation")
public class GlideDataModule implements GlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Glide's defaults are kept
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(GlideData.class, ByteBuffer.class, new GlideDataLoader.Factory());
    }
}
