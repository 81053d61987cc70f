package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * LinearLayout that follows the soft keyboard. After each layout pass it reads the window's IME
 * inset; when the keyboard appears or goes away the show or hide listeners are told.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {

    private final Set<OnKeyboardShowListener> showListeners = new LinkedHashSet<>();
    private final Set<OnKeyboardHideListener> hideListeners = new LinkedHashSet<>();

    /**
     * Height of the open keyboard in px, 0 while it is closed.
     */
    private int keyboardHeight;

    public KeyboardAwareLinearLayout(Context context) {
        super(context);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        int height = 0;
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            // The IME inset includes the navigation bar under it.
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            height = Math.max(0, ime.bottom - bars.bottom);
        }
        updateKeyboardHeight(height);
    }

    /**
     * Records the keyboard height and tells the listeners when the keyboard opened or closed.
     * A changed height of an already open keyboard is recorded without a callback.
     */
    void updateKeyboardHeight(int height) {
        boolean wasOpen = isKeyboardOpen();
        keyboardHeight = height;
        if (!wasOpen && isKeyboardOpen()) {
            for (OnKeyboardShowListener listener : new LinkedHashSet<>(showListeners)) {
                listener.onKeyboardShow();
            }
        } else if (wasOpen && !isKeyboardOpen()) {
            for (OnKeyboardHideListener listener : new LinkedHashSet<>(hideListeners)) {
                listener.onKeyboardHide();
            }
        }
    }

    public boolean isKeyboardOpen() {
        return keyboardHeight > 0;
    }

    /**
     * @return the height of the open keyboard in px, 0 while it is closed
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void addOnKeyboardShowListener(OnKeyboardShowListener listener) {
        showListeners.add(listener);
    }

    public void addOnKeyboardHideListener(OnKeyboardHideListener listener) {
        hideListeners.add(listener);
    }

    public interface OnKeyboardShowListener {
        void onKeyboardShow();
    }

    public interface OnKeyboardHideListener {
        void onKeyboardHide();
    }
}
