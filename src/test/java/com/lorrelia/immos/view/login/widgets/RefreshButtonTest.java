package com.lorrelia.immos.view.login.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RefreshButtonTest {
    private FrameLayout parent;
    private RefreshButton button;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        button = new RefreshButton(activity);
        parent.addView(button);
    }

    @Test
    public void spinsWhileFetchingAndStandsUprightAfterStop() {
        button.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertNotEquals(0f, button.getRotation(), 0.001f);

        button.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(0f, button.getRotation(), 0.001f);
    }

    @Test
    public void leavingTheScreenStopsTheSpin() {
        button.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        parent.removeView(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertEquals(0f, button.getRotation(), 0.001f);
    }
}
