package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

/**
 * Stand-in for SmartSwipe's SimpleSwipeListener (com.billy.android.swipe.listener): the events of
 * a SwipeConsumer, to override as needed; this base does nothing with them. direction is one of
 * SwipeConsumer's DIRECTION_ flags, progress runs from 0 (closed) to 1 (fully open).
 */
public class SimpleSwipeListener {

    /**
     * Each step of a swipe, from the finger or (settling true) from the release animation.
     */
    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress) {
        // nothing by default
    }

    /**
     * The finger left the screen; velocities in px per second.
     */
    public void onSwipeRelease(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, float velocityX, float velocityY, float progress) {
        // nothing by default
    }

    /** The swipe reached full progress. */
    public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
        // nothing by default
    }

    /** The swipe went back to progress 0. */
    public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
        // nothing by default
    }
}
