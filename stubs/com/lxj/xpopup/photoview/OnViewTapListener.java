package com.lxj.xpopup.photoview;

import android.view.View;

/**
 * Stand-in for XPopup's OnViewTapListener (com.lxj.xpopup.photoview): a tap anywhere on the view,
 * x and y being where it landed in view coordinates.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
