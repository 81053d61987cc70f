/*
 * RecyclerView whose touch interception claims a gesture only after the finger has moved past the
 * touch slop along an axis its layout manager can scroll. A parent pager or other scrolling view
 * therefore keeps gestures that run mostly along the other axis. onInterceptTouchEvent records the
 * start point of the newest pointer on each down event and then judges every move against that
 * point. setScrollingTouchSlop keeps the local slop in step with the value RecyclerView itself
 * uses.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.sj.base_core.util.L;

/**
 * 使rv能和viewpager以及其他滑动控件完美结合
 */
public class BetterGesturesRecyclerView extends RecyclerView {
    /**
     * Pointer used for the slop test; each new pointer that goes down replaces it.
     */
    private int mScrollPointerId;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Distance in pixels that a move must exceed before interception is considered; it starts at
     * the scaled default slop.
     */
    private int mTouchSlop;

    public BetterGesturesRecyclerView(Context context) {
        super(context);
        init();
    }

    public BetterGesturesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterGesturesRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // An unknown constant leaves mTouchSlop as it was, while the superclass still receives the
        // constant.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                L.w("RecyclerViewsetScrollingTouchSlop(): bad argument constant " + slopConstant + "; using default value");
                break;
        }
        super.setScrollingTouchSlop(slopConstant);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel,
                // e.g. 10.6 becomes 11.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mScrollPointerId = e.getPointerId(actionIndex);
                mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                // The tracked pointer is no longer in the event, so the move is not claimed.
                final int index = e.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                boolean startScroll = false;
                // While the list is already dragging, startScroll stays false, so this move
                // returns false without consulting the superclass.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    // Example: a horizontal-only list with slop 8 gets dx 20 and dy 30; dx passes
                    // the slop but not |dy|, so the gesture is left to a vertical parent. When
                    // both axes scroll, passing the slop alone decides.
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > mTouchSlop
                            && (getLayoutManager().canScrollVertically() || Math.abs(dx) > Math.abs(dy))) {
                        startScroll = true;
                    }
                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > mTouchSlop
                            && (getLayoutManager().canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))) {
                        startScroll = true;
                    }
                }
                // Because of short-circuiting, the superclass sees a move only once this view has
                // decided to claim it.
                return startScroll && super.onInterceptTouchEvent(e);
        }
        // Down, pointer-down and all other actions still reach the superclass, so it keeps its own
        // tracking.
        return super.onInterceptTouchEvent(e);
    }

}
