package com.lorrelia.immos.view.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The scan screen from the Me tab's scan entry, logged in as alice on a device with no camera
 * (camera permission granted): it opens and stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScanScreenTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.scanscreen")
    public void scanScreenStaysOpenWithoutACamera() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
            Activity main = driver.loginToMain("alice", "alice123");

            AppDriver.tap(main.findViewById(R.id.clMine));
            AppDriver.tap(main.findViewById(R.id.iv_mine_scan));
            Activity scan = driver.next(main);
            assertEquals(ScanActivity.class, scan.getClass());
            // CameraX starts its provider on a thread of its own, then answers the screen on the main looper
            ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(scan);
            assertTrue("camera provider", AppDriver.waitFor(() -> provider.isDone() && shadowOf(Looper.getMainLooper()).isIdle(), 10000));
            assertFalse("scan screen finished", scan.isFinishing());
        }
    }
}
