/*
 * Styles and scrolls a LinearLayout tab strip in step with a pager, driven by callbacks the caller
 * relays. onPageSelected recolours TextView children, and onTabSelected styles ShadowLayout
 * children as raised or flat and hides one other child. onPageScrolled moves the strip by the
 * swipe progress times a tab width. onMeasure records the spec sizes, and computeScroll applies
 * any running Scroller animation.
 */
package com.lorrelia.immos.view.chatmessage.recorder.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

/**
 * <按钮切换tab>
 */

public class ViewPagerTab extends LinearLayout{

    /**
     * Read only in computeScroll, where each frame of a running animation is turned into a
     * scrollTo.
     */
    private Scroller mScroller;
    private int mWidth;
    private int mHeight;

    public ViewPagerTab(Context context) {
        this(context, null);
    }

    public ViewPagerTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerTab(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are the spec sizes passed in, not the measured result, so under an AT_MOST or
        // UNSPECIFIED spec they can differ from getWidth().
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset turns false once the animation ends, which stops the postInvalidate
        // loop that keeps calling back into this method.
        if (mScroller != null && mScroller.computeScrollOffset()){
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Only TextView children change: the one at index position+1 turns blue2 and every other
     * TextView black10, so position 0 highlights child 1.
     */
    public void onPageSelected(int position) {
        for (int i = 0,childCount = getChildCount(); i < childCount; i++) {
            // Each child is compared by its own index with position+1.
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTextColor(getResources().getColor(i != (position + 1) ? R.color.black10 : R.color.blue2));
            }
        }
    }

    /**
     * ShadowLayout children are matched by i == position, but other children by i == position+1,
     * so the two index schemes differ by one.
     */
    public void onTabSelected(int position) {
        for (int i = 0,childCount = getChildCount(); i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof ShadowLayout) {
                boolean isSelected = i == position;
                ShadowLayout layout = (ShadowLayout) childAt;
                // Text is recoloured one level deep, and inside a nested group only its first
                // child, so deeper TextViews keep their colour.
                if (layout.getChildCount() > 0) {
                    int childCount1 = layout.getChildCount();
                    for (int j = 0; j < childCount1; j++) {
                        View childAt1 = layout.getChildAt(j);
                        if (childAt1 instanceof TextView) {
                            ((TextView) childAt1).setTextColor(getResources().getColor(isSelected ? R.color.black10 : R.color.black9910));
                        } else if (childAt1 instanceof ViewGroup) {
                            if ((((ViewGroup) childAt1).getChildCount()>0)){
                                View child = ((ViewGroup) childAt1).getChildAt(0);
                                if (child instanceof TextView) {
                                    ((TextView) child).setTextColor(getResources().getColor(isSelected ? R.color.black10 : R.color.black9910));
                                }
                            }

                        }
                    }
                }
                // Selected tab gets white, an 8dp radius and one 2dp shadow; unselected tabs get
                // grey, square corners and all shadows removed.
                layout.updateBackgroundColor(Color.parseColor(isSelected ? "#FFFFFF" : "#EEEEF0"));
                layout.updateRadius(isSelected ? UIUtils.dip2Px(8) : 0);
                if (!isSelected) {
                    layout.removeAllBackgroundShadows();
                } else {
                    layout.addBackgroundShadow(UIUtils.dip2Px(2), 0, 0.5f, Color.parseColor("#66101010"));
                }
            } else {
                if (childAt != null) {
                    // INVISIBLE keeps the child's space in the layout, so hiding it never shifts
                    // the tabs.
                    childAt.setVisibility(i == (position + 1) ? INVISIBLE : VISIBLE);
                }
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        int index = position + 1;
        View nextChild = getChildAt(index);

        // Both lookups read index position+1, so currentWidth and nextWidth come out equal
        // whenever that index is in range.
        View currentChild = index < getChildCount() ? getChildAt(index) : null;

        int currentWidth = nextChild != null ?nextChild.getWidth():0;

        int nextWidth = currentChild != null
                ? currentChild.getWidth()
                : 0;
        int tabWidth = mWidth / getChildCount();

        // With position 1, offset 0.5 and a 100px child at index 2, scrollPx is (int)(-100 - 50) =
        // -150, which later becomes scrollTo(150, 0).
        int scrollPx = (int) (-position * currentWidth - positionOffset * currentWidth);

        int left = nextChild.getLeft() + (int) (positionOffset *( nextWidth / 2 + currentWidth / 2));

        int target = left - getWidth() / 2 + nextChild.getWidth() / 2;
        // At rest on the first page the strip returns to the start.
        if (position == 0 && positionOffset == 0){
            scrollTo(0, 0);
            return;
        }
        // Negating scrollPx gives a positive x for any forward swipe past rest, so the content
        // moves left as the pager advances.
        scrollTo(-scrollPx, 0);
    }
}
