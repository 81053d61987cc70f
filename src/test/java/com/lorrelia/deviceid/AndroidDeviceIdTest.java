/*
 * Sets ANDROID_ID in the secure settings and reads the id that AndroidDeviceId reports. One value
 * comes back as it is; the other is replaced by a 36-character id that a second lookup returns
 * again.
 */
package com.lorrelia.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidDeviceIdTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private String lookUp() throws InterruptedException {
        String[] id = new String[1];
        AndroidDeviceId.getDeviceId(context, deviceId -> id[0] = deviceId);
        // Up to 200 rounds of 10 ms, about 2 s in all, with the main looper run between them
        // because the callback may arrive there; null if it never comes.
        for (int i = 0; i < 200 && id[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return id[0];
    }

    @Test
    public void usesAndroidIdOrAKeptUuidInstead() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", lookUp());

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String first = lookUp();
        assertFalse(first.equals("9774d56d682e549c"));
        assertEquals(36, first.length());
        assertEquals(first, lookUp());
    }
}
