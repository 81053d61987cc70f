/*
 * Callback for an image load: it reports a failure, or the path of the loaded file.
 */
package com.lorrelia.immos.view.imagePreview.contract;

public interface ImgSimpleTarget {
    void onLoadFailed();
    void onResourceReady(String filePath);
}
