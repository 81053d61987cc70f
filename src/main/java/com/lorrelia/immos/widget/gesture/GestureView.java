/*
 * Draws nine circles on a square grid and turns a finger path over them into a pattern string.
 * onSizeChanged places the centres, and onTouchEvent collects points through addPointAt while the
 * finger moves. On release, finishPattern either reports a result or marks an error, then
 * schedules clearPattern so the pattern stays visible for CLEAR_DELAY_MS. onDraw paints from the
 * selected list, isDrawing and isError, and every touch path ends with invalidate so the view
 * repaints.
 */
package com.lorrelia.immos.widget.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrelia.immos.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. The points are numbered 1 to 9 row by row and a drawn pattern is reported as
 * the string of its point numbers in drawing order, e.g. "1235". A pattern of fewer than
 * MIN_POINTS points is a failure. While forbidden (too many wrong tries) nothing can be drawn.
 */
public class GestureView extends View {

    /**
     * A pattern of 1 to 3 points goes to onFail, while a gesture with 0 points reports nothing.
     */
    public static final int MIN_POINTS = 4;
    /**
     * How long a finished pattern stays on screen.
     */
    private static final long CLEAR_DELAY_MS = 500;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int selectedColor;
    private final int errorColor;

    /**
     * Indexes 0..8 of the points drawn, in drawing order.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * These are the centres of points 0..8 in view coordinates; they are filled in onSizeChanged
     * and stay 0 until the first layout.
     */
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    /**
     * This is the radius of the drawn circles, and a touch within 1.5 times it selects a point.
     */
    private float radius;
    private float fingerX;
    private float fingerY;
    private boolean isDrawing;
    private boolean isError;
    private boolean isForbidden;
    private OnGestureChangeListener onGestureChangeListener;
    /**
     * A single instance is used so that removeCallbacks can cancel the clear that postDelayed
     * queued.
     */
    private final Runnable clearRunnable = this::clearPattern;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalColor = getResources().getColor(R.color.gesture_normal);
        selectedColor = getResources().getColor(R.color.gesture_selected);
        errorColor = getResources().getColor(R.color.gesture_error);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnGestureChangeListener(OnGestureChangeListener onGestureChangeListener) {
        this.onGestureChangeListener = onGestureChangeListener;
    }

    /**
     * true blocks drawing (each touch reports onForbidden instead) and clears the pattern shown.
     */
    public void setIsForbidden(boolean isForbidden) {
        this.isForbidden = isForbidden;
        // Passing false only lifts the block; nothing is reset or redrawn.
        if (isForbidden) {
            clearPattern();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square, on the smaller side.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            // If one side measured 0, the larger side is used so the view does not collapse to
            // nothing; 1080 by 1500 becomes 1080 by 1080.
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: at 900 px the cell is 300 and the radius 75, and the centres fall at 150, 450
        // and 750 on each axis. Index 5 (point 6) has column 5 % 3 = 2 and row 5 / 3 = 1, so it
        // sits at (750, 450).
        float cell = Math.min(w, h) / 3f;
        radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = cell * (i % 3) + cell / 2f;
            centerY[i] = cell * (i / 3) + cell / 2f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isForbidden) {
            // Only the down of a gesture is reported, so one forbidden touch gives one onForbidden
            // call; the event is still consumed.
            if (event.getAction() == MotionEvent.ACTION_DOWN && onGestureChangeListener != null) {
                onGestureChangeListener.onForbidden();
            }
            return true;
        }
        // The finger position is recorded on every event so onDraw can draw the trailing line to
        // the finger.
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture cancels the clear still pending from the last pattern, which would
                // otherwise wipe the new one mid-drawing.
                removeCallbacks(clearRunnable);
                selected.clear();
                isError = false;
                isDrawing = true;
                if (getParent() != null) {
                    // Keep a scrolling parent from taking the drawing gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (onGestureChangeListener != null) {
                    onGestureChangeListener.onStart();
                }
                addPointAt(fingerX, fingerY);
                break;
            case MotionEvent.ACTION_MOVE:
                // isDrawing is false after finishPattern or clearPattern, so moves after those are
                // ignored until the next down.
                if (isDrawing) {
                    addPointAt(fingerX, fingerY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrawing) {
                    finishPattern();
                }
                break;
        }
        invalidate();
        return true;
    }

    private void addPointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            // At most one point is added per event, the lowest free index in reach, and a point
            // already taken can't be added twice. A point the finger crosses between two events
            // without landing inside its hit circle is not added. With a radius of 75, the hit
            // distance is 112.5 px.
            if (!selected.contains(i) && Math.hypot(x - centerX[i], y - centerY[i]) <= radius * 1.5f) {
                selected.add(i);
                if (onGestureChangeListener != null) {
                    onGestureChangeListener.onChange(getPattern());
                }
                return;
            }
        }
    }

    private void finishPattern() {
        isDrawing = false;
        // A gesture that touched no point reports nothing and schedules no clear.
        if (selected.isEmpty()) {
            return;
        }
        if (selected.size() < MIN_POINTS) {
            isError = true;
            if (onGestureChangeListener != null) {
                onGestureChangeListener.onFail();
            }
        } else if (onGestureChangeListener != null) {
            onGestureChangeListener.onResult(getPattern());
        }
        // Success and failure both leave the pattern on screen, in the error colour after a
        // failure, until the delayed clear runs.
        postDelayed(clearRunnable, CLEAR_DELAY_MS);
    }

    private String getPattern() {
        StringBuilder sb = new StringBuilder();
        for (int index : selected) {
            // Indexes are 0-based and points are 1-based, so selected [0, 1, 2, 4] gives "1235".
            sb.append(index + 1);
        }
        return sb.toString();
    }

    private void clearPattern() {
        // This also cancels the queued clear, since setIsForbidden calls this directly and the
        // queued run would otherwise fire later.
        removeCallbacks(clearRunnable);
        selected.clear();
        isDrawing = false;
        isError = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All selected points and lines share one colour: the error colour after a short pattern,
        // the selected colour otherwise.
        int activeColor = isError ? errorColor : selectedColor;
        // Lines between the points drawn, then on to the finger while drawing.
        linePaint.setColor(activeColor);
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX[from], centerY[from], centerX[to], centerY[to], linePaint);
        }
        // The trailing line shows only while the finger is down and at least one point is taken.
        if (isDrawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX[last], centerY[last], fingerX, fingerY, linePaint);
        }
        // Circles are drawn after the lines so they sit on top of them.
        for (int i = 0; i < 9; i++) {
            boolean isSelected = selected.contains(i);
            circlePaint.setColor(isSelected ? activeColor : normalColor);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            if (isSelected) {
                dotPaint.setColor(activeColor);
                // The inner dot uses dotPaint's default fill style at a third of the ring's
                // radius.
                canvas.drawCircle(centerX[i], centerY[i], radius / 3f, dotPaint);
            }
        }
    }

    public interface OnGestureChangeListener {
        void onStart();

        /**
         * A point was added; pattern is the pattern drawn so far.
         */
        void onChange(String pattern);

        /**
         * A pattern of at least MIN_POINTS points was drawn.
         */
        void onResult(String pattern);

        /**
         * A pattern of fewer than MIN_POINTS points was drawn.
         */
        void onFail();

        /**
         * A touch came while drawing is forbidden.
         */
        void onForbidden();
    }
}
