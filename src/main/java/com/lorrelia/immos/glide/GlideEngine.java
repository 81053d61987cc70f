/*
 * Serves EasyPhotos' picture loading through Glide from one lazily made shared instance. Each
 * method builds a single Glide request: photos and animated GIFs cross-fade in, a GIF can be shown
 * as its still bitmap, and getCacheBitmap waits for a decoded bitmap.
 */
package com.lorrelia.immos.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.concurrent.ExecutionException;

/**
 * EasyPhotos' image engine on Glide: how the album and the previews load their pictures.
 */
public class GlideEngine implements ImageEngine {

    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        // Double-checked locking: volatile lets the unlocked check see a fully built instance, and
        // the check under the lock stops two threads each making one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * First frame only, for the album grid.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asBitmap().load(gifUri).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(gifUri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Blocks until the bitmap is decoded at width x height (called off the main thread); null if
     * it can't be loaded.
     */
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) {
        try {
            // get() waits on the calling thread; a failed load surfaces as ExecutionException.
            return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
        } catch (ExecutionException e) {
            return null;
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, cleared when get() threw, so the caller's thread
            // still sees the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public void setImageUrl(@NonNull ImageView imageView, @NonNull String imageUrl, @Nullable Drawable imageDrawable) {
        // with(imageView) ties the request to the view's host; imageDrawable, which may be null,
        // is shown only if the load fails.
        Glide.with(imageView).load(imageUrl).error(imageDrawable).into(imageView);
    }
}
