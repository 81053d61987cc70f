/*
 * Draws a circular voice button whose look depends on one of four states. Before use it shows a
 * filled disc with a thin ring and an inner dot. While recording it shows the ring with a stop
 * icon, and when paused or playing it shows a progress arc with a play or stop icon. Styling is
 * read once from RecordingButton attributes into paints in the constructor, onMeasure fixes the
 * square drawing size, and onDraw centers a disc of that size and dispatches on state. play,
 * pause, pauseInit, reSet and startRecording change state or progress and request a redraw through
 * refresh, which picks the redraw call by thread.
 */
package com.lorrelia.immos.view.chatmessage.recorder.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;

/**
 * Oval progress bar
 */

public class VoicePlayerView extends View {

    /**
     * The draw mode read by onDraw; it starts at INIT_STATE and is changed only by the public
     * control methods below.
     */
    public final static int INIT_STATE = 0;
    public final static int RECORDING_STATE = 1;
    public final static int PAUSE_STATE = 2;
    public final static int PLAYING_STATE = 3;
    private int state = INIT_STATE;

    /**
     * Maximum progress
     */
    private int mMax = DEFAULT_MAX;
    public final static int SLOW_ANIMATION_SPEED = 50;
    public final static int MEDIUM_ANIMATION_SPEED = 25;
    public final static int FAST_ANIMATION_SPEED = 1;
    /**
     * Current position drawn by drawArcProgress as a fraction of mMax; play accepts only values
     * from 0 to mMax inclusive.
     */
    private int mProgress = DEFAULT_PROGRESS;

    /**
     * The start angle
     */
    private int mStartAngle = DEFAULT_START_ANGLE;
    private boolean mInverted = false;

    /**
     * control clockwise or counterclockwise
     */
    private boolean mCounterclockwise = false;

    /**
     * Diameter of the drawn disc in pixels, the smaller of the measured width and height; it stays
     * 0 until onMeasure runs.
     */
    private int mViewSize;
    /**
     * mInnerRectF is rebuilt at the start of every onDraw and then inset in place by the ring
     * helpers.
     */
    private RectF mInnerRectF, mCenterRectF, mStrokeRectF;
    private Rect mImageRect;


    private boolean mShowStroke = true;
    private float mStrokeWidth = DEFAULT_STROKE_WIDTH;
    /**
     * Used as a raw pixel width for the progress ring and its track; unlike mStrokeWidth it is not
     * multiplied by density.
     */
    private float mProgressWidth = DEFAULT_PROGRESS_WIDTH;
    private DisplayMetrics mDisplayMetrics;
    private Paint mBackgroundPaint;
    private Paint mStrokePaint;
    private Paint mProgressPaint;
    /**
     * Fill for the inner dot drawn only in INIT_STATE, colored by rb_centerArcColor.
     */
    private Paint mBbInitPaint;


    private boolean mShowText = true;
    private Paint mTextPaint;
    private String mText;
    private String mTypeface;
    private float mTextSize = DEFAULT_TEXT_SIZE;


    private Drawable mImage;
    private boolean mShowImage = false;

