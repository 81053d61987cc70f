/*
 * Checks EditTextExtensionsKt.sample with a 300 ms period. The main looper's clock advances 350 ms
 * at each step, so every step crosses exactly one period boundary.
 */
package com.obdefen.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditTextExtensionsTest {

    @Test
    public void handsOnTheLatestTextOncePerPeriod() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText field = new EditText(activity);
        List<String> seen = new ArrayList<>();
        EditTextExtensionsKt.sample(field, activity, 300L, text -> {
            seen.add(text);
            return null;
        });

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        field.setText("a");
        field.setText("ab");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        field.setText("ab");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));

        // The first period hands on the empty starting text and the second only the later of "a"
        // and "ab". The third hands on nothing, because setting the same "ab" again is not passed
        // on a second time.
        assertEquals(List.of("", "ab"), seen);
    }
}
