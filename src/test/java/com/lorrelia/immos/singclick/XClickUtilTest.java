/*
 * Exercises XClickUtil's repeat-click guard against Robolectric's controllable system clock, both
 * through a View and through a raw id. A click counts as a repeat only when the same id was
 * clicked within the interval after an accepted click. A click that is judged a repeat leaves the
 * reference time where it was.
 */
package com.lorrelia.immos.singclick;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class XClickUtilTest {

    private View viewWithId(int id) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(id);
        return view;
    }

    @Test
    public void aSecondClickOnTheSameViewWithinTheIntervalIsARepeat() {
        View button = viewWithId(101);
        // Starts the clock five seconds in, well past the 500 ms window, before the first click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));

        assertFalse(XClickUtil.isFastDoubleClick(button, 500));
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 300 ms after the accepted click is inside 500 ms, so it is a repeat.
        assertTrue(XClickUtil.isFastDoubleClick(button, 500));
        // the repeat did not move the reference time: 600 ms after the accepted click
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertFalse(XClickUtil.isFastDoubleClick(button, 500));
    }

    @Test
    public void aClickOnAnotherViewIsNeverARepeat() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));

        // These use the overload with the default interval; ids 201 and 202 differ, so neither
        // counts as a repeat of the other.
        assertFalse(XClickUtil.isFastDoubleClick(viewWithId(201)));
        assertFalse(XClickUtil.isFastDoubleClick(viewWithId(202)));
        // a menu item id counts like a view id
        assertFalse(XClickUtil.isFastDoubleClick(203));
        // Same id 203 again with no clock advance in between, so it falls inside the interval.
        assertTrue(XClickUtil.isFastDoubleClick(203));
    }
}
