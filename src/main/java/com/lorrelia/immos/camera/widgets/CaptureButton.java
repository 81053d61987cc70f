package com.lorrelia.immos.camera.widgets;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;

/**
 * Round shutter button of the camera screen. A tap takes a picture; holding it records a video:
 * the outer ring grows, a progress arc runs round it, and releasing it (or reaching
 * MAX_RECORD_TIME) ends the recording. Releases shorter than MIN_RECORD_TIME are reported as too
 * short.
 */
public class CaptureButton extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PRESS = 1;
    private static final int STATE_RECORDING = 2;
    /**
     * A tap or recording was handed to the listener; touches wait for resetState.
     */
    private static final int STATE_BAN = 3;

    /**
     * How long the button must be held before a recording starts.
     */
    private static final long LONG_PRESS_TIME = 500;
    private static final long MIN_RECORD_TIME = 1500;
    private static final long MAX_RECORD_TIME = 10_000;
    private static final long FRAME_TIME = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final int progressColor = Color.rgb(0x1A, 0xAD, 0x19);
    private final float strokeWidth;

    private int state = STATE_IDLE;
    private final int buttonSize;
    private final float buttonRadius;
    private final float outsideIdleRadius;
    private final float insideIdleRadius;
    private float outsideRadius;
    private float insideRadius;
    /**
     * Sweep of the progress arc, 0 to 360.
     */
    private float progress;
    private long recordStartTime;
    private float pressY;

    private CaptureListener captureListener;

    private final Runnable longPressRunnable = this::startRecord;
    /**
     * Ends the recording at MAX_RECORD_TIME.
     */
    private final Runnable maxTimeRunnable = this::stopRecord;
    /**
     * Redraws the rings and the progress arc about 60 times a second while recording.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_RECORDING) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - recordStartTime;
            // The rings reach their recording size in the first 200 ms.
            float grow = Math.min(1f, elapsed / 200f);
            outsideRadius = outsideIdleRadius + (buttonRadius * 4f / 3f - outsideIdleRadius) * grow;
            insideRadius = insideIdleRadius + (buttonRadius * 0.5f - insideIdleRadius) * grow;
            progress = Math.min(360f, 360f * elapsed / MAX_RECORD_TIME);
            invalidate();
            postDelayed(this, FRAME_TIME);
        }
    };

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CaptureButton, defStyleAttr, 0);
        buttonSize = a.getDimensionPixelSize(R.styleable.CaptureButton_button_size, defaultSize);
        a.recycle();
        buttonRadius = buttonSize / 2f;
        outsideIdleRadius = buttonRadius;
        insideIdleRadius = buttonRadius * 0.75f;
        outsideRadius = outsideIdleRadius;
        insideRadius = insideIdleRadius;
        strokeWidth = buttonSize / 15f;
    }

    public void setCaptureLisenter(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    /**
     * Back to the idle look, ready for the next tap or recording.
     */
    public void resetState() {
        removeCallbacks(longPressRunnable);
        removeCallbacks(maxTimeRunnable);
        removeCallbacks(progressTick);
        state = STATE_IDLE;
        progress = 0;
        outsideRadius = outsideIdleRadius;
        insideRadius = insideIdleRadius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the outer ring to grow by a third while recording.
        int size = (int) (buttonSize * 4f / 3f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xEECCCCCC);
        canvas.drawCircle(cx, cy, outsideRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, insideRadius, paint);
        if (state == STATE_RECORDING) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(progressColor);
            float r = outsideRadius - strokeWidth / 2f;
            arcRect.set(cx - r, cy - r, cx + r, cy + r);
            canvas.drawArc(arcRect, -90, progress, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (state != STATE_IDLE || event.getPointerCount() > 1) {
                    return state == STATE_RECORDING;
                }
                pressY = event.getY();
                state = STATE_PRESS;
                postDelayed(longPressRunnable, LONG_PRESS_TIME);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding up while recording zooms in; the zoom grows with the distance.
                if (state == STATE_RECORDING && captureListener != null && pressY > event.getY()) {
                    captureListener.recordZoom((pressY - event.getY()) / buttonSize);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleRelease();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void handleRelease() {
        removeCallbacks(longPressRunnable);
        if (state == STATE_PRESS) {
            // Released before the long press: a picture.
            state = STATE_BAN;
            if (captureListener != null) {
                captureListener.takePictures();
            }
        } else if (state == STATE_RECORDING) {
            stopRecord();
        }
    }

    private void startRecord() {
        if (state != STATE_PRESS) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Nothing is recorded, so the button is ready again at once.
            state = STATE_IDLE;
            if (captureListener != null) {
                captureListener.recordError();
            }
            return;
        }
        state = STATE_RECORDING;
        recordStartTime = SystemClock.elapsedRealtime();
        if (captureListener != null) {
            captureListener.recordStart();
        }
        post(progressTick);
        postDelayed(maxTimeRunnable, MAX_RECORD_TIME);
    }

    /**
     * Ends the recording and reports it as too short or finished.
     */
    private void stopRecord() {
        if (state != STATE_RECORDING) {
            return;
        }
        long time = Math.min(SystemClock.elapsedRealtime() - recordStartTime, MAX_RECORD_TIME);
        state = STATE_BAN;
        removeCallbacks(maxTimeRunnable);
        removeCallbacks(progressTick);
        outsideRadius = outsideIdleRadius;
        insideRadius = insideIdleRadius;
        progress = 0;
        invalidate();
        if (captureListener != null) {
            if (time < MIN_RECORD_TIME) {
                captureListener.recordShort(time);
            } else {
                captureListener.recordEnd(time);
            }
        }
    }
}
