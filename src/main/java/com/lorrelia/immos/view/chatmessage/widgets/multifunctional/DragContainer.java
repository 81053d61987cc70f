/*
 * Frame layout with two children, in which the second (index 1) can be dragged vertically with
 * ViewDragHelper while the first is shifted by the same amount, so both move together. Touches are
 * intercepted only when the helper wants them and the gesture detector reads the motion as more
 * vertical than horizontal. Once intercepted, every event goes to the helper. Each move resizes
 * the dragged child's height from its new top. clampViewPositionVertical bounds it using the
 * height given through setInitDragViewHeight. On release the child is slid back to top 0, and
 * computeScroll drives that settle frame by frame.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.sj.base_core.util.L;

public class DragContainer extends FrameLayout {
    private ViewDragHelper mDragHelper;

    public DragContainer(@NonNull Context context) {
        this(context, null);
    }

    public DragContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converted from dp to pixels in the constructor, so 30 becomes 30 × density, e.g. 90 px at
     * density 3.
     */
    private int mDistanceThreshold = 30;//手指滑动多少距离判断为需要滚动
    GestureDetector mGestureDetector;

    public DragContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, new MyGestureListener());
        mDistanceThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                mDistanceThreshold, getResources().getDisplayMetrics());
        // A sensitivity of 1.0 keeps the helper's default touch slop; tracking is enabled for the
        // bottom edge only.
        mDragHelper = ViewDragHelper.create(this, 1.0f, new DragCallBack());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    private View mView1;
    private View mView2;

    /**
     * While this stays 0, the lower clamp in clampViewPositionVertical is the full container
     * height.
     */
    private int mDragViewHeight; // 可拖拽的高度（底部一块）

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mView2 = getChildAt(1);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setLayoutP() {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Requires at least two children, since both are read by index and mView1 is used right
        // after.
        mView1 = getChildAt(0);
        mView2 = getChildAt(1);
        L.e("onLayout:" + left + " " + top + " " + right + " " + bottom);
        mView1.layout(mView1.getLeft(), mView1.getTop(), mView1.getRight(), mView1.getBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from the helper are printed and swallowed. Returning true claims every touch
        // that reaches here, so the drag keeps receiving its move and up events.
        try {
            mDragHelper.processTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Called each frame while the settle started in onViewReleased runs. It keeps re-posting
        // until the helper reports that the view has reached its target.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees every intercepted event. yScroll is true only when it reports a scroll
        // whose vertical distance beats the horizontal one, so horizontal swipes stay with the
        // children.
        boolean yScroll = mGestureDetector.onTouchEvent(ev);
        boolean mShouldIntercept = false;
        try {
            mShouldIntercept = mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        L.e("onInterceptTouchEvent mShouldIntercept:" + mShouldIntercept + " yScroll" + yScroll);
        return mShouldIntercept && yScroll;
    }


    /**
     * Last top reported for the dragged child; it stays -1 until the first move.
     */
    int mCurTop = -1;

    public void setInitDragViewHeight(int height) {
        mDragViewHeight = height;
    }

    private class DragCallBack extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the second child can be captured; a drag starting on the first child is not
            // tracked.
            return child == mView2;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int h = changedView.getHeight();
            mCurTop = top;
            ViewGroup.LayoutParams lp = changedView.getLayoutParams();
            // Grows the child by the gap between its bottom and the container's bottom. Example:
            // container 1000, child 600 high, new top 300 gives 1000 - 600 - 300 = 100, so the
            // height becomes 700 and the bottom stays at the container edge.
            lp.height += getHeight() - changedView.getHeight() - mCurTop;
            L.e("mLeft：" + left + "mTop：" + top + "mDx：" + dx + "mDy：" + dy + "lp.height：" + lp.height);
            changedView.setLayoutParams(lp);
            h = getHeight();
            if (changedView == mView2) {
                // Moves the first child by the same dy, so it follows the dragged one.
                mView1.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(DragContainer.this);
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A nonzero range lets the helper treat vertical motion on the child as a drag.
            return child.getHeight();
        }


        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            L.e("top：" + top + " dy：" + dy + "   mDragViewHeight：" + mDragViewHeight + "   getHeight()- mDragViewHeight：" + (getHeight() - mDragViewHeight));
            // Example: with a 1000 px container and mDragViewHeight 200, an upward move reaching
            // top ≤ 0 returns 0, and a downward move at or past 800 returns 800. Otherwise the
            // child follows the finger by dy from its current top.
            if (child == mView2) {
                // 向上滑
                if (top <= 0 && dy < 0) {
                    return 0;
                }
                // 向下滑
                if (top >= getHeight() - mDragViewHeight && dy > 0) {
                    return getHeight() - mDragViewHeight;
                }
            }
            return child.getTop() + dy;
        }

        private static final int VEL_THRESHOLD = 6000;

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xVel, float yVel) {
            // The release target is top 0 whatever the velocity. smoothSlideViewTo returns true
            // when movement is still needed, and the invalidate starts the computeScroll loop.
            int finalTop = 0;
            if (mDragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
                Log.e("触发缓慢滚动", "finalTop=" + finalTop + "yvel = " + xVel);
                ViewCompat.postInvalidateOnAnimation(DragContainer.this);
            }
        }

    }

    private static class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Reports a scroll only when the vertical distance since the last event exceeds the
            // horizontal one.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            L.e("onFling 11: (" + e1.getX() + ", " + e1.getY() + ")");
            L.e("onFling 22: (" + e2.getX() + ", " + e2.getY() + ")");
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

}
