/*
 * Loads previews through Sketch: still previews with every cache bypassed, failure drawables
 * centered and unscaled, and a new SketchContentLoader for each item.
 */
package com.lorrelia.immos.view.imagePreview.loadfactory;

import android.net.Uri;
import android.widget.ImageView;

import com.lorrelia.immos.view.imagePreview.interfaces.ImageViewLoadFactory;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;
import com.lorrelia.sketch.SingletonImageViewExtensionsKt;
import com.lorrelia.sketch.core.cache.CachePolicy;
import com.sj.base_core.util.L;

public class SketchImageLoadFactory implements ImageViewLoadFactory {
    @Override
    public void loadSillContent(ImageView imageView, Uri uri, String reportUrl) {
        L.i("view.id-->" + imageView.getId() + "uri-->" + uri);
        // Memory, result and download caches are all disabled, so each preview is fetched and
        // decoded afresh. EXIF orientation is still applied, and the resize is not applied to the
        // drawable.
        SingletonImageViewExtensionsKt.displayImage(imageView, uri, reportUrl, request -> {
            request.ignoreExifOrientation(false);
            request.resizeApplyToDrawable(false);
            request.memoryCachePolicy(CachePolicy.DISABLED);
            request.resultCachePolicy(CachePolicy.DISABLED);
            request.downloadCachePolicy(CachePolicy.DISABLED);
            return null;
        });
    }

    @Override
    public void loadContentFail(ImageView imageView, int drawableResId) {
        L.e("loadContentFail");
        // CENTER shows the failure drawable at its own size. The resource id goes to Sketch as the
        // image data with no request options.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        SingletonImageViewExtensionsKt.displayImage(imageView, Integer.valueOf(drawableResId), request -> null);
    }

    @Override
    public ContentLoader newContentLoader() {
        return new SketchContentLoader();
    }
}
