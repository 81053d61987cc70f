package com.lorrelia.immos.group_avatar.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Round pictures in a ring: one picture fills the square; n pictures sit evenly around the
 * centre, the first at the top, each as large as lets neighbours keep gap px between them and
 * the ring stay inside the square.
 */
public class CircleLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int gap, int gapColor, int childRound, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = bitmaps.length;
        if (count == 0) {
            return result;
        }
        if (count == 1) {
            LayoutUtils.drawTile(canvas, bitmaps[0], 0, 0, size, size / 2f);
            return result;
        }
        float half = size / 2f;
        double sin = Math.sin(Math.PI / count);
        // ring radius r and picture radius t: t = r * sin(pi / n) touches the neighbours,
        // r + t = half keeps the ring inside
        double ring = half / (1 + sin);
        float radius = (float) (ring * sin) - gap / 2f;
        for (int i = 0; i < count; i++) {
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            float cx = (float) (half + ring * Math.cos(angle));
            float cy = (float) (half + ring * Math.sin(angle));
            LayoutUtils.drawTile(canvas, bitmaps[i], cx - radius, cy - radius, 2 * radius, radius);
        }
        return result;
    }
}
