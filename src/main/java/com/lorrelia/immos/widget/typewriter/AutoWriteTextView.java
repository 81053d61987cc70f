/*
 * Displays a string in a text view one character at a time. setText2 stores the string; when
 * typewriting is enabled, autoWriteText runs a CountDownTimer whose ticks show ever longer
 * prefixes of it, then notifies the listener when the timer finishes. Speed and the enable flag
 * come from the TypeWrite styled attributes or from setSpeed, and mIndex, mLength and mTextStr are
 * the state the timer reads.
 */
package com.lorrelia.immos.widget.typewriter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrelia.immos.R;
import com.sj.base_core.util.L;

/**
 * @describe 自动书写文本
 */
@SuppressWarnings("unused")
public class AutoWriteTextView extends AppCompatTextView {

    /**
     * mSpeed is the tick interval in milliseconds, mIndex is the length of the prefix shown on the
     * next tick, and mLength is the length of mTextStr.
     */
    private int mSpeed, mIndex, mLength;
    private String mTextStr;   //文本展示的内容
    private boolean isEnableTypeWrite;
    private CountDownTimer timer;
    private IAutoWriteListener mListener;
    public static final int UPDATE_DELAY = 10;

    public AutoWriteTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AutoWriteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AutoWriteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Seeds mTextStr and mLength from the XML text, then defaults speed to 100 ms and typewriting
     * to on unless the TypeWrite attributes override them.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mTextStr = (String) getText();
        mLength = mTextStr.length();
        mSpeed = 100;
        isEnableTypeWrite = true;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TypeWrite, defStyleAttr, 0);
            int index = typedArray.getIndexCount();

            for (int i = 0; i < index; ++i) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.TypeWrite_typeWriteSpeed) {
                    mSpeed = typedArray.getInteger(attr, 100);
                } else if (attr == R.styleable.TypeWrite_typeWriteEnable) {
                    isEnableTypeWrite = typedArray.getBoolean(attr, true);
                }
            }
            typedArray.recycle();
        }
    }

    /**
     * Only the next animation uses the new value, because a running timer keeps the interval it
     * was built with.
     */
    public void setSpeed(int speed) {
        this.mSpeed = speed;
    }

    private void autoWriteText() {
        // Cancelling first keeps two timers from advancing the shared mIndex at once.
        if (timer != null) {
            timer.cancel();
        }
        if (mLength < 1) {
            return;
        }
        // The total span allows one tick per character plus one; for example, 5 characters at 100
        // ms give 600 ms with 100 ms ticks.
        long millisInFuture = (mLength + 1) * mSpeed;
        timer = new CountDownTimer(millisInFuture, mSpeed) {
            @Override
            public void onTick(long l) {
                // The first tick shows an empty prefix, since mIndex starts at 0, and each later
                // tick adds one character.
                String mDuCount = mTextStr.substring(0, mIndex);
                mIndex++;
                AutoWriteTextView.this.setText(mDuCount);
            }

            @Override
            public void onFinish() {
                if (mListener != null) {
                    mListener.writeComplete();
                }
                L.e("倒计时完成");
            }
        };
        timer.start();
    }

    /**
     * @describe 设置文本
     */
    public void setText2(String text) {
        if (TextUtils.isEmpty(text)) {
            if (timer != null) {
                timer.cancel();
            }
            setText("");
            return;
        }
        // Text already on screen is not retyped, and the listener is told at once that writing is
        // complete.
        if (text.contentEquals(this.getText())) {
            if (mListener != null)
                mListener.writeComplete();
            return;
        }
        // Clears the view and resets the index so the new string is typed from its start.
        this.setText("");
        mIndex = 0;
        mLength = text.length();
        this.mTextStr = text;
        if (isEnableTypeWrite) {
            autoWriteText();
        } else{
            // With typewriting off, the text appears at once and the listener is not called.
            setText(text);
        }
    }

    public void setListener(IAutoWriteListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public interface IAutoWriteListener {
        void writeComplete();
    }
}
