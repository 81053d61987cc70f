package com.lxj.xpopup.photoview;

import android.widget.ImageView;

/**
 * Stand-in for XPopup's OnPhotoTapListener (com.lxj.xpopup.photoview): a tap on the shown photo,
 * x and y being where it landed as fractions (0..1) of the photo's width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
