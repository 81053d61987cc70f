/*
 * Draws a view-sized filled shape in mBgColor whose top edge is a quadratic curve bulging above
 * the two side points, with arc height and colours read from ArcView attributes. onMeasure records
 * the exact width and height, and onDraw rebuilds the shared Path from them on every draw,
 * choosing the side height from the oneAnim flag.
 */
package com.lorrelia.immos.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.sj.base_core.util.logging.Log;

/**
 * 描述：波浪动画图片
 */
public class ArcImageView extends View {
    private Paint mPaint;
    private int mArcHeight = 100;
    private int mBgColor;
    private int lgColor;
    private LinearGradient linearGradient;
    private int mWidth;
    private int mHeight;
    private Rect rect = new Rect(0, 0, 0, 0);

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * lgColor falls back to the background color.
     */
    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        // Dimension attributes come back in pixels, so a dp value scales with density, while the
        // fallback 100 is raw pixels.
        mArcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 100);
        mBgColor = typedArray.getColor(R.styleable.ArcView_bgColor, Color.parseColor("#303F9F"));
        lgColor = typedArray.getColor(R.styleable.ArcView_lgColor, mBgColor);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Recycled only after every attribute has been read from it.
        typedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setBgColor(int color) {
        mBgColor = color;
        // Only the colour changes; invalidate schedules onDraw, which reads mBgColor again.
        invalidate();
    }

    /**
     * Reused by every draw and cleared with reset, so onDraw allocates no new Path.
     */
    Path path = new Path();
    float letY = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBgColor);

        path.reset();
        path.moveTo(0, mHeight);
        // While oneAnim is set the side points sit 40dp from the top; otherwise they sit
        // mArcHeight above the bottom edge.
        if (oneAnim) {
            letY = UIUtils.dip2Px(40);
        } else {
            letY = mHeight - mArcHeight;
        }
        path.lineTo(0, letY);
        // Integer division runs before the float conversion, so mArcHeight 101 gives -50. With the
        // control point at -50 and letY 120, the curve's middle peaks at 120/4 - 50/2 + 120/4 =
        // 35.
        float pos = -mArcHeight / 2;
        Log.e("pos=", pos + "letY=" + letY);
        path.quadTo(mWidth / 2, pos, mWidth, letY);
        path.lineTo(mWidth, mHeight);
        canvas.drawPath(path, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Only EXACTLY specs update the size; otherwise the last values are kept, which start at
        // 0, so wrap_content measures as 0 until an exact spec arrives.
        if (specMode == MeasureSpec.EXACTLY) {
            mWidth = specWidth;
        }
        if (specModeHeight == MeasureSpec.EXACTLY) {
            mHeight = specHeight;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    ValueAnimator animator;
    private boolean oneAnim = true;

    public void playStartAnimation() {
    }
}
