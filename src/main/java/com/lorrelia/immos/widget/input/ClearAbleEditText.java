package com.lorrelia.immos.widget.input;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and a
 * tap on it empties the field. Text, focus and editor-action events also go to one
 * EditTextCustomListener, so callers keep setOnFocusChangeListener and setOnEditorActionListener
 * for themselves.
 */
public class ClearAbleEditText extends AppCompatEditText {

    private final ClearIcon<EditTextCustomListener> clearIcon;

    public ClearAbleEditText(Context context) {
        super(context);
        clearIcon = new ClearIcon<>(this);
    }

    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = new ClearIcon<>(this);
    }

    public ClearAbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = new ClearIcon<>(this);
    }

    public void setEditTextCustomListener(EditTextCustomListener editTextCustomListener) {
        clearIcon.listener = editTextCustomListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        clearIcon.onFocusChanged(focused);
    }

    /**
     * The custom listener sees the IME action first; when it returns true the default handling
     * (moving focus, closing the keyboard) is skipped.
     */
    @Override
    public void onEditorAction(int actionCode) {
        if (!clearIcon.onEditorAction(actionCode)) {
            super.onEditorAction(actionCode);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return clearIcon.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Text, focus and IME-action events of the field in one listener.
     */
    public interface EditTextCustomListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        void onFocusChange(View v, boolean hasFocus);

        /**
         * @return true when the action was handled and the default handling must not run
         */
        boolean onEditorAction(TextView v, int actionId, KeyEvent event);
    }
}
