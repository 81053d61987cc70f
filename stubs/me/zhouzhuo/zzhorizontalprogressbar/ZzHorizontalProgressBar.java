/*
 * Stand-in for me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar (the library is not on
 * Maven Central): a rounded horizontal bar, the background track with the progress share of it
 * filled from the left.
 */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    /** Progress runs from 0 to MAX, a percentage. */
    private static final int MAX = 100;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBgPaint.setColor(Color.LTGRAY);
        mProgressPaint.setColor(Color.DKGRAY);
    }

    public void setBgColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        if (mProgress > 0) {
            mRect.right = left + (right - left) * mProgress / MAX;
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
    }
}
