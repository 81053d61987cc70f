package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for EasyPhotos' ImageEngine (EasyPhotos is not served): how the album screens load
 * pictures; the app passes its Glide or Sketch engine.
 */
public interface ImageEngine {

    void loadPhoto(Context context, Uri photoUri, ImageView imageView);

    /**
     * The first frame only.
     */
    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height);

    /**
     * imageDrawable is shown when the url can't be loaded.
     */
    void setImageUrl(ImageView imageView, String imageUrl, Drawable imageDrawable);
}
