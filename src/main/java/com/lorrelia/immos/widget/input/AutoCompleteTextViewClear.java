package com.lorrelia.immos.widget.input;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView (account fields with suggestions) with a clear icon at its end, like
 * ClearAbleEditText. Text, focus, touch and editor-action events also go to one
 * EditTextCustomListener.
 */
public class AutoCompleteTextViewClear extends AppCompatAutoCompleteTextView {

    private final ClearIcon<EditTextCustomListener> clearIcon;

    public AutoCompleteTextViewClear(Context context) {
        super(context);
        clearIcon = new ClearIcon<>(this);
    }

    public AutoCompleteTextViewClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = new ClearIcon<>(this);
    }

    public AutoCompleteTextViewClear(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * The custom listener sees each touch first and consumes it by returning true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearIcon.listener != null && clearIcon.listener.onTouch(this, event)) {
            return true;
        }
        return clearIcon.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * ClearAbleEditText's text, focus and IME-action events, plus touches, in one listener.
     */
    public interface EditTextCustomListener extends ClearAbleEditText.EditTextCustomListener {
        /**
         * @return true when the touch was handled and the field must not handle it
         */
        boolean onTouch(View v, MotionEvent event);
    }
}
