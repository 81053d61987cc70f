package com.lorrelia.immos.widget.input;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;

/**
 * AutoCompleteTextView (account fields with suggestions) with a clear icon at its end, like
 * ClearAbleEditText. Text, focus, touch and editor-action events also go to one
 * EditTextCustomListener.
 */
public class AutoCompleteTextViewClear extends AppCompatAutoCompleteTextView {

    private Drawable clearDrawable;
    private EditTextCustomListener editTextCustomListener;

    public AutoCompleteTextViewClear(Context context) {
        super(context);
        init();
    }

    public AutoCompleteTextViewClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoCompleteTextViewClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // An end drawable given in the layout is used as the icon, else the default one.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_clear);
        }
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (editTextCustomListener != null) {
                    editTextCustomListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editTextCustomListener != null) {
                    editTextCustomListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (editTextCustomListener != null) {
                    editTextCustomListener.afterTextChanged(s);
                }
            }
        });
        updateClearIcon();
    }

    public void setEditTextCustomListener(EditTextCustomListener editTextCustomListener) {
        this.editTextCustomListener = editTextCustomListener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
        if (editTextCustomListener != null) {
            editTextCustomListener.onFocusChange(this, focused);
        }
    }

    /**
     * The custom listener sees the IME action first; when it returns true the default handling
     * (moving focus, closing the keyboard) is skipped.
     */
    @Override
    public void onEditorAction(int actionCode) {
        if (editTextCustomListener != null && editTextCustomListener.onEditorAction(this, actionCode, null)) {
            return;
        }
        super.onEditorAction(actionCode);
    }

    /**
     * The custom listener sees each touch first and consumes it by returning true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editTextCustomListener != null && editTextCustomListener.onTouch(this, event)) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && isOnClearIcon(event)) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnClearIcon(MotionEvent event) {
        if (getCompoundDrawablesRelative()[2] != clearDrawable) {
            return false;
        }
        int iconWidth = clearDrawable.getBounds().width();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getPaddingLeft() + iconWidth;
        }
        return event.getX() >= getWidth() - getPaddingRight() - iconWidth;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = hasFocus() && length() > 0 ? clearDrawable : null;
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    /**
     * Text, focus, touch and IME-action events of the field in one listener.
     */
    public interface EditTextCustomListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        void onFocusChange(View v, boolean hasFocus);

        /**
         * @return true when the touch was handled and the field must not handle it
         */
        boolean onTouch(View v, MotionEvent event);

        /**
         * @return true when the action was handled and the default handling must not run
         */
        boolean onEditorAction(TextView v, int actionId, KeyEvent event);
    }
}
