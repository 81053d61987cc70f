package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's SmartSwipeWrapper (com.billy.android.swipe), written from the app's
 * chat rows. A FrameLayout around a content view; children marked app:swipe_gravity (flags left=1,
 * right=2, the SwipeConsumer directions) are drawers. A horizontal swipe that an added consumer
 * accepts is taken from the children and handed to that consumer until the finger lifts.
 */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private SwipeConsumer swiping;
    private float downX;
    private float downY;
    private float swipeStartX;
    private VelocityTracker velocityTracker;

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumers.add(consumer);
        consumer.attachTo(this);
        requestLayout();
        return consumer;
    }

    public <T extends SwipeConsumer> T getConsumerByType(Class<T> type) {
        for (SwipeConsumer consumer : consumers) {
            if (type.isInstance(consumer)) {
                return type.cast(consumer);
            }
        }
        return null;
    }

    /** The first child not marked as a drawer. */
    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (swipeGravity(getChildAt(i)) == 0) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The child marked as the drawer of direction, or null. */
    public View getDrawerView(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if ((swipeGravity(getChildAt(i)) & direction) != 0) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private static int swipeGravity(View child) {
        return child.getLayoutParams() instanceof SwipeLayoutParams
                ? ((SwipeLayoutParams) child.getLayoutParams()).swipeGravity : 0;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SwipeLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (SwipeConsumer consumer : consumers) {
            consumer.layout(getWidth(), getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return followSwipe(event) || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasSwiping = swiping != null;
        if (followSwipe(event)) {
            if (!wasSwiping) {
                // a swipe, not a click: clear the pressed state and pending long press
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    /**
     * Finds a consumer for a horizontal move past the touch slop and feeds it the gesture.
     * Returns true while a consumer has the gesture.
     */
    private boolean followSwipe(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker.clear();
                velocityTracker.addMovement(event);
                downX = event.getX();
                downY = event.getY();
                swiping = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                if (swiping == null) {
                    float dx = event.getX() - downX;
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(event.getY() - downY)) {
                        return false;
                    }
                    for (SwipeConsumer consumer : consumers) {
                        if (consumer.tryAcceptMoving(dx)) {
                            swiping = consumer;
                            break;
                        }
                    }
                    if (swiping == null) {
                        return false;
                    }
                    swipeStartX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                swiping.onDrag(event.getX() - swipeStartX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                swiping.onRelease(velocityTracker.getXVelocity(), velocityTracker.getYVelocity());
                swiping = null;
                return true;
            default:
                return swiping != null;
        }
    }

    /**
     * Layout params that carry app:swipe_gravity, read by name so the stand-in needs no R class.
     */
    private static class SwipeLayoutParams extends FrameLayout.LayoutParams {
        final int swipeGravity;

        SwipeLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            int gravity = 0;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("swipe_gravity".equals(attrs.getAttributeName(i))) {
                    gravity = attrs.getAttributeIntValue(i, 0);
                }
            }
            swipeGravity = gravity;
        }
    }
}
