/*
 * Exercises GestureView's 3x3 point grid by feeding MotionEvents straight to onTouchEvent on a
 * 300x300 view and logging each listener callback as a string. As the expected patterns show,
 * points are numbered 1 to 9 row by row. Tests compare the whole callback sequence or its last
 * entry.
 */
package com.lorrelia.immos.widget.gesture;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureViewTest {

    private GestureView view;
    /**
     * Callbacks in arrival order; onChange and onResult append the pattern they report.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new GestureView(ApplicationProvider.getApplicationContext());
        // 300 x 300: the point centres are at 50, 150 and 250 on each axis.
        view.layout(0, 0, 300, 300);
        view.setOnGestureChangeListener(new GestureView.OnGestureChangeListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onChange(String pattern) {
                events.add("change:" + pattern);
            }

            @Override
            public void onResult(String pattern) {
                events.add("result:" + pattern);
            }

            @Override
            public void onFail() {
                events.add("fail");
            }

            @Override
            public void onForbidden() {
                events.add("forbidden");
            }
        });
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal because each event goes straight to the view and no
        // check here depends on timing.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // Calls onTouchEvent directly, so no parent and no touch listener takes part.
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void patternIsReportedAsPointNumbersInDrawingOrder() {
        // (50,50) is point 1, giving start and then change:1.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 150, 50);
        // Between points: nothing is added.
        touch(MotionEvent.ACTION_MOVE, 200, 100);
        // (250,50) is point 3; the next move, to (250,150), is point 6.
        touch(MotionEvent.ACTION_MOVE, 250, 50);
        touch(MotionEvent.ACTION_MOVE, 250, 150);
        // Back over a point already drawn: not added twice.
        touch(MotionEvent.ACTION_MOVE, 150, 50);
        // (150,250) is point 8, so ACTION_UP reports 12368.
        touch(MotionEvent.ACTION_MOVE, 150, 250);
        touch(MotionEvent.ACTION_UP, 150, 250);

        assertEquals(List.of("start", "change:1", "change:12", "change:123", "change:1236",
                "change:12368", "result:12368"), events);
    }

    @Test
    public void fewerThanFourPointsFail() {
        // Points 1, 4 and 7: only three are drawn.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 50, 150);
        touch(MotionEvent.ACTION_MOVE, 50, 250);
        touch(MotionEvent.ACTION_UP, 50, 250);

        // Only the last event is checked; the earlier start and change events are not asserted.
        assertEquals("fail", events.get(events.size() - 1));
    }

    @Test
    public void forbiddenViewOnlyReportsTheTouch() {
        view.setIsForbidden(true);
        // While forbidden, the test expects the whole gesture to produce one forbidden event, with
        // no start or change.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 150, 50);
        touch(MotionEvent.ACTION_UP, 150, 50);

        view.setIsForbidden(false);
        // With the flag cleared, a down at (250,250), point 9, starts a new pattern.
        touch(MotionEvent.ACTION_DOWN, 250, 250);

        assertEquals(List.of("forbidden", "start", "change:9"), events);
    }
}
