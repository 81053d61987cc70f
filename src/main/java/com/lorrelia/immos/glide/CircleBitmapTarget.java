/*
 * Masks each loaded bitmap to a circle at draw time: the bitmap is wrapped in a circular
 * RoundedBitmapDrawable instead of being cut into a new bitmap.
 */
package com.lorrelia.immos.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded bitmap in its ImageView as a circle.
 */
public class CircleBitmapTarget extends BitmapImageViewTarget {

    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // A null resource is handed to the base target unchanged, with no drawable built.
        if (resource == null) {
            super.setResource(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        drawable.setCircular(true);
        view.setImageDrawable(drawable);
    }
}
