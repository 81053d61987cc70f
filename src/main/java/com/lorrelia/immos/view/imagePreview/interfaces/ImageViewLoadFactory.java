/*
 * Contract for preview loading: draw a still preview into an ImageView, show a fallback drawable
 * on failure, and supply a new content loader per item.
 */
package com.lorrelia.immos.view.imagePreview.interfaces;

import android.net.Uri;
import android.widget.ImageView;

import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;

/**
 * 图片加载工厂
 * <p>
 * 1. loadSillContent的预览加载[不能做任何处理]
 * 2. loadContentFail当加载失败的时候
 * 3. newContentLoader返回-> ContentLoader
 **/
public interface ImageViewLoadFactory {
    void loadSillContent(ImageView imgView, Uri uri, String cacheKey);

    void loadContentFail(ImageView imgView, int responseId);

    ContentLoader newContentLoader();
}
