package com.huantansheng.easyphotos.ui.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for EasyPhotos' DragSelectTouchListener (EasyPhotos is not served): after
 * {@link #setStartSelectPosition} (on a long press), moving the finger over the list reports each
 * newly reached item, in order, until the finger is lifted. With auto scroll on, holding the
 * finger near the top or bottom edge scrolls the list.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    /** Height of the top and bottom auto-scroll zones, as a part of the list height. */
    private static final float HOTSPOT = 0.12f;

    private RecyclerView recyclerView;
    private onSelectListener selectListener;
    private boolean active;
    private boolean autoScroll;
    private int scrollFactor = 10;
    private int startPosition = RecyclerView.NO_POSITION;
    private int lastPosition = RecyclerView.NO_POSITION;
    private float lastX;
    private float lastY;
    private int scrollSpeed;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!active || scrollSpeed == 0 || recyclerView == null) {
                return;
            }
            recyclerView.scrollBy(0, scrollSpeed);
            updatePosition(lastX, lastY);
            recyclerView.postOnAnimation(this);
        }
    };

    public interface onSelectListener {
        /**
         * @param start           first position of the dragged range
         * @param end             last position of the dragged range
         * @param currentPosition the item just reached
         */
        void onSelectChange(int start, int end, int currentPosition, boolean isSelected);

        void onSelectTouchUp(int lastPosition);
    }

    public void setSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    /**
     * Pixels scrolled per frame at the very edge.
     */
    public void setScrollFactor(int scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /**
     * Starts a drag from that item.
     */
    public void setStartSelectPosition(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.active = true;
        this.startPosition = position;
        this.lastPosition = position;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (active && rv == recyclerView && e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            onTouchEvent(rv, e);
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!active) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastX = e.getX();
                lastY = e.getY();
                updatePosition(lastX, lastY);
                if (autoScroll) {
                    updateScroll(rv, lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                scrollSpeed = 0;
                rv.removeCallbacks(scrollRunnable);
                if (selectListener != null) {
                    selectListener.onSelectTouchUp(lastPosition);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void updatePosition(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION || position == lastPosition) {
            return;
        }
        int step = position > lastPosition ? 1 : -1;
        for (int p = lastPosition + step; ; p += step) {
            if (selectListener != null) {
                selectListener.onSelectChange(Math.min(startPosition, p), Math.max(startPosition, p), p, true);
            }
            if (p == position) {
                break;
            }
        }
        lastPosition = position;
    }

    private void updateScroll(RecyclerView rv, float y) {
        float zone = rv.getHeight() * HOTSPOT;
        int speed = 0;
        if (zone > 0 && y < zone) {
            speed = -(int) (scrollFactor * (zone - y) / zone) - 1;
        } else if (zone > 0 && y > rv.getHeight() - zone) {
            speed = (int) (scrollFactor * (y - (rv.getHeight() - zone)) / zone) + 1;
        }
        boolean wasScrolling = scrollSpeed != 0;
        scrollSpeed = speed;
        if (speed != 0 && !wasScrolling) {
            rv.postOnAnimation(scrollRunnable);
        }
    }
}
