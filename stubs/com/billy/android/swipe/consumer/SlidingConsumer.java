package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Stand-in for SmartSwipe's SlidingConsumer (com.billy.android.swipe.consumer): the wrapper's
 * drawer view for the direction (a child marked app:swipe_gravity) slides in from that edge with
 * the finger while the content moves along by relativeMoveFactor times the distance; the swipe is
 * fully open when the whole drawer shows. Dragged further, the drawer keeps following the finger,
 * or with edge affinity stays at the wrapper's edge. Before a swipe each drawer is laid out just
 * outside its edge, at the l, t, r, b that calculateDrawerDirectionInitPosition works out.
 */
public class SlidingConsumer extends SwipeConsumer {
    /** Drawer bounds worked out by calculateDrawerDirectionInitPosition. */
    protected int l;
    protected int t;
    protected int r;
    protected int b;

    private float relativeMoveFactor = 0.5f;
    private boolean edgeAffinity;

    /**
     * How far the content moves along with the drawer: 0 stays, 1 moves as far as the drawer.
     */
    public SlidingConsumer setRelativeMoveFactor(float relativeMoveFactor) {
        this.relativeMoveFactor = relativeMoveFactor;
        return this;
    }

    public SlidingConsumer setEdgeAffinity(boolean edgeAffinity) {
        this.edgeAffinity = edgeAffinity;
        return this;
    }

    /**
     * Bounds of the drawer of a direction (its size mViewWidth x mViewHeight) before the swipe:
     * just outside that edge of the wrapper, top-aligned.
     */
    protected void calculateDrawerDirectionInitPosition(int direction, int mViewWidth, int mViewHeight) {
        l = direction == DIRECTION_RIGHT ? mWidth : -mViewWidth;
        r = l + mViewWidth;
        t = 0;
        b = mViewHeight;
    }

    @Override
    protected void onLayout() {
        for (int direction : new int[]{DIRECTION_LEFT, DIRECTION_RIGHT}) {
            View drawer = mWrapper.getDrawerView(direction);
            if (drawer != null) {
                calculateDrawerDirectionInitPosition(direction, drawer.getMeasuredWidth(), drawer.getMeasuredHeight());
                drawer.layout(l, t, r, b);
            }
        }
    }

    @Override
    protected int getOpenDistance(int direction) {
        View drawer = mWrapper.getDrawerView(direction);
        return drawer == null ? 0 : drawer.getWidth();
    }

    @Override
    protected void onDisplayDistanceChanged(int distance) {
        int sign = mDirection == DIRECTION_RIGHT ? -1 : 1;
        float contentMove = sign * distance * relativeMoveFactor;
        View content = mWrapper.getContentView();
        if (content != null) {
            content.setTranslationX(contentMove);
        }
        View drawer = mWrapper.getDrawerView(mDirection);
        if (drawer != null) {
            drawer.setTranslationX(sign * (edgeAffinity ? Math.min(distance, drawer.getWidth()) : distance));
        }
    }
}
