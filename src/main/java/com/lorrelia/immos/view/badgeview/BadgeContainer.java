/*
 * Hosts one target view and an optional QBadgeView on top of it, sizing itself to the target plus
 * padding. In onMeasure the last non-QBadgeView child becomes the target and the last QBadgeView
 * child becomes the badge. The badge is measured to exactly the target's size, and onLayout places
 * every child at the same padded top-start corner, so the badge overlays the target. Restoring
 * child state is skipped when the parent is a RelativeLayout.
 */
package com.lorrelia.immos.view.badgeview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class BadgeContainer extends ViewGroup {

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // 父容器为RelativeLayout时不恢复子View的状态
        if (!(getParent() instanceof RelativeLayout)) {
            super.dispatchRestoreInstanceState(container);
        }
    }

    public BadgeContainer(Context context) {
        super(context);
    }

    public BadgeContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public BadgeContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The target gets the container's specs unchanged, without subtracting padding, and padding is
     * added only to the container's own size. For example, a 100x40 target with 8px padding on
     * each side gives a 116x56 container.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View target = null;
        View badge = null;
        for(int i=0; i<getChildCount(); i++){
            View curView = getChildAt(i);
            if(!(curView instanceof QBadgeView)){
                target = curView;
            }else{
                badge = curView;
            }
        }

        // With no target, for example only a badge or no children, the default ViewGroup
        // measurement applies and no child is measured here.
        if(target == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else{
            target.measure(widthMeasureSpec, heightMeasureSpec);
            if(badge != null){
                badge.measure(
                        MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(target.getMeasuredHeight(), MeasureSpec.EXACTLY)
                );
            }
            setMeasuredDimension(target.getMeasuredWidth()+getPaddingStart()+getPaddingEnd(),
                    target.getMeasuredHeight()+getPaddingTop()+getPaddingBottom());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child keeps its measured size and is anchored at (paddingStart, paddingTop), so
        // children stack on each other rather than being arranged side by side.
        for(int i=0; i<getChildCount(); i++){
            View curView = getChildAt(i);
            curView.layout(
                    getPaddingStart(),
                    getPaddingTop(),
                    getPaddingStart() + curView.getMeasuredWidth(),
                    getPaddingTop() + curView.getMeasuredHeight()
            );
        }
    }
}
