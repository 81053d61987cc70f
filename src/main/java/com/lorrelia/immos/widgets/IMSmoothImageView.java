package com.lorrelia.immos.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.view.imagePreview.contract.ImgSimpleTarget;
import com.lxj.xpopup.photoview.PhotoView;

/**
 * Zoomable preview image that grows out of the thumbnail it was opened from (transformIn) and
 * shrinks back into it (transformOut). With drag on, pulling the unzoomed image down moves and
 * shrinks it and reports a background alpha; let go past the sensitivity share of the height, it
 * asks to be closed, else it springs back. Images are loaded from a URL or path through the chat
 * file cache.
 */
public class IMSmoothImageView extends PhotoView {

    private static final long TRANSFORM_DURATION_MS = 300;

    /**
     * Which way a transform ran.
     */
    public enum Status {
        STATE_IN, STATE_OUT
    }

    private Rect thumbRect;
    private String cacheFolder;
    private ImgSimpleTarget imageResourceReadyCallBack;
    private OnAlphaChangeListener alphaChangeListener;
    private OnTransformOutListener transformOutListener;
    private boolean isDrag;
    private float sensitivity;
    private ValueAnimator transformAnimator;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean isDragging;

    public IMSmoothImageView(Context context) {
        this(context, null);
    }

