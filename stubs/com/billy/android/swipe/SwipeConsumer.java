package com.billy.android.swipe;

import android.animation.ValueAnimator;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's SwipeConsumer (com.billy.android.swipe): turns the horizontal swipes
 * its SmartSwipeWrapper hands over into a distance and a progress, tells the listeners, and leaves
 * the drawing to the subclass. A direction names the side a drawer comes from: DIRECTION_RIGHT is
 * opened by moving the finger to the left. Only the horizontal directions are implemented.
 */
public abstract class SwipeConsumer {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    /** Release mode flag: on release, slide back to closed whatever the progress. */
    public static final int RELEASE_MODE_AUTO_CLOSE = 1;

    protected SmartSwipeWrapper mWrapper;
    /** Size of the wrapper, from its last layout. */
    protected int mWidth;
    protected int mHeight;
    /** Direction of the current swipe. */
    protected int mDirection;

    private int enabledDirections;
    private int releaseMode;
    private final List<SimpleSwipeListener> listeners = new ArrayList<>();
    private int distance;
    private boolean moved;
    private boolean opened;
    private ValueAnimator settleAnimator;

    public void enableRight() {
        enabledDirections |= DIRECTION_RIGHT;
    }

    public void disableAllDirections() {
        enabledDirections = 0;
    }

    /**
     * What happens when the finger is lifted: with RELEASE_MODE_AUTO_CLOSE the swipe slides back
     * to closed; without it, it stays where it was let go.
     */
    public void setReleaseMode(int releaseMode) {
        this.releaseMode = releaseMode;
    }

    public void addListener(SimpleSwipeListener listener) {
        listeners.add(listener);
    }

    /** Distance in px at which the swipe in direction is fully open (progress 1); 0 if it cannot open. */
    protected abstract int getOpenDistance(int direction);

    /** Shows the swipe in mDirection at distance px; it can go past the open distance. */
    protected abstract void onDisplayDistanceChanged(int distance);

    /** Called after the wrapper has laid out its children. */
    protected abstract void onLayout();

    void attachTo(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
    }

    void layout(int width, int height) {
        mWidth = width;
        mHeight = height;
        onLayout();
    }

    /**
     * Takes a swipe that has moved dx px horizontally if its direction is enabled and can open.
     */
    boolean tryAcceptMoving(float dx) {
        int direction = dx < 0 ? DIRECTION_RIGHT : DIRECTION_LEFT;
        if ((enabledDirections & direction) == 0 || getOpenDistance(direction) <= 0) {
            return false;
        }
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        mDirection = direction;
        return true;
    }

    /** The finger is dx px from where the swipe was taken; the swipe follows it up to the wrapper's width. */
    void onDrag(float dx) {
        int moved = (int) (mDirection == DIRECTION_RIGHT ? -dx : dx);
        setDistance(Math.max(0, Math.min(moved, mWidth)), false);
    }

    void onRelease(float velocityX, float velocityY) {
        for (SimpleSwipeListener listener : listeners) {
            listener.onSwipeRelease(mWrapper, this, mDirection, velocityX, velocityY, progress());
        }
        if ((releaseMode & RELEASE_MODE_AUTO_CLOSE) != 0 && distance > 0) {
            settleAnimator = ValueAnimator.ofInt(distance, 0);
            settleAnimator.addUpdateListener(animation -> setDistance((int) animation.getAnimatedValue(), true));
            settleAnimator.start();
        }
    }

    private float progress() {
        int openDistance = getOpenDistance(mDirection);
        return openDistance > 0 ? Math.min(1f, distance / (float) openDistance) : 0f;
    }

    private void setDistance(int distance, boolean settling) {
        this.distance = distance;
        moved |= distance > 0;
        onDisplayDistanceChanged(distance);
        float progress = progress();
        for (SimpleSwipeListener listener : listeners) {
            listener.onSwipeProcess(mWrapper, this, mDirection, settling, progress);
        }
        if (progress >= 1f && !opened) {
            opened = true;
            for (SimpleSwipeListener listener : listeners) {
                listener.onSwipeOpened(mWrapper, this, mDirection);
            }
        } else if (distance == 0 && moved) {
            moved = false;
            opened = false;
            for (SimpleSwipeListener listener : listeners) {
                listener.onSwipeClosed(mWrapper, this, mDirection);
            }
        }
    }
}
