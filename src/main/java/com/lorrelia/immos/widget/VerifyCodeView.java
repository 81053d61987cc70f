/*
 * Builds a six-box code entry from a row of equal-width TextViews, with a borderless, cursorless
 * EditText with transparent text stacked on top in the same FrameLayout. Taps and keyboard input
 * land on the EditText, and the boxes only display. Each text change goes from the TextWatcher to
 * showCode, which puts one character in each box and marks the next empty box selected, and then
 * to the listener if one is set.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrelia.immos.R;

/**
 * Input of a 6-digit SMS code drawn as 6 boxes, one digit each. A transparent EditText over the
 * boxes takes the typing; the box the next digit goes into is shown selected. Every change is
 * reported: inputComplete once all 6 digits are in, invalidContent otherwise.
 */
public class VerifyCodeView extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    private final EditText editText;
    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The margin is applied on both sides of each box, so neighbouring boxes are two margins
        // apart and the outer boxes sit one margin in from the edges.
        int boxMargin = getResources().getDimensionPixelSize(R.dimen.verify_code_box_margin);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(getResources().getColor(R.color.verify_code_text));
            box.setBackgroundResource(R.drawable.bg_verify_code_box);
            // A width of 0 with weight 1 splits the row's width evenly over the six boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            lp.setMargins(boxMargin, 0, boxMargin, 0);
            boxes.addView(box, lp);
            codeViews[i] = box;
        }
        // The boxes are added before the EditText, so the EditText lies above them and receives
        // the touches.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setBackground(null);
        // With transparent text and no background or cursor, the real field stays invisible and
        // only the boxes show what was typed.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter cuts longer typed or pasted input to six characters before afterTextChanged
        // sees it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are updated before the listener runs, so a listener sees them already
                // showing the new text.
                showCode(s.toString());
                if (inputCompleteListener != null) {
                    if (s.length() == CODE_LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This selects the first box at start, because an empty code puts the next-digit marker on
        // index 0.
        showCode("");
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The box at index code.length() is the next to fill. For "123", box 3 is selected;
            // for a full code of 6, no index matches and no box is selected.
            codeViews[i].setSelected(i == code.length());
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * @return the digits typed so far
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    /**
     * Empties all boxes; the listener hears invalidContent.
     */
    public void clear() {
        editText.setText("");
    }

    public interface InputCompleteListener {
        /**
         * All CODE_LENGTH digits are in.
         */
        void inputComplete();

        /**
         * The code changed and is not complete.
         */
        void invalidContent();
    }
}
