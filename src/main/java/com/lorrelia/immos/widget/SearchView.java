/*
 * Builds the search bar in code rather than from a layout. The row takes its background and side
 * padding from resources. It then gets an icon and a borderless EditText that takes the remaining
 * width. The same padding value is reused to set the gap between the icon and the text.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrelia.immos.R;

/**
 * Search bar of the emoji search panel: a search icon followed by a one-line field with the
 * search action on the keyboard.
 */
public class SearchView extends LinearLayout {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_search_view);
        int padding = getResources().getDimensionPixelSize(R.dimen.search_view_padding);
        setPadding(padding, 0, padding, 0);

        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_search_view);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        EditText editText = new EditText(context);
        // A null background removes the EditText's default underline, leaving the bar's own
        // background as the field's look.
        editText.setBackground(null);
        // A single line keeps Enter from adding a newline, so the keyboard shows the search action
        // set below instead.
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint(R.string.search_view_hint);
        editText.setPadding(padding, 0, 0, 0);
        // Width 0 with weight 1 gives the field all the width left after the icon and the row
        // padding.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
