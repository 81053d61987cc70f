/*
 * Exercises the click helpers in ViewExtensionsKt on a plain View, clicking with performClick and
 * advancing the main looper's clock so that delayed actions run.
 */
package com.obdefen.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewExtensionsTest {

    private View view;

    /** The view sits in a started activity, since a detached view runs no posted actions. */
    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        activity.setContentView(view);
    }

    @Test
    public void singleAndDoubleTapGoToTheirOwnHandler() {
        List<Integer> counts = new ArrayList<>();
        List<View> singles = new ArrayList<>();
        // With a 500 ms window, the first handler receives a tap count and the second receives the
        // view for a lone tap.
        ViewExtensionsKt.clickIntervalDelay(view, 500L, count -> {
            counts.add(count);
            return null;
        }, v -> {
            singles.add(v);
            return null;
        });

        view.performClick();
        // 600 ms passes the whole window with only one tap, so it counts as a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        // Two taps 200 ms apart fall within one window and are reported together as a count of 2,
        // not as two singles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(1, singles.size());
        assertEquals(List.of(2), counts);
    }

    @Test
    public void clickIntervalDropsQuickRepeats() {
        List<View> clicks = new ArrayList<>();
        ViewExtensionsKt.clickInterval(view, 60_000L, v -> {
            clicks.add(v);
            return null;
        });

        // Both clicks come without the clock moving, well inside the 60 s interval, so the second
        // one is dropped.
        view.performClick();
        view.performClick();

        assertEquals(1, clicks.size());
    }
}