    public IMSmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Transforms and drags scale and move the view from its top left corner.
        setPivotX(0f);
        setPivotY(0f);
    }

    /**
     * @param isDrag      whether the image can be pulled down to close it
     * @param sensitivity share of the view height (0..1) the image must be pulled to close it
     */
    public void setDrag(boolean isDrag, float sensitivity) {
        this.isDrag = isDrag;
        this.sensitivity = sensitivity;
    }

    /**
     * @param thumbRect the thumbnail's rect on screen, as from getGlobalVisibleRect
     */
    public void setThumbRect(Rect thumbRect) {
        this.thumbRect = thumbRect;
    }

    /**
     * @param cacheFolder chat folder that loaded files are cached in
     */
    public void setCacheFolder(String cacheFolder) {
        this.cacheFolder = cacheFolder;
    }

    /**
     * The callback of the next loadURL.
     */
    public void setImageResourceReadyCallBack(ImgSimpleTarget imageResourceReadyCallBack) {
        this.imageResourceReadyCallBack = imageResourceReadyCallBack;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener alphaChangeListener) {
        this.alphaChangeListener = alphaChangeListener;
    }

    public void setTransformOutListener(OnTransformOutListener transformOutListener) {
        this.transformOutListener = transformOutListener;
    }

    /**
     * Loads a web URL (downloaded into the cache folder) or a local path and shows it; the ready
     * callback set before this call hears the local path or the failure.
     */
    public void loadURL(String url) {
        final ImgSimpleTarget target = imageResourceReadyCallBack;
        UtilIMFile.downChatFile(url, cacheFolder, null, new SimpleFileLoadCallback() {
            @Override
            public void onUISuccess(String path) {
                Bitmap bitmap = decodeForScreen(path);
                if (bitmap == null) {
                    if (target != null) {
                        target.onLoadFailed();
                    }
                    return;
                }
                setImageBitmap(bitmap);
                if (target != null) {
                    target.onResourceReady(path);
                }
            }

            @Override
            public void onUIFail(int errCode, String errInfo) {
                if (target != null) {
                    target.onLoadFailed();
                }
            }

            @Override
            public void onUIProgress(int progress, String progressType) {
                // No progress is shown here; the screen shows its own.
            }
        });
    }

    /**
     * Decodes the file no larger than about twice the screen, which is enough to zoom into.
     */
    private Bitmap decodeForScreen(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int limit = 2 * Math.max(dm.widthPixels, dm.heightPixels);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > limit) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * @return whether the image is not zoomed in
     */
    public boolean checkMinScale() {
        return getScale() <= getMinimumScale() + 0.01f;
    }

    /**
     * Grows the image from the thumbnail rect to its place. Without a thumbnail rect or an image
     * it is shown in place at once. A null listener only stops a running transform.
     */
    public void transformIn(onTransformListener listener) {
        cancelTransform();
        if (listener == null) {
            return;
        }
        if (getWidth() == 0) {
            // Not laid out yet, so the image rect is not known: try once more after layout.
            post(() -> growFromThumb(listener));
            return;
        }
        growFromThumb(listener);
    }

    private void growFromThumb(onTransformListener listener) {
        float[] thumb = thumbTransform();
        if (thumb == null) {
            resetTransform();
            listener.onTransformCompleted(Status.STATE_IN);
            return;
        }
        setTransform(thumb[0], thumb[1], thumb[2], thumb[3]);
        animateTransform(new float[]{1f, 1f, 0f, 0f}, () -> listener.onTransformCompleted(Status.STATE_IN));
    }

    /**
     * Shrinks the image from where it is now into the thumbnail rect. Without a thumbnail rect or
     * an image the listener hears onErrOut. A null listener only stops a running transform.
     */
    public void transformOut(onTransformListener listener) {
        cancelTransform();
        if (listener == null) {
            return;
        }
        float[] thumb = thumbTransform();
        if (thumb == null) {
            listener.onErrOut();
            return;
        }
        animateTransform(thumb, () -> listener.onTransformCompleted(Status.STATE_OUT));
    }

    /**
     * @return scaleX, scaleY, translationX and translationY that put the shown image onto the
     * thumbnail rect, null if there is no rect or no image
     */
    private float[] thumbTransform() {
        Drawable drawable = getDrawable();
        if (thumbRect == null || thumbRect.isEmpty() || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        // The image as fitted (centred, whole) in the view.
        float fit = Math.min(getWidth() / (float) drawable.getIntrinsicWidth(),
                getHeight() / (float) drawable.getIntrinsicHeight());
        float imageWidth = drawable.getIntrinsicWidth() * fit;
        float imageHeight = drawable.getIntrinsicHeight() * fit;
        RectF image = new RectF((getWidth() - imageWidth) / 2f, (getHeight() - imageHeight) / 2f, 0, 0);
        image.right = image.left + imageWidth;
        image.bottom = image.top + imageHeight;
        // The thumbnail rect is in screen coordinates.
        int[] location = new int[2];
        getLocationOnScreen(location);
        float thumbLeft = thumbRect.left - location[0] + getTranslationX();
        float thumbTop = thumbRect.top - location[1] + getTranslationY();
        float scaleX = thumbRect.width() / image.width();
        float scaleY = thumbRect.height() / image.height();
        return new float[]{scaleX, scaleY, thumbLeft - image.left * scaleX, thumbTop - image.top * scaleY};
    }

    private void setTransform(float scaleX, float scaleY, float translationX, float translationY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void resetTransform() {
        setTransform(1f, 1f, 0f, 0f);
    }

    private void animateTransform(float[] to, Runnable onEnd) {
        final float[] from = {getScaleX(), getScaleY(), getTranslationX(), getTranslationY()};
        transformAnimator = ValueAnimator.ofFloat(0f, 1f);
        transformAnimator.setDuration(TRANSFORM_DURATION_MS);
        transformAnimator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            setTransform(from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f,
                    from[2] + (to[2] - from[2]) * f, from[3] + (to[3] - from[3]) * f);
        });
        transformAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                transformAnimator = null;
                if (!cancelled) {
                    onEnd.run();
                }
            }
        });
        transformAnimator.start();
    }

    private void cancelTransform() {
        if (transformAnimator != null) {
            transformAnimator.cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isDrag || transformAnimator != null || ev.getPointerCount() > 1 || !checkMinScale()) {
            return super.dispatchTouchEvent(ev);
        }
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A mainly downward move starts the drag.
                if (!isDragging && dy > touchSlop && dy > Math.abs(dx)) {
                    isDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isDragging) {
                    dragTo(dx, dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    endDrag(dy);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Moves the image with the finger and shrinks it (to half at most) as it goes down, keeping
     * it centred under the finger; the background fades the same way.
     */
    private void dragTo(float dx, float dy) {
        float progress = Math.max(0f, Math.min(1f, dy / getHeight()));
        float scale = 1f - progress / 2f;
        setTransform(scale, scale, dx + (1f - scale) * getWidth() / 2f, dy + (1f - scale) * getHeight() / 2f);
        notifyAlpha((int) (255 * (1f - progress)));
    }

    private void endDrag(float dy) {
        if (dy > getHeight() * sensitivity && transformOutListener != null) {
            transformOutListener.onTransformOut();
            return;
        }
        animateTransform(new float[]{1f, 1f, 0f, 0f}, () -> notifyAlpha(255));
    }

    private void notifyAlpha(int alpha) {
        if (alphaChangeListener != null) {
            alphaChangeListener.onAlphaChange(alpha);
        }
    }

    public interface onTransformListener {
        void onTransformCompleted(Status status);

        /**
         * The transform could not run (no thumbnail rect or no image).
         */
        void onErrOut();
    }

    public interface OnTransformOutListener {
        /**
         * The image was pulled far enough to close the preview.
         */
        void onTransformOut();
    }

    public interface OnAlphaChangeListener {
        /**
         * @param alpha background alpha 0..255 while dragging; 255 once the image is back
         */
        void onAlphaChange(int alpha);
    }
}
