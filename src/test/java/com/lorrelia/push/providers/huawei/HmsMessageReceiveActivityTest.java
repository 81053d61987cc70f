/*
 * Starts HmsMessageReceiveActivity with a deep-link intent, as tapping a push would, then checks
 * through the Robolectric shadow that it launched LauncherActivity and is finishing itself.
 */
package com.lorrelia.push.providers.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lorrelia.immos.view.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmsMessageReceiveActivityTest {

    /** Tapping a Huawei push opens the app. */
    @Test
    public void tapOpensApp() {
        // The data URI carries a msg query parameter; the test checks only the launch, not how
        // that parameter is used.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HmsMessageReceiveActivity.class)
                .setData(Uri.parse("pushscheme://com.lorrelia.immos/deeplink?msg=1"));
        // setup() runs create, start and resume, so the activity handles its intent before the
        // checks.
        Activity activity = Robolectric.buildActivity(HmsMessageReceiveActivity.class, intent).setup().get();

        // getNextStartedActivity returns the earliest intent the activity started and removes it
        // from the shadow's queue, or null if none was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing is true once finish() has been called.
        assertTrue(activity.isFinishing());
    }
}
