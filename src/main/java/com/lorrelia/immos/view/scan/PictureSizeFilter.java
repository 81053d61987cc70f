/*
 * Chooses a camera picture size and then a matching preview size against a portrait bound of
 * maxWidth by maxHeight, which is 1080 by 1920 by default. Camera sizes are read as landscape, so
 * each size's width is checked against maxHeight and its height against maxWidth.
 * findOptimalPicSize first narrows the list through filterSize, then picks the size whose sides
 * sit nearest the bound. findOptimalPreSize takes a chosen picture size and returns the preview
 * size whose aspect ratio matches it best. Both return null on a null or empty list.
 */
package com.lorrelia.immos.view.scan;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

public class PictureSizeFilter implements SizeFilter {

    public static final int DEF_MAX_WIDTH = 1080;
    public static final int DEF_MAX_HEIGHT = 1920;

    /**
     * Portrait bound: maxWidth is paired with a size's height and maxHeight with its width.
     */
    private final int maxWidth;
    private final int maxHeight;

    public PictureSizeFilter() {
        this(DEF_MAX_WIDTH, DEF_MAX_HEIGHT);
    }

    public PictureSizeFilter(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Camera.Size findOptimalPicSize(List<Camera.Size> pictureSizes, int screenWidth, int screenHeight) {
        List<Camera.Size> matchedSizes = filterSize(pictureSizes);
        if (matchedSizes == null || matchedSizes.isEmpty()) {
            return null;
        }

        // Height over width of a portrait screen, so it can be compared with a landscape size's
        // width over height.
        final float screenRatio = (float) screenHeight / (float) screenWidth;

        Camera.Size result = null;
        float minRatioDiff = Float.MAX_VALUE;
        int minWidthDiff = Integer.MAX_VALUE;
        int minHeightDiff = Integer.MAX_VALUE;

        for (Camera.Size s : matchedSizes) {
            float pictureRatio = (float) s.width / (float) s.height;
            float ratioDiff = Math.abs(pictureRatio - screenRatio);

            // The side nearest its bound is swapped into widthDiff. Example: 1280x720 gives
            // |1080-720|=360 and |1920-1280|=640, so widthDiff is 360 and heightDiff 640, while
            // 1920x1080 scores 0 and 0 and wins.
            int widthDiff = Math.abs(this.maxWidth - s.height);
            int heightDiff = Math.abs(this.maxHeight - s.width);
            if (widthDiff > heightDiff) {
                int tmp = widthDiff;
                widthDiff = heightDiff;
                heightDiff = tmp;
            }


            // Ranking is the smaller near-side gap, then the smaller far-side gap, then the ratio
            // closest to the screen's; on a full tie the earlier size is kept.
            if (widthDiff < minWidthDiff) {
                minRatioDiff = ratioDiff;
                minWidthDiff = widthDiff;
                minHeightDiff = heightDiff;
                result = s;
            } else if (widthDiff == minWidthDiff) {
                if (heightDiff < minHeightDiff) {
                    minRatioDiff = ratioDiff;
                    minHeightDiff = heightDiff;
                    result = s;
                } else if (heightDiff == minHeightDiff) {
                    if (ratioDiff < minRatioDiff) {
                        minRatioDiff = ratioDiff;
                        result = s;
                    }
                }
            }
        }

        return result;
    }

    @Override
    public Camera.Size findOptimalPreSize(List<Camera.Size> previewSizes, Camera.Size pictureSize, int screenWidth, int screenHeight) {
        if (previewSizes == null || previewSizes.isEmpty()) {
            return null;
        }

        // pictureSize must not be null. Areas are computed as long so that large products cannot
        // overflow int.
        final float realRatio = (float) pictureSize.width / (float) pictureSize.height;
        final long realArea = (long) pictureSize.width * (long) pictureSize.height;
        final long maxArea = (long) maxWidth * (long) maxHeight;

        Camera.Size result = null;
        float minRatioDiff = Float.MAX_VALUE;
        long minSizeDiff = Long.MAX_VALUE;
        long minMaxSideDiff = Long.MAX_VALUE;

        for (Camera.Size s : previewSizes) {
            float previewRatio = (float) s.width / (float) s.height;
            float ratioDiff = Math.abs(previewRatio - realRatio);

            long previewArea = (long) s.width * (long) s.height;
            long sizeDiff = Math.abs(realArea - previewArea);  // 相比较大小
            long maxSideDiff = Math.abs(maxArea - previewArea);

            // Ranking is the aspect ratio closest to the picture's, then the area closest to the
            // picture's, then the area closest to the bound's area. For a 1920x1080 picture,
            // 1280x720 has a ratio difference of 0 and beats 1440x1080 whatever their areas. Ties
            // need exactly equal float differences.
            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff;
                minSizeDiff = sizeDiff;
                minMaxSideDiff = maxSideDiff;
                result = s;
            } else if (ratioDiff == minRatioDiff) {
                if (sizeDiff < minSizeDiff) {
                    result = s;
                    minSizeDiff = sizeDiff;
                    minMaxSideDiff = maxSideDiff;
                } else if (sizeDiff == minSizeDiff) {
                    if (maxSideDiff < minMaxSideDiff) {
                        result = s;
                        minMaxSideDiff = maxSideDiff;
                    }
                }
            }
        }

        return result;
    }

    private List<Camera.Size> filterSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        List<Camera.Size> result = new ArrayList<>();
        List<Camera.Size> tmpSa = new ArrayList<>();
        for (Camera.Size s : sizes) {
            // Sizes fall into three tiers: within both bounds, over exactly one bound, or over
            // both, which are dropped. With the defaults, 1920x1080 fits, 2560x1080 is over only
            // on width, and 4000x3000 is dropped.
            if (s.width > this.maxHeight || s.height > this.maxWidth) {
                if (s.width > this.maxHeight && s.height > this.maxWidth) {
                    continue;
                }
                tmpSa.add(s);
            } else {
                result.add(s);
            }
        }
        if (!result.isEmpty()) {
            return result;
        }
        // If every size is over both bounds, the unfiltered input is returned so the caller still
        // has candidates.
        if (!tmpSa.isEmpty()) {
            return tmpSa;
        } else {
            return sizes;
        }
    }
}
