/*
 * Decides whether this list or its horizontally paging parent gets a drag. On touch down the
 * parent is told not to intercept. Each move hands the gesture back only when it is mostly
 * horizontal and the list cannot scroll further that way. Lifting or cancelling releases the
 * parent again. Every move is measured against the start point saved on down.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @description 解决viewpager或者viewpager2嵌套RecyclerView滑动冲突
 */
public class RecyclerViewAtViewPager2 extends SingleActionRecyclerView{
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                startX = (int)e.getX();
                startY = (int)e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX=(int)e.getX();
                int endY = (int) e.getY();
                if(Math.abs(endX-startX)>Math.abs(endY-startY)){
                    // The direction sign follows the finger: start 300 and end 200 gives +100,
                    // which asks whether content can still scroll toward its end; if not, the
                    // parent may intercept and turn the page.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX-endX));
                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(e);

    }
}
