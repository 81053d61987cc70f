/*
 * Moves the last child between two tops with a ViewDragHelper and turns every new top into a slide
 * offset for the listeners. A drag, a fling and setPanelState all end up in the helper; each step
 * it takes calls onViewPositionChanged, which feeds onPanelMoved, and computeScroll keeps the
 * smooth slides going frame by frame. slideOffset is the shared state: onPanelMoved writes it and
 * onLayout reads it, so a relayout puts the panel back where the last move left it. The panel
 * state follows the helper's drag state: DRAGGING while a finger moves it, then EXPANDED or
 * COLLAPSED from where it stops.
 */
package com.lorrelia.immos.view.chatmessage.widgets.sidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A panel that slides up over the screen: the last child is the panel, the children before it
 * fill the layout behind it. Collapsed, the panel shows mPanelHeight px at the bottom; dragged up
 * it covers the whole layout (EXPANDED). A list inside the panel (setScrollableView) scrolls
 * first; the panel only moves once the list is at its top. Touches on the no-intercept view are
 * always left to it.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    /**
     * Panel movement: slideOffset goes from 0 (collapsed) to 1 (expanded).
     */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Panel top in this layout, after every move; isTop when it reached the top.
     */
    public interface ViewPosChangeListener {
        void onViewPos(int top, boolean isTop);
    }

    // visible height of the collapsed panel
    public int mPanelHeight;

    /**
     * Drives both the finger drag and the animated slides; computeScroll has to keep calling
     * continueSettling for the slides to move.
     */
    private final ViewDragHelper dragHelper;
    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private ViewPosChangeListener viewPosChangeListener;
    private PanelState panelState = PanelState.COLLAPSED;
    // 0 collapsed .. 1 expanded
    private float slideOffset = 0f;
    private View scrollableView;
    private View noInterceptView;
    // panel top last told to the listeners
    private int reportedTop = Integer.MIN_VALUE;
    private float downY;
    /**
     * While true, setPanelState only stores the offset and the next onLayout places the panel,
     * since the measured height that panelTop needs may not be known yet.
     */
    private boolean firstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setPanelHeight(int panelHeight) {
        mPanelHeight = panelHeight;
        // While dragging, the new height is only stored; it takes effect at the next layout.
        if (panelState != PanelState.DRAGGING) {
            requestLayout();
        }
    }

    public void setViewPosChangeListener(ViewPosChangeListener listener) {
        this.viewPosChangeListener = listener;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    /**
     * The list inside the panel that scrolls before the panel moves.
     */
    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    /**
     * A view whose touches the panel never takes (null for none).
     */
    public void setNoInterceptView(View view) {
        this.noInterceptView = view;
    }

    /**
     * Slides the panel to EXPANDED or COLLAPSED.
     */
    public void setPanelState(PanelState state) {
        if (state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        View panel = getPanel();
        // With no panel or before the first layout there is nothing to animate, so the state
        // changes at once without the slide listeners hearing about it.
        if (panel == null || firstLayout) {
            slideOffset = state == PanelState.EXPANDED ? 1f : 0f;
            setPanelStateInternal(state);
            return;
        }
        int top = panelTop(state == PanelState.EXPANDED ? 1f : 0f);
        // smoothSlideViewTo returns false when the panel is already at the target; then no frames
        // are needed.
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), top)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View getPanel() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    // panel top for a slide offset
    private int panelTop(float offset) {
        // Example: measured height 1000, no padding and mPanelHeight 200 give a collapsed top of
        // 800 and an expanded top of 0; offset 0.5 gives 800 - 0.5 * 800 = 400.
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - mPanelHeight;
        int expandedTop = getPaddingTop();
        return (int) (collapsedTop - offset * (collapsedTop - expandedTop));
    }

    private float offsetForTop(int top) {
        int collapsedTop = panelTop(0f);
        int expandedTop = panelTop(1f);
        // When the panel height fills the whole inner height, both ends are the same top;
        // returning 1 avoids dividing by zero.
        if (collapsedTop == expandedTop) {
            return 1f;
        }
        // Reverses panelTop: with the numbers above, a top of 400 gives (800 - 400) / 800 = 0.5.
        return (float) (collapsedTop - top) / (collapsedTop - expandedTop);
    }

    private void setPanelStateInternal(PanelState state) {
        if (panelState == state) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(getPanel(), previous, state);
        }
    }

    private void onPanelMoved(int top) {
        // Layout and drag can both report the same top; the check makes sure each new position is
        // told only once.
        if (top == reportedTop) {
            return;
        }
        reportedTop = top;
        slideOffset = offsetForTop(top);
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(getPanel(), slideOffset);
        }
        if (viewPosChangeListener != null) {
            // The top is relative to the top padding, so 0 means fully expanded; isTop is true at
            // or above that line.
            viewPosChangeListener.onViewPos(top - getPaddingTop(), top <= getPaddingTop());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        // Every child, the panel included, gets the full inner size, so a collapsed panel sits
        // mostly below the bottom edge and only mPanelHeight px of it show.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View panel = getPanel();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A lone child is laid out at the top as plain content and is not treated as a panel.
            int top = child == panel && getChildCount() > 1 ? panelTop(slideOffset) : getPaddingTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (panel != null && getChildCount() > 1) {
            onPanelMoved(panel.getTop());
        }
        firstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching makes the next setPanelState jump again until a new layout has run.
        firstLayout = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2 || isInView(noInterceptView, ev)) {
            // Cancelling drops any pointer the helper has captured, so a later move cannot turn
            // into a drag that started in the wrong place.
            dragHelper.cancel();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                // the list in the panel scrolls first: pulling down while it is not at its top,
                // or pushing up while the panel is already at the top
                if (isInView(scrollableView, ev)
                        && ((dy > 0 && scrollableView.canScrollVertically(-1))
                        || (dy < 0 && panelState == PanelState.EXPANDED))) {
                    dragHelper.cancel();
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The gesture ends here, so the helper's tracking is reset before the next down.
                dragHelper.cancel();
                return false;
            default:
                break;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        // The layout consumes a touch only when it lands on the panel or a drag is running, so
        // other touches go back up to the parent.
        dragHelper.processTouchEvent(ev);
        // only touches on the panel belong to it
        return isInView(getPanel(), ev) || dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    @Override
    public void computeScroll() {
        // Continues a slide started by setPanelState or by a release; each step moves the panel
        // and calls onViewPositionChanged.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean isInView(View view, MotionEvent ev) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Event coordinates are relative to this layout, so both points are turned into screen
        // coordinates before they are compared; a view that is not shown never matches.
        int x = (int) ev.getX() + location[0];
        int y = (int) ev.getY() + location[1];
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        return x >= viewLocation[0] && x < viewLocation[0] + view.getWidth()
                && y >= viewLocation[1] && y < viewLocation[1] + view.getHeight();
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the last child moves, and only when there is content behind it.
            return child == getPanel() && getChildCount() > 1;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View panel = getPanel();
            if (state == ViewDragHelper.STATE_IDLE && panel != null) {
                // Once the helper stops, a panel at or above the expanded top counts as EXPANDED
                // and any other top as COLLAPSED.
                setPanelStateInternal(panel.getTop() <= panelTop(1f) ? PanelState.EXPANDED : PanelState.COLLAPSED);
            } else if (state == ViewDragHelper.STATE_DRAGGING) {
                setPanelStateInternal(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onPanelMoved(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // a fling decides; otherwise the nearer end
            boolean expand;
            // Screen y grows downward, so a negative yvel is an upward fling. With no velocity, a
            // release at offset 0.6 expands and one at 0.4 collapses.
            if (yvel < 0) {
                expand = true;
            } else if (yvel > 0) {
                expand = false;
            } else {
                expand = slideOffset >= 0.5f;
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), panelTop(expand ? 1f : 0f));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // ViewDragHelper only captures a vertical drag when this range is above zero; it is 0
            // when the panel fills the inner height.
            return panelTop(0f) - panelTop(1f);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between the expanded top and the collapsed top, so the panel cannot go
            // past either end.
            return Math.min(Math.max(top, panelTop(1f)), panelTop(0f));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The current left is returned, which locks the panel to vertical motion.
            return child.getLeft();
        }
    }
}
