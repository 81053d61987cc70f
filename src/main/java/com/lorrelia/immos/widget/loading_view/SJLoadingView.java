/*
 * A ValueAnimator loops from 0 to 1 at a constant rate and asks for a redraw on each frame. onDraw
 * reads the animator's fraction and sets the size of each dot from it. The attach and visibility
 * callbacks both go through updateAnimation, which keeps that loop in step with whether the view
 * can be seen. The fade methods use the view's own property animator, which is separate from the
 * pulse loop.
 */
package com.lorrelia.immos.widget.loading_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.lorrelia.immos.R;

/**
 * Loading indicator: three dots in a row that pulse one after the other. It animates only while
 * attached and visible. smoothToShow and smoothToHide fade it in and out.
 */
public class SJLoadingView extends View {

    private static final int DOT_COUNT = 3;
    private static final long PULSE_DURATION_MS = 900;
    private static final long FADE_DURATION_MS = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public SJLoadingView(Context context) {
        this(context, null);
    }

    public SJLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SJLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(getResources().getColor(R.color.sj_loading_indicator));
        animator.setDuration(PULSE_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Makes the view visible, fading it in.
     */
    public void smoothToShow() {
        // Cancelling a pending hide also drops its end action, so that action cannot set the view
        // GONE after this show.
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(FADE_DURATION_MS).start();
    }

    /**
     * Fades the view out, then makes it GONE.
     */
    public void smoothToHide() {
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction(() -> {
            setVisibility(GONE);
            // The alpha goes back to 1 so that a later plain setVisibility(VISIBLE) shows the view
            // opaque.
            setAlpha(1f);
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so it no longer calls invalidate on a detached view.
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
            // Without the isStarted check, every visibility callback would restart the pulse from
            // 0.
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
        float slot = getWidth() / (float) DOT_COUNT;
        // For example, width 300 and height 60 give a slot of 100 and maxRadius = 60 / 2 * 0.8 =
        // 24.
        float maxRadius = Math.min(slot, getHeight()) / 2f * 0.8f;
        float fraction = (Float) animator.getAnimatedValue();
        for (int i = 0; i < DOT_COUNT; i++) {
            // Each dot lags the previous one by a third of the cycle; its size follows a sine.
            float phase = (fraction - i / (float) DOT_COUNT + 1f) % 1f;
            // The +1f keeps phase non-negative, because % keeps the sign. For example, fraction
            // 0.1 on dot 1 gives phase 0.767 and scale ≈ 0.80. Scale runs from 0.4 at phase 0 up
            // to 1.0 at phase 0.5.
            float scale = 0.4f + 0.6f * (float) Math.sin(Math.PI * phase);
            // Each dot is centred in its slot; with a slot of 100 the centres are 50, 150 and 250.
            canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, maxRadius * scale, paint);
        }
    }
}
