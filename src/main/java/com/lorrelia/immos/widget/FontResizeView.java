/*
 * Draws a font-size slider and turns touches into a level from 0 to LEVEL_COUNT - 1. The track
 * spans the view width minus the padding and a 32dp margin on each side, which leaves room for the
 * two "A" labels. levelX spaces the ticks evenly along it. onDraw and onTouchEvent use the same
 * track bounds, so the drawn thumb and the touch snapping agree. level is the only state: a touch
 * changes it and notifies the listener, while setLevel changes it without a callback.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrelia.immos.R;

/**
 * Font size slider of the font settings screen: a track with LEVEL_COUNT tick marks, a small "A"
 * at the start and a large one at the end, and a round thumb that snaps to the tick nearest to the
 * finger.
 */
public class FontResizeView extends View {

    public static final int LEVEL_COUNT = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Index of the selected tick, from 0 to LEVEL_COUNT - 1; it starts on the second tick.
     */
    private int level = 1;
    private OnLevelChangeListener listener;

    public interface OnLevelChangeListener {
        void onLevelChanged(int level);
    }

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontResizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(getResources().getColor(R.color.font_resize_line));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(getResources().getColor(R.color.font_resize_thumb));
        textPaint.setColor(getResources().getColor(R.color.font_resize_line));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getLevel() {
        return level;
    }

    /**
     * The listener is not called here, and the value is used as given for the thumb position.
     */
    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    public void setOnLevelChangeListener(OnLevelChangeListener listener) {
        this.listener = listener;
    }

    private float trackStart() {
        return getPaddingLeft() + 32 * density;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - 32 * density;
    }

    private float levelX(int index) {
        // Example: with the track running from 40 to 440 px, tick 1 sits at 40 + 400 * 1 / 4 =
        // 140.
        return trackStart() + (trackEnd() - trackStart()) * index / (LEVEL_COUNT - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float step = (trackEnd() - trackStart()) / (LEVEL_COUNT - 1);
                // Rounding picks the closest tick: with a 100 px step and a track starting at 40
                // px, a touch at x = 195 gives round(1.55) = 2.
                int nearest = Math.round((event.getX() - trackStart()) / step);
                // Touches left of the first tick or right of the last one are clamped to the end
                // levels.
                nearest = Math.max(0, Math.min(LEVEL_COUNT - 1, nearest));
                // The listener fires only when the level actually changes, not on every move
                // event.
                if (nearest != level) {
                    level = nearest;
                    invalidate();
                    if (listener != null) {
                        listener.onLevelChanged(level);
                    }
                }
                // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP
                // events that follow.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float tick = 4 * density;
        canvas.drawLine(trackStart(), centerY, trackEnd(), centerY, linePaint);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            canvas.drawLine(levelX(i), centerY - tick, levelX(i), centerY + tick, linePaint);
        }
        textPaint.setTextSize(12 * density);
        // The small label is centred 16dp in from the left padding, inside the 32dp margin left
        // before the track starts; the large one mirrors it at the right end.
        canvas.drawText("A", getPaddingLeft() + 16 * density, centerY + 4 * density, textPaint);
        textPaint.setTextSize(20 * density);
        canvas.drawText("A", getWidth() - getPaddingRight() - 16 * density, centerY + 7 * density, textPaint);
        // The thumb is drawn last so it covers the track line and the tick beneath it.
        canvas.drawCircle(levelX(level), centerY, 10 * density, thumbPaint);
    }
}
