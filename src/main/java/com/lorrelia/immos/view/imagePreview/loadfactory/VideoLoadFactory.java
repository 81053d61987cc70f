/*
 * Loads video previews with Glide without disk caching, shows failure drawables directly on the
 * ImageView, and supplies a new VideoPlayerLoad for each item.
 */
package com.lorrelia.immos.view.imagePreview.loadfactory;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrelia.immos.glide.GlideData;
import com.lorrelia.immos.view.imagePreview.interfaces.ImageViewLoadFactory;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;
import com.sj.base_core.util.L;

public class VideoLoadFactory implements ImageViewLoadFactory {
    @Override
    public void loadSillContent(ImageView imageView, Uri uri, String reportUrl) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Disk caching is off, so the preview frame is fetched each time; FIT_CENTER is set on
        // both the view and the request.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE);
        // A non-empty reportUrl is wrapped together with the Uri path in a GlideData, while a null
        // or empty one loads the Uri itself.
        if (!TextUtils.isEmpty(reportUrl)) {
            GlideData data = new GlideData(reportUrl, uri.getPath(), 4);
            Glide.with(imageView.getContext()).load(data).apply(options).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(uri).apply(options).into(imageView);
        }
    }

    @Override
    public void loadContentFail(ImageView imageView, int drawableResId) {
        L.e("loadContentFail");
        // The failure drawable is set without Glide and centered at its own size.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(drawableResId);
    }

    @Override
    public ContentLoader newContentLoader() {
        return new VideoPlayerLoad();
    }
}
