package com.lorrelia.immos.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Loads images described by an ImageOption, and reaches Glide's disk cache.
 */
public class GlideUtils {

    private static volatile GlideUtils instance;

    /**
     * Result of loadImageAsBitmap. circle tells whether the bitmap was cut to a circle.
     */
    public interface BitmapListener {
        void onSuccess(Bitmap bitmap, boolean circle);

        void onFail();
    }

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        if (instance == null) {
            synchronized (GlideUtils.class) {
                if (instance == null) {
                    instance = new GlideUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Loads option's url (or its resId when the url is empty) into option's ImageView.
     */
    public void loadImage(Context context, ImageOption option) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(getModel(option));
        builder.apply(getRequestOptions(option)).into(option.getImageView());
    }

    /**
     * Loads as a bitmap and hands it to option's BitmapListener on the main thread.
     */
    public void loadImageAsBitmap(Context context, ImageOption option) {
        GlideUtils.BitmapListener listener = option.getBitmapListener();
        Glide.with(context).asBitmap().load(getModel(option))
                .apply(getRequestOptions(option))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.onSuccess(resource, option.isRoundAsCircle());
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null) {
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // the bitmap was handed over in onResourceReady; nothing is shown here
                    }
                });
    }

    /**
     * Path of url's file in Glide's disk cache, or null if it isn't cached. Blocks: call it off
     * the main thread.
     */
    public String getDiskCacheFileByUrl(String url, Context context) {
        try {
            File file = Glide.with(context).downloadOnly().load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(true))
                    .submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Blocks until Glide's disk cache is empty: call it off the main thread.
     */
    public void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    private Object getModel(ImageOption option) {
        return TextUtils.isEmpty(option.getUrl()) ? (Object) option.getResId() : option.getUrl();
    }

    private RequestOptions getRequestOptions(ImageOption option) {
        RequestOptions options = new RequestOptions();
        if (option.isRoundAsCircle()) {
            options = options.circleCrop();
        } else if (option.getRadiusDp() > 0) {
            float density = option.getContext().getResources().getDisplayMetrics().density;
            CornerTransform transform = new CornerTransform(option.getContext(), option.getRadiusDp() * density);
            options = options.transform(transform);
        }
        if (option.getPlaceholder() != 0) {
            options = options.placeholder(option.getPlaceholder());
        }
        if (option.getErrorResourceId() != 0) {
            options = options.error(option.getErrorResourceId());
        }
        return options;
    }
}
