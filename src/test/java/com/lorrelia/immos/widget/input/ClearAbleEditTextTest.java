/*
 * Places a 400x100 ClearAbleEditText in a LinearLayout of a Robolectric activity. It checks the
 * end-side clear icon and how text, focus and editor-action events are forwarded through
 * EditTextCustomListener. The listener logs afterTextChanged, focus and action events to events,
 * and tests compare the full list. The measure and layout in setUp give the view the width that
 * the tap positions rely on.
 */
package com.lorrelia.immos.widget.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClearAbleEditTextTest {

    private ClearAbleEditText editText;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        editText = new ClearAbleEditText(activity);
        root.addView(editText, new LinearLayout.LayoutParams(400, 100));
        activity.setContentView(root);
        // A fixed width of 400 puts the end drawable at the right edge, where tapAt(395) lands.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 100);
        editText.setEditTextCustomListener(new ClearAbleEditText.EditTextCustomListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                events.add("text:" + s);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                events.add("focus:" + hasFocus);
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                events.add("action:" + actionId);
                // Returns true only for the search action, which the second test treats as
                // consuming it.
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
    }

    /**
     * Sends a down and an up at y=50, the middle of the view, straight to onTouchEvent; x decides
     * whether the tap lands on the text or the icon.
     */
    private void tapAt(float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 50, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 50, 0);
        editText.onTouchEvent(down);
        editText.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void clearIconShowsWithFocusAndTextAndATapOnItEmptiesTheField() {
        editText.setText("abc");
        // Index 2 of getCompoundDrawablesRelative is the end drawable; with text but no focus it
        // is absent.
        assertNull(editText.getCompoundDrawablesRelative()[2]);

        editText.requestFocus();
        // Focus plus non-empty text shows the icon.
        assertNotNull(editText.getCompoundDrawablesRelative()[2]);

        // A tap on the text keeps it; a tap at the end (on the icon) clears it.
        tapAt(20);
        assertEquals("abc", editText.getText().toString());
        // x=395 is within the last few pixels of the 400-wide view, where the end drawable sits.
        tapAt(395);
        assertEquals("", editText.getText().toString());
        // Once the field is empty the icon is hidden again, even though it still has focus.
        assertNull(editText.getCompoundDrawablesRelative()[2]);
        // One text event per change, "abc" from setText and empty from the clear; the tap on the
        // text adds nothing.
        assertEquals(List.of("text:abc", "focus:true", "text:"), events);
    }

    @Test
    public void listenerConsumingTheActionStopsTheDefaultHandling() {
        List<Integer> seenByOtherListener = new ArrayList<>();
        // A second listener set through setOnEditorActionListener, which the test expects to run
        // only when the custom listener returns false.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            seenByOtherListener.add(actionId);
            return false;
        });

        // onEditorAction(int) triggers an IME action on the view without a keyboard.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals(List.of("action:" + EditorInfo.IME_ACTION_SEARCH, "action:" + EditorInfo.IME_ACTION_DONE), events);
        // Search was consumed because the custom listener returned true, so only done reached this
        // listener.
        assertEquals(List.of(EditorInfo.IME_ACTION_DONE), seenByOtherListener);
    }
}
