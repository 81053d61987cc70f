package com.lorrelia.immos.group_avatar.layout;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Drawing shared by the layout managers.
 */
final class LayoutUtils {

    private LayoutUtils() {
    }

    /**
     * Draws bitmap centre-cropped into the square at (left, top) of side px, corners rounded by
     * round px (side / 2 gives a circle).
     */
    static void drawTile(Canvas canvas, Bitmap bitmap, float left, float top, float side, float round) {
        float scale = side / Math.min(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(left + (side - bitmap.getWidth() * scale) / 2f, top + (side - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(left, top, left + side, top + side), round, round, paint);
    }
}
