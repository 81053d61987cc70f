package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Root of a chat screen that switches between the soft keyboard and attached input panels
 * (emoji, audio, more functions). At most one panel shows at a time and it gives way to the
 * keyboard, and the other way round.
 */
public class InputAwareLayout extends KeyboardAwareLinearLayout {

    /**
     * The panel now shown, null while none is.
     */
    private InputView current;

    public InputAwareLayout(Context context) {
        super(context);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputAwareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Closes the keyboard of imeTarget and shows input at the given height in px, in place of the
     * panel shown before.
     */
    public void show(EditText imeTarget, InputView input, int height) {
        hideSoftkey(imeTarget);
        if (current != null && current != input) {
            current.hide();
        }
        input.show(height);
        current = input;
    }

    public InputView getCurrentInput() {
        return current;
    }

    /**
     * Hides the panel shown, if any; the keyboard is left as it is.
     */
    public void hideAttachedInput() {
        if (current != null) {
            current.hide();
            current = null;
        }
    }

    /**
     * Collapses whatever input is up: the keyboard of imeTarget and the attached panel.
     */
    public void hideCurrentInput(EditText imeTarget) {
        hideSoftkey(imeTarget);
        hideAttachedInput();
    }

    /**
     * Focuses imeTarget and opens the keyboard for it; the attached panel is hidden.
     */
    public void showSoftkey(EditText imeTarget) {
        imeTarget.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(imeTarget, InputMethodManager.SHOW_IMPLICIT);
        }
        hideAttachedInput();
    }

    private void hideSoftkey(EditText imeTarget) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(imeTarget.getWindowToken(), 0);
        }
    }

    /**
     * A panel that can stand in for the keyboard.
     */
    public interface InputView {
        /**
         * @param height the panel height in px
         */
        void show(int height);

        void hide();
    }

    /**
     * A view inside a panel that wants to know when its panel shows or hides.
     */
    public interface InputChildView {
        void show();

        void hide();
    }
}
