package com.lorrelia.immos.interfaces;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Selecting a range of list items by dragging: setStartSelectPosition (e.g. on a long press)
 * starts it; while the finger moves, the listener hears the range from the start item to the item
 * under the finger; lifting the finger ends it. With auto scroll on, holding the finger near the
 * top or bottom edge scrolls the list, at up to scrollFactor dp per frame at the very edge.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface onSelectListener {
        /**
         * start..end (inclusive) is the range now covered, currentPosition the item under the
         * finger; isInit is true for the call made when the drag starts.
         */
        void onSelectChange(int start, int end, int currentPosition, boolean isInit);

        /**
         * The finger was lifted; lastPosition is the last item it was over.
         */
        void onSelectTouchUp(int lastPosition);
    }

    //上下边缘自动滚动区域高度
    private static final int HOTSPOT_DP = 56;

    private onSelectListener selectListener;
    private boolean autoScroll = false;
    private int scrollFactor;

    private RecyclerView recyclerView;
    private boolean isActive = false;
    private int startPosition = RecyclerView.NO_POSITION;
    private int lastPosition = RecyclerView.NO_POSITION;
    private float lastX;
    private float lastY;
    private int scrollSpeed = 0;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null || scrollSpeed == 0) {
                return;
            }
            recyclerView.scrollBy(0, scrollSpeed);
            // the list moved under the finger
            updateSelection(lastX, lastY);
            ViewCompat.postOnAnimation(recyclerView, this);
        }
    };

    public void setSelectListener(onSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setScrollFactor(int scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /**
     * Starts a drag selection from position in recyclerView.
     */
    public void setStartSelectPosition(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        isActive = true;
        startPosition = position;
        lastPosition = position;
        if (selectListener != null) {
            selectListener.onSelectChange(position, position, position, true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (isActive && e.getActionMasked() == MotionEvent.ACTION_UP) {
            onTouchEvent(rv, e);
            return true;
        }
        return isActive;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!isActive) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastX = e.getX();
                lastY = e.getY();
                updateSelection(lastX, lastY);
                if (autoScroll) {
                    updateScrollSpeed(rv, lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isActive = false;
                stopScroll();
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
        // the drag keeps the touches until the finger is lifted
    }

    private void updateSelection(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION || position == lastPosition) {
            return;
        }
        lastPosition = position;
        if (selectListener != null) {
            selectListener.onSelectChange(Math.min(startPosition, position), Math.max(startPosition, position), position, false);
        }
    }

    private void updateScrollSpeed(RecyclerView rv, float y) {
        float density = rv.getResources().getDisplayMetrics().density;
        float hotspot = HOTSPOT_DP * density;
        int speed = 0;
        if (y < hotspot) {
            speed = -Math.round(scrollFactor * density * Math.min(1f, (hotspot - y) / hotspot));
        } else if (y > rv.getHeight() - hotspot) {
            speed = Math.round(scrollFactor * density * Math.min(1f, (y - (rv.getHeight() - hotspot)) / hotspot));
        }
        boolean wasScrolling = scrollSpeed != 0;
        scrollSpeed = speed;
        if (speed != 0 && !wasScrolling) {
            ViewCompat.postOnAnimation(rv, scrollRunnable);
        } else if (speed == 0 && wasScrolling) {
            rv.removeCallbacks(scrollRunnable);
        }
    }

    private void stopScroll() {
        scrollSpeed = 0;
        if (recyclerView != null) {
            recyclerView.removeCallbacks(scrollRunnable);
        }
    }
}
