/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): the
 * wheel column both TimePickerDialog and AddressPicker show. It draws five rows, the middle one
 * selected between two lines, and scrolls by drag and fling, settling on a row.
 */
package com.zhuli.pickview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Rows shown: the selected one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    /** Told when the row that settles in the middle changes. */
    public interface OnSelectedListener {
        void onSelected(WheelView wheel, int index);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final OverScroller mScroller;
    private final GestureDetector mGestures;
    private List<String> mItems = new ArrayList<>();
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private float mLineSpaceMultiplier = 2f;
    private boolean mCyclic;
    /** Scroll position in px: row i is in the middle at i * rowHeight. */
    private float mOffset;
    private int mSelected;
    private OnSelectedListener mListener;

    public WheelView(Context context) {
        super(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mScroller = new OverScroller(context);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollOffsetTo(mOffset + distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = mCyclic ? Integer.MIN_VALUE : 0;
                int max = mCyclic ? Integer.MAX_VALUE : (int) ((mItems.size() - 1) * rowHeight());
                mScroller.fling(0, (int) mOffset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setItems(List<String> items, int selected) {
        mItems = new ArrayList<>(items);
        mScroller.forceFinished(true);
        mSelected = Math.max(0, Math.min(selected, mItems.size() - 1));
        mOffset = mSelected * rowHeight();
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /** In sp. */
    public void setTextSize(float sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColors(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        invalidate();
    }

    /** Colour of the two lines around the selected row. */
    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpaceMultiplier(float multiplier) {
        mLineSpaceMultiplier = multiplier;
        requestLayout();
    }

    /** Whether the last row is followed by the first again. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    private float rowHeight() {
        return mTextPaint.getTextSize() * mLineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestures.onTouchEvent(event);
        if ((event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
                && mScroller.isFinished()) {
            settle();
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollOffsetTo(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                settle();
            }
            postInvalidateOnAnimation();
        }
    }

    private void scrollOffsetTo(float offset) {
        if (mItems.isEmpty()) {
            return;
        }
        float last = (mItems.size() - 1) * rowHeight();
        mOffset = mCyclic ? offset : Math.max(0, Math.min(last, offset));
        invalidate();
    }

    /** Snaps to the nearest row and reports it if it changed. */
    private void settle() {
        if (mItems.isEmpty()) {
            return;
        }
        int row = Math.round(mOffset / rowHeight());
        mOffset = row * rowHeight();
        int index = Math.floorMod(row, mItems.size());
        invalidate();
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                mListener.onSelected(this, index);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItems.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mLinePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mLinePaint);
        int first = (int) Math.floor(mOffset / row) - VISIBLE_ROWS / 2 - 1;
        int last = (int) Math.ceil(mOffset / row) + VISIBLE_ROWS / 2 + 1;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = first; i <= last; i++) {
            if (!mCyclic && (i < 0 || i >= mItems.size())) {
                continue;
            }
            float y = centerY + i * row - mOffset;
            boolean middle = Math.abs(y - centerY) < row / 2;
            mTextPaint.setColor(middle ? mSelectedColor : mNormalColor);
            canvas.drawText(mItems.get(Math.floorMod(i, mItems.size())), centerX, y + baseline, mTextPaint);
        }
    }
}
