package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Row around an InterceptSwith. It takes every touch away from its children, so the switch never
 * flips by itself: the screen's OnTouchListener on this row gets the touch, decides (often after a
 * dialog or a request) and sets the switch with setChecked. The row is not clickable, so the
 * listener sees only ACTION_DOWN of each tap.
 */
public class InterceptLinlayout extends LinearLayout {

    public InterceptLinlayout(Context context) {
        super(context);
    }

    public InterceptLinlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptLinlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
