/*
 * Reports a tap on preview content with its coordinates and a video flag.
 */
package com.lorrelia.immos.view.imagePreview.interfaces;

import android.view.View;

public interface OnTapCallback {
    void onTap(View view, float x, float y, boolean isVideo);
}
