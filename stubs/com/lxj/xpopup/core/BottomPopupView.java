package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core): the getImplLayoutId() content
 * sits in bottomPopupContainer, full width at the bottom of the window. With enableDrag it can be
 * dragged down; let go past a third of its height, it dismisses, otherwise it slides back.
 */
public class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    private final int touchSlop;
    private float downY;
    private boolean downInContent;
    private boolean dragging;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void addInnerContent() {
        addImplView(bottomPopupContainer);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return popupInfo.enableDrag && drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.enableDrag && (drag(event) || dragging)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Follows a downward drag that starts on the content where nothing under the finger can
     * scroll up. Returns true while such a drag is going on.
     */
    private boolean drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Rect content = new Rect();
                bottomPopupContainer.getHitRect(content);
                downY = event.getY();
                downInContent = content.contains((int) event.getX(), (int) event.getY())
                        && !canScrollUp(bottomPopupContainer, event.getRawX(), event.getRawY());
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!dragging && downInContent && dy > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    bottomPopupContainer.setTranslationY(Math.max(0, dy));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (bottomPopupContainer.getTranslationY() > bottomPopupContainer.getHeight() / 3f) {
                    dismiss();
                } else {
                    bottomPopupContainer.animate().translationY(0).start();
                }
                return true;
            default:
                return dragging;
        }
    }

    /**
     * Whether a view under the screen point (rawX, rawY) inside view can still scroll up.
     */
    private static boolean canScrollUp(View view, float rawX, float rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (rawX < location[0] || rawX >= location[0] + view.getWidth()
                || rawY < location[1] || rawY >= location[1] + view.getHeight()) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
