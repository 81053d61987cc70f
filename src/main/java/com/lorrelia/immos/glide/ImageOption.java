/*
 * Immutable load settings for GlideUtils: the Builder collects values through chained setters and
 * build copies them into final fields. Unset fields keep Java defaults, null, 0 or false, and
 * GlideUtils reads 0 and an empty url as not given.
 */
package com.lorrelia.immos.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * What GlideUtils loads and how: an url (or, when it is empty, the drawable resId), the target
 * ImageView or a BitmapListener, and the shape (circle, or corners of radiusDp).
 */
public class ImageOption {
    private final String url;
    /**
     * Loaded only when url is null or empty; GlideUtils then passes it to Glide unchanged, 0
     * included.
     */
    private final int resId;
    /**
     * GlideUtils reads the screen density from it to turn radiusDp into pixels, so it is needed
     * whenever radiusDp > 0 and roundAsCircle is false.
     */
    private final Context context;
    /**
     * Target of loadImage; loadImageAsBitmap ignores it and reports to bitmapListener.
     */
    private final ImageView imageView;
    /**
     * A resource id shown while loading; 0 means none.
     */
    private final int placeholder;
    private final int errorResourceId;
    /**
     * Wins over radiusDp: with both set, only circleCrop is applied.
     */
    private final boolean roundAsCircle;
    /**
     * In dp, e.g. 8 at density 2.5 gives a 20 px corner radius; 0 or less leaves the corners
     * unrounded.
     */
    private final float radiusDp;
    /**
     * May stay null; loadImageAsBitmap then loads the bitmap and drops it.
     */
    private final GlideUtils.BitmapListener bitmapListener;

    private ImageOption(Builder builder) {
        this.url = builder.url;
        this.resId = builder.resId;
        this.context = builder.context;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorResourceId = builder.errorResourceId;
        this.roundAsCircle = builder.roundAsCircle;
        this.radiusDp = builder.radiusDp;
        this.bitmapListener = builder.bitmapListener;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public Context getContext() {
        return context;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorResourceId() {
        return errorResourceId;
    }

    public boolean isRoundAsCircle() {
        return roundAsCircle;
    }

    public float getRadiusDp() {
        return radiusDp;
    }

    public GlideUtils.BitmapListener getBitmapListener() {
        return bitmapListener;
    }

    public static class Builder {
        private String url;
        private int resId;
        private Context context;
        private ImageView imageView;
        private int placeholder;
        private int errorResourceId;
        private boolean roundAsCircle;
        private float radiusDp;
        private GlideUtils.BitmapListener bitmapListener;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder resId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorResourceId(int errorResourceId) {
            this.errorResourceId = errorResourceId;
            return this;
        }

        public Builder roundAsCircle(boolean roundAsCircle) {
            this.roundAsCircle = roundAsCircle;
            return this;
        }

        public Builder radiusDp(float radiusDp) {
            this.radiusDp = radiusDp;
            return this;
        }

        public Builder bitmapListener(GlideUtils.BitmapListener bitmapListener) {
            this.bitmapListener = bitmapListener;
            return this;
        }

        /**
         * Nothing is checked here, so any combination of fields is accepted.
         */
        public ImageOption build() {
            return new ImageOption(this);
        }
    }
}
