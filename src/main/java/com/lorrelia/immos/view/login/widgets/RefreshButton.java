package com.lorrelia.immos.view.login.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Refresh icon of the new-device QR code. start() spins it while a new code is fetched, stop()
 * puts it back upright.
 */
public class RefreshButton extends AppCompatImageView {
    private ObjectAnimator mSpin;

    public RefreshButton(Context context) {
        super(context);
    }

    public RefreshButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the icon one round per second until stop(). A second call while spinning changes
     * nothing.
     */
    public void start() {
        if (mSpin == null) {
            mSpin = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            mSpin.setDuration(1000);
            mSpin.setInterpolator(new LinearInterpolator());
            mSpin.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!mSpin.isStarted()) {
            mSpin.start();
        }
    }

    public void stop() {
        if (mSpin != null) {
            mSpin.cancel();
        }
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // An endless animator would otherwise keep running for a closed screen.
        stop();
        super.onDetachedFromWindow();
    }
}
