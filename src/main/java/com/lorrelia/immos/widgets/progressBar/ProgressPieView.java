/*
 * Draws a round progress indicator in four layers: a background disc, a pie wedge for
 * progress/max, a ring in the progress colour and optional centred text. Each setter stores its
 * value and calls invalidate, so onDraw always repaints from the current fields and no layer is
 * cached.
 */
package com.lorrelia.immos.widgets.progressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lorrelia.immos.R;

/**
 * Round upload/download progress: a filled pie slice from twelve o'clock for progress out of max
 * (100 unless set), inside a ring, with a text such as "42%" in the middle.
 */
public class ProgressPieView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so that onDraw allocates nothing.
     */
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private String text;

    public ProgressPieView(Context context) {
        this(context, null);
    }

    public ProgressPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(getResources().getColor(R.color.progress_pie_background));
        progressPaint.setColor(getResources().getColor(R.color.progress_pie_progress));
        strokePaint.setColor(getResources().getColor(R.color.progress_pie_progress));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The ring is 2dp wide; at density 3 that is 6px.
        strokePaint.setStrokeWidth(2 * density);
        textPaint.setColor(getResources().getColor(R.color.progress_pie_text));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity, so the 11sp text follows the user's font-size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // A max of 0 or less makes onDraw skip the wedge, which also avoids dividing by zero.
        this.max = max;
        invalidate();
    }

    /**
     * @param progress 0 to max; values outside are clamped when drawn
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = strokePaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The square is centred and inset by half the stroke so that the ring stays inside the
        // view; for 200x100 with a 6px stroke, size is 100, left is 50 + 3 = 53 and top is 3.
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawOval(oval, backgroundPaint);
        if (max > 0) {
            // Progress is clamped into 0..max before dividing: with max 100, progress 150 gives
            // 1.0 (full circle) and -5 gives 0.
            float fraction = Math.max(0, Math.min(max, progress)) / (float) max;
            // -90 degrees is twelve o'clock, the sweep runs clockwise, and useCenter true closes
            // the arc into a wedge.
            canvas.drawArc(oval, -90f, 360f * fraction, true, progressPaint);
        }
        // Drawn after the wedge so the ring sits on top of its edge.
        canvas.drawOval(oval, strokePaint);
        if (text != null && !text.isEmpty()) {
            // Vertically centred on the text's ascent and descent.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            // With Align.CENTER the x value is the middle of the text, so the text is centred on
            // the view, as the oval is.
            canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        }
    }
}