    /**
     * Shared by all instances and keyed by asset path, so each font file is loaded once while it
     * stays among the 8 most recently used entries.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(8);

    private static final int DEFAULT_MAX = 100;
    private static final int DEFAULT_PROGRESS = 0;
    private static final int DEFAULT_START_ANGLE = -90;
    private static final int DEFAULT_VIEW_SIZE = 100;

    private static final float DEFAULT_STROKE_WIDTH = 1.0f;
    private static final float DEFAULT_PROGRESS_WIDTH = 8.0f;
    private static final float DEFAULT_TEXT_SIZE = 14.0f;



    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        initPlayer();
    }

    private void init(Context context, AttributeSet attrs) {
        Resources res = getResources();
        mDisplayMetrics = context.getResources().getDisplayMetrics();

        // Defaults are converted to pixels before being used as fallbacks, because getDimension
        // already returns pixels for attributes that are set; for example 1.0 at density 3 gives 3
        // px.
        mStrokeWidth *= mDisplayMetrics.density;

        // Text scales with scaledDensity so it follows the user's font size setting.
        mTextSize *= mDisplayMetrics.scaledDensity;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RecordingButton);

        mMax = attributes.getInteger(R.styleable.RecordingButton_rb_max, mMax);
        mProgress = attributes.getInteger(R.styleable.RecordingButton_rb_progress, mProgress);
        mStartAngle = attributes.getInt(R.styleable.RecordingButton_rb_startAngle, mStartAngle);
        mInverted = attributes.getBoolean(R.styleable.RecordingButton_rb_inverted, mInverted);
        mCounterclockwise = attributes.getBoolean(R.styleable.RecordingButton_rb_counterclockwise, mCounterclockwise);

        mStrokeWidth = attributes.getDimension(R.styleable.RecordingButton_rb_strokeWidth, mStrokeWidth);

        mTypeface = attributes.getString(R.styleable.RecordingButton_rb_typeface);

        mTextSize = attributes.getDimension(R.styleable.RecordingButton_android_textSize, mTextSize);
        mText = attributes.getString(R.styleable.RecordingButton_android_text);

        mShowStroke = attributes.getBoolean(R.styleable.RecordingButton_rb_showStroke, mShowStroke);

        mShowText = attributes.getBoolean(R.styleable.RecordingButton_rb_showText, mShowText);

        mImage = attributes.getDrawable(R.styleable.RecordingButton_rb_image);

        int centerArcColor = attributes.getColor(R.styleable.RecordingButton_rb_centerArcColor, res.getColor(R.color.default_center_arc_color));
        int backgroundColor = attributes.getColor(R.styleable.RecordingButton_rb_backgroundColor, res.getColor(R.color.default_background_color));
        int progressColor = attributes.getColor(R.styleable.RecordingButton_rb_progressColor, res.getColor(R.color.default_progress_color));
        int strokeColor = attributes.getColor(R.styleable.RecordingButton_rb_strokeColor, res.getColor(R.color.default_stroke_color));
        int textColor = attributes.getColor(R.styleable.RecordingButton_android_textColor, res.getColor(R.color.default_text_color));
        // The TypedArray must be recycled after the last read; every value needed later has been
        // copied into fields or locals above.
        attributes.recycle();

        /**
         * backgroundPaint
         */
        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setColor(backgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);


        mBbInitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBbInitPaint.setColor(centerArcColor);
        mBbInitPaint.setStyle(Paint.Style.FILL);


        /**
         * progressPaint
         */
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setColor(progressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setAntiAlias(true);
        // Round caps make both ends of a partial progress arc rounded instead of square.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        /**
         * strokePaint
         */
        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setColor(strokeColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mStrokeWidth);

        /**
         * textPaint
         */
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mInnerRectF = new RectF();
        mCenterRectF = new RectF();
        mStrokeRectF = new RectF();
        mImageRect = new Rect();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // resolveSize returns the spec size for EXACTLY, the smaller of 100 and the spec for
        // AT_MOST, and 100 for UNSPECIFIED; for example, an exact 200 by 150 gives mViewSize 150,
        // with the disc centered horizontally.
        int widthSize = resolveSize(DEFAULT_VIEW_SIZE, widthMeasureSpec);
        int heightSize = resolveSize(DEFAULT_VIEW_SIZE, heightMeasureSpec);
        /**
         * choose the smallest size as the drawing size
         */
        mViewSize = Math.min(widthSize, heightSize);

        setMeasuredDimension(widthSize, heightSize);
    }


    /**
     * 绘制描边圆环
     */
    private void drawArcStroke(Canvas canvas) {
        // This reset is needed because drawArcProgress leaves mStrokePaint at mProgressWidth.
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        // Half the stroke width, rounded, so the ring is drawn inside the disc edge; a 3 px stroke
        // gives an offset of 2.
        int offset = (int) (mStrokePaint.getStrokeWidth() / 2 + 0.5f);
        mInnerRectF.inset(offset, offset);
        canvas.drawOval(mInnerRectF, mStrokePaint);
    }


    /**
     * 绘制进度圆环
     *
     * @param canvas
     */
    private void drawArcProgress(Canvas canvas) {
        // The track ring uses the progress width so the arc drawn over it covers it exactly.
        mStrokePaint.setStrokeWidth(mProgressWidth);
        mProgressPaint.setStrokeWidth(mProgressWidth);

        int offset = (int) (mStrokePaint.getStrokeWidth() / 2 + 0.5f);
        mInnerRectF.inset(offset, offset);
        canvas.drawOval(mInnerRectF, mStrokePaint);
        // Integer math truncates the angle before it reaches the float, and mMax must be non-zero;
        // progress 1 of 7 gives 51 degrees, and 25 of 100 gives 90.
        float angle = 360 * mProgress / mMax;
        // Inverted turns 90 into -270, sweeping the remaining part the other way; counterclockwise
        // then negates it, so both flags together give 270.
        angle = mInverted ? angle - 360 : angle;
        angle = mCounterclockwise ? -angle : angle;
        // The arc always starts at the top of the circle, which is -90 degrees in Canvas terms.
        canvas.drawArc(mInnerRectF, -90, angle, false, mProgressPaint);
    }

