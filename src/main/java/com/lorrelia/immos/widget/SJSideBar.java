/*
 * Draws a vertical column of index letters at the right edge, centred vertically, and turns
 * touches on it into a selected letter that is reported to a listener. While the finger is down,
 * an optional large letter bubble is drawn in the middle of the view. onMeasure derives item
 * height, bar width, the touch rectangle and the first baseline from the current items and font.
 * onDraw and getSelectedIndex both rely on those values. mCurrentIndex is shared by the touch path
 * and the outside setters, which select by position, by key or by the first pinyin letter of a
 * text.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.lorrelia.immos.R;

import java.util.Arrays;
import java.util.List;

public class SJSideBar extends View {
    /**
     * 默认右侧栏中字母
     */
    public static String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * 默认焦点背景色
     */
    private static final int DEFAULT_FOCUS_BG_COLOR = Color.parseColor("#FF53B7B9");
    /**
     * 默认中间提示说的背景色
     */
    private static final int DEFAULT_CENTER_TIPS_BG_COLOR = Color.parseColor("#30000000");
    /**
     * 默认TextColor
     */
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#4D101010");
    /**
     * 默认字母大小（单位：sp）
     */
    private static final int DEFAULT_TEXT_SIZE = 12;
    /**
     * 默认提示的字号大小（单位：dp）
     */
    private static final int DEFAULT_TIPS_SIZE = 28;
    /**
     * 右侧栏中字母
     */
    private String[] mIndexItems;
    /**
     * 中间提示字的背景色
     */
    private int mCenterTipBgColor;
    /**
     * 中间提示字的文本色
     */
    private int mCenterTipTextColor;
    /**
     * 焦点选择背景
     */
    private int mFocusBgColor;
    /**
     * 右侧栏文本色
     */
    private int mTextColor;
    /**
     * 中间提示字号
     */
    private float mCenterTipsSize;
    /**
     * 中间提示文字是否显示
     */
    private boolean mIsShowCenterTips = false;
    /**
     * 焦点背景是否显示
     */
    private boolean mIsShowFocusBg = false;
    private float mTextSize;
    /**
     * Touch Y measured from the bar's top edge, written by getSelectedIndex.
     */
    private float mCurrentY = -1;
    private float mBarHeight;
    /**
     * Line height of the paint font, bottom minus top, used as the slot height of every letter.
     */
    private float mIndexItemHeight;
    /**
     * Baseline of the first letter; each later letter sits one item height lower.
     */
    private float mFirstItemBaseLineY;
    /**
     * Rectangle a touch-down must land in to begin selecting, set in onMeasure.
     */
    private RectF mStartTouchingArea = new RectF();
    /**
     * True only after a down inside the touch area; gates listener calls on later moves.
     */
    private boolean mStartTouching = false;
    private Paint mPaint;
    private int mCurrentIndex = 0;
    /**
     * Controls drawing of the centre bubble; set on down or move and cleared on up or cancel.
     */
    private boolean mIsMoved = false;
    /**
     * Width of the widest letter, so the column fits every label.
     */
    private float mBarWidth;

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    private TextView mTextDialog;

    /**
     * List view over mIndexItems built lazily for indexOf; it is cleared whenever the items are
     * replaced.
     */
    private List<String> mIndexItemList;
    private DisplayMetrics mDisplayMetrics;

    public SJSideBar(Context context) {
        this(context, null);
    }

    public SJSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SJSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        // Each attribute falls back to the class defaults; the centre tips default to shown here,
        // overriding the field's initial false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SJSideBar);
        mIsShowCenterTips = typedArray.getBoolean(R.styleable.SJSideBar_sidebar_show_tips, true);
        mTextColor = typedArray.getColor(R.styleable.SJSideBar_sidebar_text_color, DEFAULT_TEXT_COLOR);

        mIsShowFocusBg = typedArray.getBoolean(R.styleable.SJSideBar_sidebar_show_focus_bg, false);
        mFocusBgColor = typedArray.getColor(R.styleable.SJSideBar_sidebar_focus_bg_color, DEFAULT_FOCUS_BG_COLOR);

        mCenterTipTextColor = typedArray.getColor(R.styleable.SJSideBar_sidebar_center_tips_text_color, Color.WHITE);
        mCenterTipBgColor = typedArray.getColor(R.styleable.SJSideBar_sidebar_center_tips_bg_color, DEFAULT_CENTER_TIPS_BG_COLOR);
        mCenterTipsSize = typedArray.getDimension(R.styleable.SJSideBar_sidebar_center_tips_size, dp2px(DEFAULT_TIPS_SIZE));
        mTextSize = typedArray.getDimension(R.styleable.SJSideBar_sidebar_text_size, sp2px(DEFAULT_TEXT_SIZE));
        // The typed array must be recycled after the last read.
        typedArray.recycle();
        mIndexItems = DEFAULT_INDEX_ITEMS;
        initPaint();
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int bgHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int bgWidth = MeasureSpec.getSize(widthMeasureSpec);

        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Using the full line height keeps adjacent letters from overlapping.
        mIndexItemHeight = metrics.bottom - metrics.top;
        mBarHeight = mIndexItems.length * mIndexItemHeight;
        //计算右侧栏目字母栏中最宽的文字宽度
        for (String item : mIndexItems) {
            mBarWidth = Math.max(mBarWidth, mPaint.measureText(item));
        }


        // With height 1000 and 27 items of 40 px, the bar is 1080 tall and its top is -40, so an
        // oversized bar overflows both edges equally.
        float barTop = bgHeight / 2 - mBarHeight / 2;
        // The touch area starts 5 dp left of the letters and the right padding and runs to the
        // view's right edge, widening the target.
        float barLeft = bgWidth - mBarWidth - getPaddingRight() - dp2px(5);
        float barRight = bgWidth;
        float barBottom = barTop + mBarHeight;

        mStartTouchingArea.set(barLeft, barTop, barRight, barBottom);
        // The formula adds the bar top, plus half the gap between slot height and text height,
        // minus the ascent, which is negative. Example: with top -13, bottom 3, ascent -11 and
        // descent 3, the slot is 16 and the text 14. That gives an offset of 1 + 11 = 12 below the
        // bar top.
        mFirstItemBaseLineY = bgHeight / 2 - mIndexItems.length * mIndexItemHeight / 2 + (mIndexItemHeight / 2 - (metrics.descent - metrics.ascent) / 2) - metrics.ascent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 右侧栏中字母
        for (int i = 0, length = mIndexItems.length; i < length; i++) {
            float baseLineY = mFirstItemBaseLineY + mIndexItemHeight * i;
            // Centre of the letter column, inside the right padding, matching the centered text
            // alignment.
            float baseLineX = getWidth() - getPaddingRight() - mBarWidth / 2;
            if (i == mCurrentIndex) {
                //显示被点击选中的背景色和字母
                if (mIsShowFocusBg) {
                    mPaint.setColor(mFocusBgColor);
                    // The circle is centred a third of the text size above the baseline, near the
                    // glyph middle, with radius 0.6 × text size.
                    canvas.drawCircle(baseLineX, baseLineY - mTextSize / 3, (float) (mTextSize * 0.6), mPaint);
                    // White text is drawn on top of the filled focus circle.
                    mPaint.setColor(Color.WHITE);
                } else {
                    // Without a circle, the selected letter itself takes the focus colour.
                    mPaint.setColor(mFocusBgColor);
                }
            } else {
                //非选中状态默认文字颜色：defaultColor
                int defaultColor = Color.GRAY;
                mPaint.setColor(defaultColor);
            }
            canvas.drawText(mIndexItems[i], baseLineX, baseLineY, mPaint);
        }

        // 中央的字母提示（就是悬浮的，快速滑动时显示的字母,而非右侧栏中的）
        if (mIsMoved && mIsShowCenterTips) {
            float centerX = getWidth() / 2;
            float centerY = getHeight() / 2;
            mPaint.setColor(mCenterTipBgColor);
            // The circle is raised by 0.3 × the tip size so it sits over the glyph drawn at
            // centerY.
            canvas.drawCircle(centerX, (float) (centerY - mCenterTipsSize * 0.3), mCenterTipsSize, mPaint);
            mPaint.setColor(mCenterTipTextColor);
            mPaint.setTextSize(mCenterTipsSize);
            canvas.drawText(mIndexItems[mCurrentIndex], centerX, centerY, mPaint);
        }
        // Restores the bar text size, because drawing the bubble switched the paint to the tip
        // size.
        mPaint.setAlpha(255);
        mPaint.setTextSize(mTextSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters there is nothing to select, so the base view handles the event.
        if (mIndexItems.length == 0) return super.onTouchEvent(event);

        // Keeps scrolling parents from taking over the gesture while the finger is on the bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        float currentX = event.getX();
        float currentY = event.getY();
        // The index is computed before the switch so that down and move both report the letter
        // under the finger.
        mCurrentIndex = getSelectedIndex(currentY);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mStartTouchingArea.contains(currentX, currentY)) {
                    mStartTouching = true;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(mIndexItems[mCurrentIndex]);
                    }
                    mIsMoved = true;
                    invalidate();
                    return true;
                }
                mIsMoved = false;
                // Returning false on a down outside the area declines the rest of this gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                // The listener fires on move only when the gesture began inside the touch area.
                if (mStartTouching) {
                    if (null != onTouchingLetterChangedListener) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(mIndexItems[mCurrentIndex]);
                    }
                }
                mIsMoved = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears both flags so the redraw removes the bubble.
                mStartTouching = false;
                mIsMoved = false;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int getSelectedIndex(float currentY) {
        // The bar is centred on the view height. Example: height 1000 and 27 slots of 20 give a
        // top of 230, so a touch at 275 gives 45 / 20 = index 2 ("C"). Touches above the bar give
        // 0, and those below are clamped to the last index.
        mCurrentY = currentY - (getHeight() / 2 - mBarHeight / 2);
        if (mCurrentY <= 0.0) return 0;
        int currentIndex = (int) (mCurrentY / mIndexItemHeight);

        if (currentIndex >= mIndexItems.length) {
            currentIndex = mIndexItems.length - 1;
        }

        if (currentIndex < 0) {
            currentIndex = 0;
        }
        return currentIndex;
    }

    public void setIndexItems(String[] indexItems) {
        mIndexItems = indexItems;
        // Dropping the cached list makes setCurrentIndexByKey rebuild it from the new array;
        // requestLayout recomputes the sizes.
        mIndexItemList = null;
        requestLayout();
    }

    public void setIndexItems(List<String> indexItemList) {
        // A null list is ignored and the current items stay.
        if (indexItemList == null) return;
        setIndexItems(indexItemList.toArray(new String[indexItemList.size()]));
    }

    public void setCurrentIndex(final int currentIndex) {
        this.mCurrentIndex = currentIndex;
        requestLayout();
        invalidate();
    }

    public void setCurrentIndexByText(final String keyWord) {
        if (TextUtils.isEmpty(keyWord)) return;
        if (mIndexItems != null && mIndexItems.length > 0) {
            // Pinyin converts Chinese characters to their romanisation, so "北京" becomes "BEIJING"
            // and selects "B".
            setCurrentIndexByKey(Pinyin.toPinyin(keyWord, "").toUpperCase().substring(0, 1));
        }
    }

    public void setCurrentIndexByKey(final String key) {
        if (TextUtils.isEmpty(key)) return;
        if (mIndexItems != null && mIndexItems.length > 0) {
            if (mIndexItemList == null) {
                // The list wraps mIndexItems, so indexOf searches the current letters.
                mIndexItemList = Arrays.asList(mIndexItems);
            }
            int index = mIndexItemList.indexOf(key);
            // An unknown key or the already selected index causes no relayout or redraw.
            if (index >= 0 && index != mCurrentIndex) {
                mCurrentIndex = index;
                requestLayout();
                invalidate();
            }
        }

    }

    public void setTextSize(int textSizeInSp) {
        // Compares pixel values so that setting the same size does not redraw.
        if (mTextSize == sp2px(textSizeInSp)) return;
        mTextSize = sp2px(textSizeInSp);
        mPaint.setTextSize(mTextSize);
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Receives the letter under the finger on a valid down and on each move.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String str);
    }

    private float dp2px(int dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mDisplayMetrics);
    }

    private float sp2px(int spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, mDisplayMetrics);
    }

}
