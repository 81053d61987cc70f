package com.lorrelia.immos.group_avatar.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * WeChat style grid: one picture fills the square, 2 to 4 go in a 2 x 2 grid, 5 to 9 in a 3 x 3
 * grid (more are left out). A row that isn't full is the top one and is centred; the rows are
 * centred vertically.
 */
public class WechatLayoutManager implements ILayoutManager {

    private static final int MAX_COUNT = 9;

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, int childRound, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, MAX_COUNT);
        if (count == 0) {
            return result;
        }
        int columns = count == 1 ? 1 : (count <= 4 ? 2 : 3);
        int rows = (count + columns - 1) / columns;
        float tile = (size - gap * (columns + 1f)) / columns;
        float top = (size - (rows * tile + (rows - 1) * gap)) / 2f;
        int firstRow = count % columns == 0 ? columns : count % columns;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            float left = (size - (inRow * tile + (inRow - 1) * gap)) / 2f;
            for (int i = 0; i < inRow; i++) {
                LayoutUtils.drawTile(canvas, bitmaps[index++], left + i * (tile + gap), top + row * (tile + gap), tile, childRound);
            }
        }
        return result;
    }
}
