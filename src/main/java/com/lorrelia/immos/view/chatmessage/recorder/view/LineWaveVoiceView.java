package com.lorrelia.immos.view.chatmessage.recorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;

import java.util.Arrays;

/**
 * Voice wave shown while recording or playing a voice message: a text (the time) in the middle
 * and a row of bars on each side. Each updateForward pushes a new level in at the text and moves
 * the older ones outwards, so the wave runs from the middle to both edges.
 */
public class LineWaveVoiceView extends View {

    // bars on each side of the text
    private static final int LINE_COUNT = 10;
    // the highest level the recorder reports (20·log10(32767/600) / 5 is about 6.9)
    private static final int MAX_LEVEL = 7;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    // levels[0] is the bar next to the text
    private final int[] levels = new int[LINE_COUNT];
    private final int lineWidth;
    private final int lineSpace;
    private final int textSpace;
    private final int minLineHeight;

    private String text = "";
    private boolean recording = false;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineWidth = UIUtils.dip2Px(context, 2);
        lineSpace = UIUtils.dip2Px(context, 3);
        textSpace = UIUtils.dip2Px(context, 10);
        minLineHeight = UIUtils.dip2Px(context, 3);

        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(ContextCompat.getColor(context, R.color.voice_wave_line));

        textPaint.setColor(ContextCompat.getColor(context, R.color.voice_wave_text));
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Recording starts: flat wave and the time at 00:00.
     */
    public void startRecording() {
        recording = true;
        Arrays.fill(levels, 0);
        text = TimeConvertUtils.videoMillisToString(0, false);
        invalidate();
    }

    /**
     * Shows the whole seconds recorded so far.
     */
    public void updateProgress(int seconds) {
        if (!recording) {
            return;
        }
        text = TimeConvertUtils.videoMillisToString(seconds * 1000L, false);
        invalidate();
    }

    /**
     * Pushes the latest sound level (0 .. 7) in at the middle of the wave.
     */
    public void updateForward(int level) {
        System.arraycopy(levels, 0, levels, 1, LINE_COUNT - 1);
        levels[0] = Math.max(0, Math.min(level, MAX_LEVEL));
        invalidate();
    }

    /**
     * Stops the wave. A duration of 0 or more (milliseconds) is shown as the text, -1 clears it.
     */
    public void stopRecord(long duration) {
        recording = false;
        Arrays.fill(levels, 0);
        text = duration >= 0 ? TimeConvertUtils.videoMillisToString(duration, false) : "";
        invalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, centerX, centerY - (fm.ascent + fm.descent) / 2, textPaint);

        float halfText = Math.max(textPaint.measureText(text), textPaint.measureText("00:00")) / 2f;
        float maxLineHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = lineWidth / 2f;
        for (int i = 0; i < LINE_COUNT; i++) {
            float height = Math.max(minLineHeight, maxLineHeight * levels[i] / MAX_LEVEL);
            float top = centerY - height / 2f;
            float bottom = centerY + height / 2f;
            float offset = halfText + textSpace + i * (lineWidth + lineSpace);
            // right side
            lineRect.set(centerX + offset, top, centerX + offset + lineWidth, bottom);
            canvas.drawRoundRect(lineRect, radius, radius, linePaint);
            // left side, mirrored
            lineRect.set(centerX - offset - lineWidth, top, centerX - offset, bottom);
            canvas.drawRoundRect(lineRect, radius, radius, linePaint);
        }
    }
}
