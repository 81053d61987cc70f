/*
 * Drives CaptureButton with raw touch events and a manually advanced main looper, recording each
 * CaptureListener callback as a word in events so that each test checks the whole sequence at
 * once. touch sends a down or an up straight to onTouchEvent. hold moves the looper clock forward
 * so that the delayed long-press and recording timers fire. grantMicrophone decides which way a
 * held press goes: without RECORD_AUDIO the test expects error, and with it start followed by
 * short or end.
 */
package com.lorrelia.immos.camera.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptureButtonTest {

    /**
     * Holds one entry per callback in arrival order. JUnit makes a new instance for each test, so
     * the list starts empty, and recordZoom adds nothing, so only capture outcomes appear.
     */
    private final List<String> events = new ArrayList<>();
    private CaptureButton button;

    @Before
    public void setUp() {
        // Attached to a window, so the long-press timer runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        button = new CaptureButton(activity);
        activity.setContentView(button);
        button.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                events.add("picture");
            }

            @Override
            public void recordStart() {
                events.add("start");
            }

            @Override
            public void recordShort(long time) {
                events.add("short");
            }

            @Override
            public void recordEnd(long time) {
                events.add("end");
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {
                events.add("error");
            }
        });
    }

    private void touch(int action) {
        // Down time and event time are both the current uptime, so a press gets its length only
        // from hold advancing the clock between the down and the up.
        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, action, 50, 50, 0));
    }

    private void hold(long millis) {
        // idleFor moves the main looper's clock forward and runs every message that falls due in
        // that span, which is how 600 ms of holding turns into a long press here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void grantMicrophone() {
        Application app = ApplicationProvider.getApplicationContext();
        // The other tests leave RECORD_AUDIO ungranted, and that is what sends a held press to
        // recordError instead of recordStart.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void aTapTakesOnePictureUntilReset() {
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // The picture is being handled: further taps wait for resetState.
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        // resetState re-arms the button. Only the tap after it produces the second picture, so the
        // list ends with two entries, not three.
        button.resetState();
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);

        assertEquals("[picture, picture]", events.toString());
    }

    @Test
    public void holdingWithoutTheMicrophoneReportsAnError() {
        touch(MotionEvent.ACTION_DOWN);
        hold(600);
        touch(MotionEvent.ACTION_UP);

        assertEquals("[error]", events.toString());
    }

    @Test
    public void aRecordingReleasedEarlyIsTooShort() {
        grantMicrophone();
        touch(MotionEvent.ACTION_DOWN);
        hold(600);
        // The extra 500 ms keeps the recording going but, as asserted, still short of the length
        // that counts as a finished recording.
        hold(500);
        touch(MotionEvent.ACTION_UP);

        assertEquals("[start, short]", events.toString());
    }

    @Test
    public void aRecordingStopsByItselfAtTheMaximumLength() {
        grantMicrophone();
        touch(MotionEvent.ACTION_DOWN);
        hold(600);
        // 10,500 ms after the start is long enough for the button to end the recording by itself,
        // before any release.
        hold(10_500);

        assertEquals("[start, end]", events.toString());
        // Releasing afterwards reports nothing more.
        touch(MotionEvent.ACTION_UP);
        assertEquals(2, events.size());
    }
}
