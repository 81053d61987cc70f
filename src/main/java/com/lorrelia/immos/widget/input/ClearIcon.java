package com.lorrelia.immos.widget.input;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;

/**
 * The clear icon and EditTextCustomListener hooks that ClearAbleEditText and AutoCompleteTextViewClear
 * share. The icon shows while the field has focus and text, and a tap on it empties the field.
 *
 * @param <L> the field's listener type
 */
final class ClearIcon<L extends ClearAbleEditText.EditTextCustomListener> {

    private final EditText field;
    private final Drawable clearDrawable;
    L listener;

    ClearIcon(EditText field) {
        this.field = field;
        // An end drawable given in the layout is used as the icon, else the default one.
        Drawable icon = field.getCompoundDrawablesRelative()[2];
        clearDrawable = icon != null ? icon : ContextCompat.getDrawable(field.getContext(), R.drawable.ic_edit_clear);
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
        updateClearIcon();
    }

    /** From the field's onFocusChanged. */
    void onFocusChanged(boolean focused) {
        updateClearIcon();
        if (listener != null) {
            listener.onFocusChange(field, focused);
        }
    }

    /**
     * @return true when the listener handled the IME action and the default handling must not run
     */
    boolean onEditorAction(int actionCode) {
        return listener != null && listener.onEditorAction(field, actionCode, null);
    }

    /**
     * @return true when the touch was a tap on the icon, which empties the field
     */
    boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isOnClearIcon(event)) {
            field.setText("");
            return true;
        }
        return false;
    }

    private boolean isOnClearIcon(MotionEvent event) {
        if (field.getCompoundDrawablesRelative()[2] != clearDrawable) {
            return false;
        }
        int iconWidth = clearDrawable.getBounds().width();
        if (field.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return event.getX() <= field.getPaddingLeft() + iconWidth;
        }
        return event.getX() >= field.getWidth() - field.getPaddingRight() - iconWidth;
    }

    private void updateClearIcon() {
        Drawable[] drawables = field.getCompoundDrawablesRelative();
        Drawable end = field.hasFocus() && field.length() > 0 ? clearDrawable : null;
        if (drawables[2] != end) {
            field.setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }
}
