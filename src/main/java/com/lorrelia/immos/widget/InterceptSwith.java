package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch whose state is set only from code (setChecked). Touches are left to the enclosing
 * InterceptLinlayout, whose listener decides whether the setting really changes.
 */
public class InterceptSwith extends SwitchCompat {

    public InterceptSwith(Context context) {
        super(context);
    }

    public InterceptSwith(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptSwith(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