    private void drawCenterImage(Canvas canvas, Drawable drawable) {
        mImage = drawable;
        // The bounds are a square of the drawable's intrinsic width, centered on the view, so the
        // drawable's intrinsic height is not used.
        int width = mImage.getIntrinsicWidth();
        mImageRect.set(0, 0, width, width);
        mImageRect.offset((getWidth() - width) / 2, (getHeight() - width) / 2);
        mImage.setBounds(mImageRect);
        mImage.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt each frame because drawArcStroke and drawArcProgress shrink it with inset;
        // without this the ring would move inward on every redraw.
        mInnerRectF.set(0, 0, mViewSize, mViewSize);
        mInnerRectF.offset((getWidth() - mViewSize) / 2, (getHeight() - mViewSize) / 2);
        // A full 360 degree sweep with useCenter fills the whole disc in the background color
        // under every state.
        canvas.drawArc(mInnerRectF, 0, 360, true, mBackgroundPaint);
        switch (state) {
            case INIT_STATE:
                drawArcStroke(canvas);
                // The dot radius is half the disc minus the value from UIUtils.dip2Px(10), and the
                // dot is centered on the view like the disc.
                int bbSize = UIUtils.dip2Px(10);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, mViewSize / 2 - bbSize, mBbInitPaint);
                break;
            case RECORDING_STATE: {
                drawArcStroke(canvas);
                //中间图片为停止
                drawCenterImage(canvas, AppCompatResources.getDrawable(getContext(), R.drawable.voice_preview_stop));
            }

            break;
            case PAUSE_STATE: {
                drawArcProgress(canvas);
                //中间图片为播放
                drawCenterImage(canvas, AppCompatResources.getDrawable(getContext(), R.drawable.voice_preview_play));
            }
            break;
            case PLAYING_STATE: {
                drawArcProgress(canvas);
                //中间图片为停止
                drawCenterImage(canvas, AppCompatResources.getDrawable(getContext(), R.drawable.voice_preview_stop));
            }
            break;
        }


        // This is the disc center, unchanged by the insets above because inset shrinks the
        // rectangle equally on every side.
        float textX = mInnerRectF.centerX();
        float textY = mInnerRectF.centerY();


        /**
         * output text
         */
        if (!TextUtils.isEmpty(mText) && mShowText) {
            // rb_typeface is treated as an asset path; a miss in the shared cache loads the font
            // from assets and stores it there.
            if (!TextUtils.isEmpty(mTypeface)) {
                Typeface tf = sTypefaceCache.get(mTypeface);
                if (tf == null && getResources() != null) {
                    AssetManager am = getResources().getAssets();
                    if (am != null) {
                        tf = Typeface.createFromAsset(am, mTypeface);
                        sTypefaceCache.put(mTypeface, tf);
                    }
                }
                mTextPaint.setTypeface(tf);
            }
            int xPos = (int) (textX);
            // Shifts the baseline so the glyphs are vertically centered; ascent is negative, so
            // ascent -30 and descent 8 put the baseline 11 px below center.
            int yPos = (int) (textY - ((mTextPaint.descent() + mTextPaint.ascent()) / 2));
            canvas.drawText(mText, xPos, yPos, mTextPaint);
        }
    }


    /**
     * Out-of-range values are rejected without changing state or redrawing; otherwise the view
     * switches to PLAYING_STATE from any state.
     */
    public void play(int recordTime) {

        if (recordTime > mMax || recordTime < 0) {
            return;
        }
        this.mProgress = recordTime;

        state = PLAYING_STATE;

        refresh();
    }

    /**
     * Does nothing when already in INIT_STATE; otherwise it zeroes progress and returns to the
     * initial look.
     */
    public void reSet() {

        if (state == INIT_STATE) {
            return;
        }

        this.mProgress = DEFAULT_PROGRESS;

        state = INIT_STATE;


        refresh();
    }

    /**
     * Keeps mProgress, so the arc freezes where play last left it; repeated calls in PAUSE_STATE
     * do nothing.
     */
    public void pause() {

        if (state == PAUSE_STATE) {
            return;
        }

        state = PAUSE_STATE;


        refresh();
    }


    /**
     * When the state is already PAUSE_STATE, pause() returns without refreshing, so the reset
     * progress is redrawn here.
     */
    public void pauseInit() {
        this.mProgress = DEFAULT_PROGRESS;
        pause();
        refresh();
    }


    /**
     * 开始录制
     */
    public void startRecording() {
        // Progress is left unchanged; RECORDING_STATE draws only the ring and the stop icon, not
        // the arc.
        if (state == RECORDING_STATE) {
            return;
        }
        state = RECORDING_STATE;
        refresh();
    }

    private void refresh() {
        /**
         * have check thread is ui
         */
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * increase  player tools
     */
    private void initPlayer() {
    }

}
