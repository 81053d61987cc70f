package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for XPopup's PhotoView (com.lxj.xpopup.photoview), its copy of chrisbanes' PhotoView:
 * the zoom, pan and zoomable switch of that stand-in, plus tap listeners. A single tap goes to the
 * view-tap listener, to the photo-tap listener when it lands on the photo, and to the click listener.
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    @Override
    protected void onSingleTap(MotionEvent e) {
        if (viewTapListener != null) {
            viewTapListener.onViewTap(this, e.getX(), e.getY());
        }
        RectF rect = displayRect();
        float x = e.getX() - getPaddingLeft();
        float y = e.getY() - getPaddingTop();
        if (photoTapListener != null && rect != null && rect.contains(x, y)) {
            photoTapListener.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        }
        super.onSingleTap(e);
    }
}
