/*
 * ViewPager whose finger swiping can be switched off and whose one-argument page changes skip the
 * animation. When isScroll is false, neither touch handling nor interception reaches the pager, so
 * children receive the gestures. An IllegalArgumentException from the base handlers is caught and
 * the event is reported as not handled.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @Description 禁止左右滚动页面的ViewPager
 */
public class TViewPager extends ViewPager {

    private boolean isScroll = true;

    public TViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TViewPager(Context context) {
        super(context);
    }

    public void setScroll(boolean canScroll) {
        this.isScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The && short-circuits, so the base handler is not called at all while swiping is
            // disabled.
            return isScroll && super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return isScroll && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // The single-argument call becomes a jump with smooth scrolling off, so the page changes
        // without animation.
        setCurrentItem(item, false);
    }
}
