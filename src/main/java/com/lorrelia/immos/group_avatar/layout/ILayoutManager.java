package com.lorrelia.immos.group_avatar.layout;

import android.graphics.Bitmap;

/**
 * How the member pictures of a group avatar are placed.
 */
public interface ILayoutManager {

    /**
     * Draws bitmaps, in order, into a new size x size px bitmap, gap px apart, the background in
     * gapColor; each picture's corners are rounded by childRound px.
     */
    Bitmap combineBitmap(int size, int gap, int gapColor, int childRound, Bitmap[] bitmaps);
}
