package com.lorrelia.immos.view.meet.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;

/**
 * Row of page dots under a pager: one dot per page, the current page's dot drawn in the accent
 * colour.
 */
public class IndicatorDotView extends LinearLayout {

    private int mCurrent = 0;

    public IndicatorDotView(Context context) {
        this(context, null);
    }

    public IndicatorDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Rebuilds the row with count dots and marks the first one. A count of 0 leaves the row empty.
     */
    public void setIndicatorCount(int count) {
        removeAllViews();
        int size = UIUtils.dip2Px(getContext(), 6);
        int margin = UIUtils.dip2Px(getContext(), 3);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        mCurrent = 0;
        updateDots();
    }

    /**
     * Marks the dot at index; an index outside the row marks none.
     */
    public void setCurrentIndicator(int index) {
        mCurrent = index;
        updateDots();
    }

    private void updateDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(ContextCompat.getColor(getContext(),
                    i == mCurrent ? R.color.meet_indicator_selected : R.color.meet_indicator_normal));
            getChildAt(i).setBackground(drawable);
        }
    }
}
