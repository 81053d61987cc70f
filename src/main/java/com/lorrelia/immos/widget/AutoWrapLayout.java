/*
 * Lays out a text view together with a small container, such as a time label, either below the
 * text or tucked after its last line. The isLeft attribute picks which layout is inflated into
 * this frame. In the right-hand form, onMeasure checks whether the first line plus the container
 * overflows the width and, if so, re-measures the text to leave room, adding a line when the last
 * line is also too full. onLayout then places the container by hand over the text's measured box.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.sj.base_core.util.L;

/**
 * 描述：可以用作换行标准利用
 */
public class AutoWrapLayout extends FrameLayout {
    private TextView mTvLeftText;
    private LinearLayout mRightLlContain;
    private View mRootView;
    private boolean mIsLeft = false;

    public AutoWrapLayout(Context context) {
        this(context, null);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoWrapLayout);
        // Read before inflating, because it decides which of the two layouts is used.
        mIsLeft = typedArray.getBoolean(R.styleable.AutoWrapLayout_isLeft, mIsLeft);
        typedArray.recycle();
        mRootView = LayoutInflater.from(context).inflate(mIsLeft ? R.layout.view_auto_wrap_left_layout : R.layout.view_auto_wrap_right_layout, this, true);
        mTvLeftText = (TextView) mRootView.findViewById(R.id.tv_a_w);
        mRightLlContain = (LinearLayout) mRootView.findViewById(R.id.ll_a_w_right);
    }

    /**
     * Skips setText for identical text, so an unchanged value does not start another measure and
     * layout pass.
     */
    public void setText(String message) {
        L.e("设置的文字：" + message);
        if (!mTvLeftText.getText().toString().equals(message)) {
            mTvLeftText.setText(message);
        }
    }

    private int getLayoutMaxHeight(Layout layout, int maxLine) {
        Paint.FontMetrics fontMetrics = mTvLeftText.getPaint().getFontMetrics();
        int fontheight = (int) (fontMetrics.bottom - fontMetrics.top);
        int maxHeight;
        if (maxLine > 1) {
            maxHeight = layout.getLineBottom(maxLine - 2) + fontheight;
        } else {
            maxHeight = layout.getLineBottom(maxLine - 1);
        }
        maxHeight = maxHeight + mTvLeftText.getPaddingTop() + mTvLeftText.getPaddingBottom();
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Layout layout = mTvLeftText.getLayout();
        // The text view has no Layout until it has been measured with text, so the size from super
        // is kept for now.
        if (layout == null) {
            return;
        }
        int lines = layout.getLineCount();
        boolean isWrap = false;//是否换行
        float titleLayoutWidth = layout.getLineWidth(0);
        float rulesLayoutWidth = mRightLlContain.getMeasuredWidth();
        L.e("titleLayoutWidth=" + titleLayoutWidth + "  rulesLayoutWidth=" + rulesLayoutWidth + "  mTvLeftText.getMeasuredHeight()=" + mTvLeftText.getMeasuredHeight());
        if (mIsLeft) {
            // Stacked mode: text, then the container below it, with this view's own padding.
            setMeasuredDimension(width, getTextViewHeight() + mRightLlContain.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        } else {
            if ((titleLayoutWidth + rulesLayoutWidth) >= (float) width) {
                L.e("装不下啦");
                float lastLineWidth = layout.getLineWidth(lines - 1);
                isWrap = (lastLineWidth + rulesLayoutWidth) >= (float) width;
                int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                int h = getLayoutMaxHeight(mTvLeftText.getLayout(), isWrap ? lines + 1 : lines);
                int heightSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
                // Forced to an exact height so the text view reserves the space that onLayout
                // fills with the container.
                mTvLeftText.measure(widthSpec, heightSpec);
                setMeasuredDimension(width, getTextViewHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
    }

    private int getTextViewHeight() {
        // Empty text counts as 0, so an empty title takes no vertical room in either mode.
        if (mTvLeftText != null && !TextUtils.isEmpty(mTvLeftText.getText())) {
            return mTvLeftText.getMeasuredHeight();
        } else {
            return 0;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Layout layout = mTvLeftText.getLayout();
        int lines = layout.getLineCount();
        int lineHeight = layout.getLineBottom(lines - 1) - layout.getLineTop(lines - 1);
        // Centres the container within the last line's height. Example: line height 40 and
        // container 20 give 10. With a text height of 100, the container spans 70 to 90, with its
        // right edge on the text's right edge.
        int topMargin = (lineHeight - mRightLlContain.getMeasuredHeight()) / 2;
        int left = mIsLeft ? 0 : mTvLeftText.getMeasuredWidth() - mRightLlContain.getMeasuredWidth();
        int top = mIsLeft ? getTextViewHeight() : mTvLeftText.getMeasuredHeight() - mRightLlContain.getMeasuredHeight() - topMargin;
        int right = mIsLeft ? mRightLlContain.getMeasuredWidth() : mTvLeftText.getMeasuredWidth();
        int bottom = mIsLeft ? mRightLlContain.getMeasuredHeight() + getTextViewHeight() : mTvLeftText.getMeasuredHeight() - topMargin;
        // Called after super.onLayout so this placement replaces the frame's default position for
        // the container.
        mRightLlContain.layout(left, top, right, bottom);
        L.e("onLayout  l = %s,t = %s, r = %s, b = %s", l, t, r, b);
    }

    public void setTimeBackgroundResource(int resId) {
        if (mRightLlContain != null) {
            mRightLlContain.setBackgroundResource(resId);
        }
    }
}
