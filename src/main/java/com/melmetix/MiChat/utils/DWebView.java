/*
 * A WebView subclass that reports a boolean to an optional RefreshStateListener from two places.
 * Each over-scroll reports whether the vertical position was clamped at a scroll bound. Each touch
 * event reports whether it is a finger-up. Callers can also store a ViewGroup and an
 * IScrollListener on it through plain setters.
 */
package com.melmetix.MiChat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sj.base_core.util.L;

public class DWebView extends WebView {
    private IScrollListener mScrollListener;

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewGroup viewGroup;

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollListener(IScrollListener listener) {
        mScrollListener = listener;
    }


    public interface IScrollListener {
        void onScrollChanged(int top);
    }


    /**
     * Stays null until a caller sets it. While it is null, neither override logs or reports
     * anything.
     */
    private RefreshStateListener refreshStateListener;

    public void setRefreshStateListener(RefreshStateListener refreshStateListener) {
        this.refreshStateListener = refreshStateListener;
    }

    public interface RefreshStateListener {
        void refreshState(boolean state);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (refreshStateListener != null) {
            L.e(getClass().getSimpleName() + "refreshState clampedY:" + clampedY + " scrollY" + scrollY);
            // clampedY is true when the requested vertical scroll ran past the top or bottom
            // bound, so the listener learns that the page sits at an edge.
            refreshStateListener.refreshState(clampedY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshStateListener != null) {
            L.e(getClass().getSimpleName() + "refreshState(false)");
            // Only ACTION_UP reports true. Down, move and cancel report false, so during a drag
            // the state stays false until the finger lifts.
            refreshStateListener.refreshState(event.getAction() == MotionEvent.ACTION_UP);
        }
        // super still runs after the report, so the WebView itself still handles every touch.
        return super.onTouchEvent(event);
    }


}
