package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.BubbleLayout;

/**
 * Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core): an attached popup whose
 * getImplLayoutId() content sits in a bubble (bubbleContainer) with an arrow pointing at the
 * anchor, moved along the edge by setArrowOffset. Placement is AttachPopupView's.
 */
public class BubbleAttachPopupView extends AttachPopupView {

    protected BubbleLayout bubbleContainer;

    private int arrowOffset;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        attachPopupContainer.addView(bubbleContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        addImplView(bubbleContainer);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setArrowWidth(width);
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setArrowHeight(height);
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubbleContainer.setArrowRadius(radius);
        return this;
    }

    /**
     * Moves the arrow this many px to the right (negative: left) of the anchor's centre.
     */
    public BubbleAttachPopupView setArrowOffset(int offset) {
        arrowOffset = offset;
        return this;
    }

    /**
     * After AttachPopupView has placed the bubble, turns the arrow towards the anchor.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (anchorRect != null) {
            bubbleContainer.setArrow(!showUp, anchorRect.centerX() - attachPopupContainer.getLeft() + arrowOffset);
        }
    }
}
