/*
 * Draws a circular progress indicator made of a filled disc and a stroked ring arc. The disc's
 * colour blends from startColor toward color as progress rises, and the arc starts at the top and
 * sweeps clockwise in proportion to progress / maxProgress. setProgress stores the value and calls
 * invalidateSelf. On the next pass, draw recomputes the colour and geometry from the current
 * bounds, so no layout state is cached between frames.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.util.UIUtils;

public class CircularProgressDrawable extends Drawable {


    private int color = 0x26000000;
    private Paint backgroundPaint;
    private Paint progressPaint;

    int startColor = 0x00000000;

    private int borderSize;
    private int maxProgress;
    private int progress;

    public CircularProgressDrawable(int maxProgress) {
        this.maxProgress = maxProgress;
        borderSize = UIUtils.dip2Px(2);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(startColor);
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(borderSize);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        float CenterX = rect.exactCenterX();
        float CenterY = rect.exactCenterY();
        // Radius is half the shorter side, so bounds of 100x80 give r = 40 and the circle fits the
        // smaller dimension.
        int r = Math.min(rect.width(), rect.height()) / 2;
        //动态改变进度条背景的颜色
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Fraction 50 / 100 = 0.5 yields a colour halfway between startColor and color on each
        // ARGB channel.
        int evaluate = (int) evaluator.evaluate((float) progress / maxProgress, startColor, color);
        backgroundPaint.setColor(evaluate);

        // Inset by half the stroke width so the stroke, which is centred on the path, stays inside
        // radius r. With r = 40 and a 6 px border, the arc's radius is 37.
        RectF rectF = new RectF(CenterX - (r - borderSize / 2f), CenterY - (r - borderSize / 2f),
                CenterX + (r - borderSize / 2f), CenterY + (r - borderSize / 2f));
        // At full progress the disc shrinks by borderSize so it sits inside the completed ring
        // rather than under it.
        canvas.drawCircle(CenterX, CenterY, progress == maxProgress ? r - borderSize : r, backgroundPaint);
        // In canvas angles 0 is three o'clock and positive is clockwise, so -90 starts at twelve.
        // A fraction of 0.25 sweeps 90 degrees.
        canvas.drawArc(rectF, -90, (float) progress / maxProgress * 360, false, progressPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidateSelf();
    }
}
