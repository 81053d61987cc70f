package com.github.chrisbanes.photoview;

/**
 * Stand-in for PhotoView's OnScaleChangedListener (com.github.chrisbanes.photoview): called on each
 * step of a pinch zoom with that step's factor and focus point (view coordinates).
 */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
