/*
 * Drives VerifyCodeView by typing straight into the EditText it holds as its second child, then
 * checks the listener events and the getEditContent values that follow.
 */
package com.lorrelia.immos.widget;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeViewTest {

    /**
     * Relies on the view placing its EditText at child index 1; with a different child order the
     * cast throws ClassCastException.
     */
    private static EditText input(VerifyCodeView view) {
        return (EditText) view.getChildAt(1);
    }

    @Test
    public void sixDigitsCompleteTheCodeAndClearStartsOver() {
        VerifyCodeView view = new VerifyCodeView(ApplicationProvider.getApplicationContext());
        List<String> events = new ArrayList<>();
        view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                events.add("complete:" + view.getEditContent());
            }

            @Override
            public void invalidContent() {
                events.add("invalid:" + view.getEditContent());
            }
        });

        // Five digits make a partial code, so the test expects invalidContent with "12345". The
        // sixth digit then brings inputComplete with "123456", and clear() brings invalidContent
        // with empty content.
        input(view).append("12345");
        input(view).append("6");
        view.clear();

        assertEquals(List.of("invalid:12345", "complete:123456", "invalid:"), events);
    }

    @Test
    public void digitsPastTheSixthAreDropped() {
        VerifyCodeView view = new VerifyCodeView(ApplicationProvider.getApplicationContext());
        // Eight digits are set in one call, and the test expects only the first six to remain, so
        // "78" is dropped.
        input(view).setText("12345678");
        assertEquals("123456", view.getEditContent());
    }
}
