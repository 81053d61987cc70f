/*
 * Draws a round progress indicator. The constructor reads styled attributes into four paints, and
 * onDraw layers three things: a filled background disc, an outline, and a pie wedge that grows
 * clockwise from the top in step with progress. The isCircle flag chooses the outline. When it is
 * true, the outline is a full stroked ring. When it is false, it is a 324-degree arc that an
 * ObjectAnimator spins through setStartAngel. A non-zero setProgress switches the view to ring
 * mode, and the next onDraw cancels the spinner. Attaching and detaching the view restarts and
 * cancels the animation.
 */
package com.lorrelia.immos.widgets.progressBar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorrelia.immos.R;

public class RoundProgressBar extends View {
    /**
     * Inset in pixels between the outer edge and the progress wedge's bounding square.
     */
    private int padding               = 8;
    private int background_color;
    private int progress_color;
    private int progressTextColor;
    private int textSize;
    private float strokeWidth;
    private int stroke_color;
    private int progress;
    /**
     * Half the smaller side, cached from the last measure and recomputed in onDraw if it is not
     * positive.
     */
    private int radius;
    private int backgroundAlpha;
    private int progressAlpha;
    /**
     * The shown code only ever flips this from false to true, in setProgress.
     */
    private boolean isCircle;
    private Paint textPaint;
    private Paint backgroundPaint;
    private Paint progressPaint;
    private RectF rectF;
    /**
     * Current rotation of the spinning arc in degrees, written by the animator in the range 0 to
     * 360.
     */
    private float startAngel;
    private ObjectAnimator angelAnim;
    private Paint strokePaint;
    private RectF arcCircle;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled at the end of the constructor, after every read has finished.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        background_color = types.getColor(R.styleable.RoundProgressBar_backgroundColor1, Color.parseColor("#ffffff"));
        progress_color = types.getColor(R.styleable.RoundProgressBar_progressColor1, Color.parseColor("#000000"));
        progressTextColor = types.getColor(R.styleable.RoundProgressBar_progressTextColor, Color.parseColor("#333333"));
        textSize = types.getInteger(R.styleable.RoundProgressBar_progressTextSize, 12);
        strokeWidth = types.getFloat(R.styleable.RoundProgressBar_strokeWidth1, 1.0F);
        stroke_color = types.getInteger(R.styleable.RoundProgressBar_strokeColor1, Color.parseColor("#000000"));
        backgroundAlpha = types.getInteger(R.styleable.RoundProgressBar_backgroundAlpha, 255);
        progressAlpha = types.getInteger(R.styleable.RoundProgressBar_progressAlpha, 255);
        isCircle = types.getBoolean(R.styleable.RoundProgressBar_iscircle, true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(progressTextColor);
        textPaint.setShadowLayer(4, 5, 5, Color.parseColor("#333333"));


        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(stroke_color);
        strokePaint.setStyle(Paint.Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(background_color);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAlpha(backgroundAlpha);
        //背景颜色与透明度


        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progress_color);
        progressPaint.setAlpha(progressAlpha);
        progressPaint.setAntiAlias(true);

        // The spinner starts in the constructor, and onAttachedToWindow starts it only when
        // angelAnim is null, so no second animator is created.
        if (!isCircle) {
            startAngelAnim();
        }
        types.recycle();

    }

    // Animates the "startAngel" property through setStartAngel
    private void startAngelAnim() {
        // ObjectAnimator finds setStartAngel by the property name "startAngel", so renaming that
        // setter would silently stop the rotation; one full turn takes 1000 ms and repeats
        // forever.
        angelAnim = ObjectAnimator.ofFloat(this, "startAngel", 0, 360);
        angelAnim.setRepeatCount(ObjectAnimator.INFINITE);
        angelAnim.setDuration(1000);
        angelAnim.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching nulls the animator, so reattaching in spinner mode needs a fresh one.
        if (!isCircle && angelAnim == null) {
            startAngelAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops a detached view from being invalidated every frame.
        if (angelAnim != null) {
            angelAnim.cancel();
            angelAnim = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the current view size; for example, 200x120 gives radius 60.
        radius = (getWidth() < getHeight() ? getWidth() : getHeight()) / 2;
    }

    private void initRadius() {
        radius = (getWidth() < getHeight() ? getWidth() : getHeight()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (radius <= 0) {
            initRadius();
        }

        // The disc is inset by the stroke width; for example, radius 60 and stroke 2 give radius
        // 58.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.radius - strokeWidth, backgroundPaint);
        if (isCircle) {
            // The spinner is stopped lazily here once setProgress has switched the mode.
            if (angelAnim != null) {
                angelAnim.cancel();
                angelAnim = null;
            }
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.radius - strokeWidth, strokePaint);
        } else {
            arcCircle = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            // The arc leaves a 36-degree gap, and that gap rotates as startAngel changes.
            canvas.drawArc(arcCircle, startAngel, 360 - 36, false, strokePaint);
        }

        // A centred square shrunk by padding; for example, 200x120, radius 60 and padding 8 give
        // left 48, top 8, right 152, bottom 112.
        rectF = new RectF(getWidth() / 2 - radius + padding, getHeight() / 2 - radius + padding, getWidth() / 2 + radius - padding, getHeight() / 2 + radius - padding);
        // Float math avoids integer division, so progress 25 gives 0.25 * 360 = 90 degrees.
        float sweepAngle = Float.valueOf(progress) / 100 * 360;

        // The wedge starts at -90, which is 12 o'clock, and useCenter true closes it into a pie
        // slice.
        canvas.drawArc(rectF, -90, sweepAngle, true, progressPaint);
        String mProgressStr = progress + "%";
        Rect bounds = new Rect();
        progressPaint.getTextBounds(mProgressStr, 0, mProgressStr.length(), bounds);
    }

    public synchronized void setProgress(int progress) {
        this.progress = progress;
        // Zero leaves the current mode unchanged, so a spinner stays up until real progress
        // arrives.
        if (progress != 0) {
            isCircle = true;
        }
        invalidate();
    }

    /**
     * 获得当前进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * The animator calls this on every frame, and invalidate schedules the redraw that shows the
     * new angle.
     */
    public void setStartAngel(float startAngel) {
        this.startAngel = startAngel;
        invalidate();
    }

}
