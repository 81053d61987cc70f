package com.lorrelia.immos.view.meet;

import static com.lorrelia.immos.AppDriver.textIn;
import static com.lorrelia.immos.AppDriver.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lorrelia.immos.AppDriver;
import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The meeting settings from the app's start, logged in as alice: the meeting-number row shows her
 * personal meeting number and the QR row opens the meeting QR screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class MeetingSetQrRowTest {

    @Test
    @Config(instrumentedPackages = "com.lorrelia.immos.sandbox.meetsetqrrow")
    public void qrRowOpensTheMeetingQrScreen() throws Exception {
        try (AppDriver driver = AppDriver.start()) {
            Activity main = driver.loginToMain("alice", "alice123");
            // the profile form of her first login, skipped
            AppDriver.tap(driver.next(main).findViewById(R.id.tv_manage));
            driver.dropFinished();

            // Meetings tab, '+', "Meeting settings", then the QR row
            AppDriver.tap(main.findViewById(R.id.cl_meet));
            AppDriver.tap(main.findViewById(R.id.iv_mt_add));
            AppDriver.tap(clickable(textIn(main.getWindow().getDecorView(), main.getString(R.string.personal_settings))));
            Activity set = driver.next(main);
            assertEquals(MeetingSetActivity.class, set.getClass());
            // her personal meeting id on the stand-in, "sjMTM:100010001", without its head
            TextView number = set.findViewById(R.id.tv_ms_numb);
            assertTrue("number shown: " + number.getText(), AppDriver.waitFor(() -> "100010001".contentEquals(number.getText()), 20000));
            AppDriver.tap(set.findViewById(R.id.ll_mse));

            Activity qr = driver.next(set);
            assertNotNull("a screen opened", qr);
            assertEquals(MeetingQRCodeActivity.class, qr.getClass());
            assertTrue(AppDriver.visibleText(qr).contains(qr.getString(R.string.meet_qrcode)));
        }
    }
}
