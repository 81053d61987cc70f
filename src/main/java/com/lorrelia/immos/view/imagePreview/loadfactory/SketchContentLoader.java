/*
 * Wraps a Sketch zoom image view in a FrameLayout and decides how a previewed image is scaled and
 * whether touches stay with it. init builds the views and records the screen size.
 * onDownloadFileSuccess then marks GIFs. isLongImage uses that flag and the screen size to
 * classify the image as long in height or width, switch read mode and pick a scale type once.
 * dispatchTouchEvent and useTransitionApi read those long flags afterwards, so isLongImage should
 * run before them.
 */
package com.lorrelia.immos.view.imagePreview.loadfactory;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleObserver;

import com.blankj.utilcode.util.ScreenUtils;
import com.lorrelia.immos.view.imagePreview.interfaces.OnFantasyViewCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.OnTapCallback;
import com.lorrelia.immos.view.imagePreview.interfaces.loader.ContentLoader;
import com.lorrelia.sketch.core.fetch.FileUriFetcher;
import com.lorrelia.sketch.zoomimage.sketch.SketchZoomImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

public class SketchContentLoader implements ContentLoader, LifecycleObserver {
    /**
     * Inner view that displays the image; it is null until init, and the null guards below return
     * false or do nothing in that case.
     */
    private SketchZoomImageView sketchImageView;
    /**
     * Both long flags start false and are set only by isLongImage, so touch handling treats every
     * image as normal until that runs.
     */
    private boolean isLongHeightImage;
    private boolean isLongWidthImage;
    /**
     * Set from the downloaded file, and it must be known before isLongImage, because a GIF is
     * never classed as long.
     */
    private boolean isGif = false;
    private OnFantasyViewCallback onFantasyViewCallback;
    private int screenHeight;
    private int screenWidth;
    /**
     * Chosen on the first isLongImage call and kept afterwards, so later calls do not change the
     * scale type.
     */
    private ImageView.ScaleType scaleType;
    private FrameLayout frameLayout;

    @Override
    public void init(@NotNull Context context, @NotNull String url, @NotNull String originalUrl, int position, @NotNull OnFantasyViewCallback onFantasyViewCallback) {
        // The frame is the view handed out by providerView, and the zoom view inside it is what
        // providerRealView returns.
        frameLayout = new FrameLayout(context);
        sketchImageView = new SketchZoomImageView(context);
        frameLayout.addView(sketchImageView);
        // Screen size is read once here and used as the long-image thresholds.
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        this.onFantasyViewCallback = onFantasyViewCallback;
    }


    @Override
    public void pageChange(boolean isPageChanged) {

    }

    @Override
    public void dragging(int disPatch, int total, float percent) {

    }

    @Override
    public void backToNormal() {

    }

    @NotNull
    @Override
    public View providerView() {
        return frameLayout;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public ImageView providerRealView() {
        return sketchImageView;
    }

    @Nullable
    @Override
    public RectF getDisplayRect() {
        return null;
    }

    @Override
    public void beginBackToMin(boolean isTouch) {

    }

    @Override
    public boolean dispatchTouchEvent(@NotNull Boolean isTop, @NotNull Boolean isBottom, @NotNull Boolean isChangeUp, @NotNull Boolean isInMinZoom) {
        // For a long-height image, the top gives false and the bottom gives true; otherwise the
        // result is whether the view can still scroll down when isChangeUp is set, or up when it
        // is not.
        if (sketchImageView == null) return false;
        if (isLongHeightImage) {
            if (isTop) return false;
            else if (isBottom) return true;
            return sketchImageView.canScrollVertically(isChangeUp ? 1 : -1);
        } else if (isLongWidthImage) {
            //true left 拖出右边
            //flase right 拖出左边
            if (isTop && !isInMinZoom) return false;
            else if (isBottom) return !isTop;
        }
        // Normal images, and long-width ones not decided above, give false at the top and
        // otherwise depend on vertical scroll room.
        return !isTop && sketchImageView.canScrollVertically(isChangeUp ? 1 : -1);
    }

    @Override
    public boolean needReBuildSize() {
        return false;
    }

    @Override
    public boolean useTransitionApi() {
        // needReBuildSize is always false here, so only a long image turns this on.
        return isLongWidthImage || isLongHeightImage || needReBuildSize();
    }


    @Override
    public void loadAnimFinish() {

    }

    @Override
    public void setVideoLocalFilePath(@NotNull String reportUrl, @NotNull String originalUrl) {

    }

    @Override
    public void onDownloadFileSuccess(@NotNull File file, @NotNull String originalUrl) {
        // Runs before isLongImage so that the GIF flag can keep a GIF from being treated as long.
        isGif = FileUriFetcher.Companion.isGif(file, originalUrl);
    }

    @Override
    public boolean isLongImage(int width, int height) {
        if (sketchImageView == null) return false;
        // A non-GIF image counts as long only if it exceeds the screen along its longer side. For
        // example, with screenHeight 2400, a 1080x5000 image is long-height and gets CENTER_CROP.
        isLongHeightImage = !isGif && height > width && height > screenHeight;
        isLongWidthImage = !isGif && width > height && width > screenWidth;
        if (isLongHeightImage || isLongWidthImage) {
            // Read mode is set only for long images, with the matching direction.
            sketchImageView.setReadMode(isLongHeightImage, isLongWidthImage);
        }
        if (scaleType == null) {
            // A GIF records FIT_CENTER and returns false here without calling setScaleType.
            if (isGif) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
                return false;
            }
            if (isLongHeightImage) {
                scaleType = ImageView.ScaleType.CENTER_CROP;
            } else if (isLongWidthImage) {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            } else {
                scaleType = ImageView.ScaleType.FIT_CENTER;
            }
            sketchImageView.setScaleType(scaleType);
        }
        // On later calls the scale type stays as first chosen, but the long flags and this result
        // follow the new size.
        return isLongHeightImage || isLongWidthImage;
    }


    @Override
    public void onTapCallback(@NotNull OnTapCallback onTapCallback) {
        if (sketchImageView == null) return;
        // Every tap is forwarded with isVideo always false, and a null callback is skipped.
        sketchImageView.setOnViewTapListener((view, x, y) -> {
            if (onTapCallback != null) onTapCallback.onTap(view, x, y, false);
        });
    }

    @Override
    public void setOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
        if (sketchImageView == null) return;
        // The listener, possibly null, goes straight to the zoom view.
        sketchImageView.setOnLongClickListener(onLongClickListener);
    }

}
