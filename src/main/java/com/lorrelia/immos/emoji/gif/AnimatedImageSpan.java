/*
 * A text span that draws the current frame of an animated GIF drawable, and restarts the shared
 * GIF runnable when it is built if that runnable is idle.
 */
package com.lorrelia.immos.emoji.gif;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public class AnimatedImageSpan extends DynamicDrawableSpan {

    private AnimatedGifDrawable mGifDrawable;
    public int bgColor=0;   //绘制矩形背景色

    public AnimatedImageSpan(AnimatedGifDrawable gifDrawable, GifRunnable gifHandler) {
        this.mGifDrawable = gifDrawable;

        // gif 没有在播放
        if (!gifHandler.isRunning()) {
            // 播放 gif
            gifHandler.resumeHandler(gifDrawable.getContainerTag());
        }
    }

    @Override
    public Drawable getDrawable() {
        return mGifDrawable.getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d == null) {
            return 0;
        }
        Rect rect = d.getBounds();
        // With bounds (0,0,48,48), ascent becomes -48 so the line makes room for the image above
        // the baseline, and the width returned is 48.
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // The rectangle is filled with bgColor, which starts at 0 (transparent), and this changes
        // the color of the passed paint.
        paint.setColor(bgColor);
        canvas.drawRect(x, top, x + b.getBounds().right, bottom, paint);
        // This lines the frame's bottom up with the line bottom, for example 100-48=52; baseline
        // alignment then lifts it by the font descent.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY -= paint.getFontMetricsInt().descent;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
