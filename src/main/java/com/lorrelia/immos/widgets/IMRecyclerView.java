/*
 * Extends RecyclerView to cap its measured size at the optional maxWidth and maxHeight attributes
 * and to negotiate touch interception with its parent. On each gesture, ACTION_DOWN asks the
 * parent not to intercept. Moves keep that request for vertical-dominant motion, and for
 * horizontal motion only while the list can still scroll in that direction. Up and cancel hand
 * interception back to the parent. Item animations are disabled at construction.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public class IMRecyclerView extends RecyclerView {

    private int maxWidth;
    private int maxHeight;
    private int startX;
    private int startY;

    public IMRecyclerView(Context context) {
        // Both shorter constructors chain to the three-argument one, so initView runs exactly
        // once.
        this(context, null);
    }

    public IMRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    //初始化view，获取自定义的属性值
    protected void initView(Context context, AttributeSet attrs) {
        // The default of 0 means no cap, and MATCH_PARENT or
        // WRAP_CONTENT values are negative, so they are ignored too.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IMRecyclerView);
        this.maxWidth = ta.getLayoutDimension(R.styleable.IMRecyclerView_maxWidth, this.maxWidth);
        this.maxHeight = ta.getLayoutDimension(R.styleable.IMRecyclerView_maxHeight, this.maxHeight);
        // A null item animator turns off the default add, remove and change animations for items.
        setItemAnimator(null);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 兼容原生的Android:maxWidth设置

        if (maxWidth > 0) {
            // Replaces the incoming spec outright with an AT_MOST cap. A maxHeight of 500 under an
            // EXACTLY 800 spec therefore measures at most 500 instead of 800.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }

        if (maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Moves are compared with this down point rather than the previous move, so
                // direction is judged by total displacement.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Horizontal slide: keep the event only while this list can still scroll that way
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    // The sign sets the direction: starting at x 100 and moving to 40 gives +60,
                    // which asks whether content can scroll toward its end. If it cannot, the
                    // parent may take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                } else {
                    // Vertical-dominant moves, and ties where the horizontal and vertical
                    // distances are equal, stay with this list.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Let the parent intercept events again
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Let the parent intercept events again
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
