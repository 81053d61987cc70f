/*
 * Draws three dots across the view's width, and a ValueAnimator picks which one is drawn larger in
 * the selected colour. The view redraws on every animation frame. The animator runs only while the
 * view is attached and shown: attach and visibility changes both go through updateAnimation, and
 * detach cancels it.
 */
package com.lorrelia.immos.widgets.progressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lorrelia.immos.R;

/**
 * Waiting indicator of a call member who is still connecting: a row of dots in which the selected
 * dot moves from left to right, drawn larger and in the selected colour. It animates only while
 * attached and visible.
 */
public class CircleProgressView extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_DURATION_MS = 400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotColor;
    private final int selectedColor;
    /**
     * The int evaluator truncates, so over a 1200 ms cycle the value is 0 for the first 400 ms,
     * then 1, then 2, giving each dot one step.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(0, DOT_COUNT);

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotColor = getResources().getColor(R.color.circle_progress_dot);
        selectedColor = getResources().getColor(R.color.circle_progress_dot_selected);
        // 400 ms per dot times 3 dots gives a 1200 ms cycle.
        animator.setDuration(STEP_DURATION_MS * DOT_COUNT);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            // Visibility callbacks can arrive while the animator is already running; calling start
            // again would reset the cycle to dot 0.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 90 and height 20 give slots of 30 and dot centres at 15, 45 and 75. The
        // selected radius is min(30, 20) / 2 * 0.8 = 8, and the other radii are 4.8.
        float slot = getWidth() / (float) DOT_COUNT;
        float maxRadius = Math.min(slot, getHeight()) / 2f * 0.8f;
        // The animated value reaches DOT_COUNT only at the very end of a cycle.
        int selectedIndex = Math.min((Integer) animator.getAnimatedValue(), DOT_COUNT - 1);
        for (int i = 0; i < DOT_COUNT; i++) {
            boolean isSelected = i == selectedIndex;
            paint.setColor(isSelected ? selectedColor : dotColor);
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, isSelected ? maxRadius : maxRadius * 0.6f, paint);
        }
    }
}
