package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): the getImplLayoutId() content
 * sits in attachPopupContainer next to the anchor, the builder's touch point or else atView.
 * It opens below or above the anchor (isShowUpToTarget); horizontally it is centred on the anchor
 * with isCenterHorizontal, otherwise it lines up with the anchor's left edge when the anchor is in
 * the left half of the window and with its right edge otherwise. offsetX moves it away from that
 * edge, offsetY away from the anchor; it is kept inside the window.
 */
public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    /** Anchor in this view's coordinates, and the side chosen, from the last layout. */
    Rect anchorRect;
    boolean showUp;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void addInnerContent() {
        addImplView(attachPopupContainer);
    }

    /**
     * Whether the popup opens above the anchor: as popupPosition says if set, otherwise only when
     * it does not fit below and there is more room above.
     */
    protected boolean isShowUpToTarget() {
        if (popupInfo.popupPosition != null) {
            return popupInfo.popupPosition == PopupPosition.Top;
        }
        int height = attachPopupContainer.getMeasuredHeight() + popupInfo.offsetY;
        int below = getHeight() - anchorRect.bottom;
        return below < height && anchorRect.top > below;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        anchorRect = anchorInPopup();
        if (anchorRect == null) {
            return;
        }
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = anchorRect.centerX() - width / 2;
        } else if (anchorRect.centerX() < getWidth() / 2) {
            x = anchorRect.left + popupInfo.offsetX;
        } else {
            x = anchorRect.right - width - popupInfo.offsetX;
        }
        showUp = isShowUpToTarget();
        int y = showUp ? anchorRect.top - height - popupInfo.offsetY : anchorRect.bottom + popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        attachPopupContainer.layout(x, y, x + width, y + height);
    }

    /**
     * The touch point (as an empty rect) or atView's bounds, in this view's coordinates; null if
     * the builder gave neither.
     */
    private Rect anchorInPopup() {
        Rect rect;
        if (popupInfo.touchPoint != null) {
            int x = (int) popupInfo.touchPoint.x;
            int y = (int) popupInfo.touchPoint.y;
            rect = new Rect(x, y, x, y);
        } else if (popupInfo.atView != null) {
            rect = popupInfo.getAtViewRect();
        } else {
            return null;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        rect.offset(-location[0], -location[1]);
        return rect;
    }
}
