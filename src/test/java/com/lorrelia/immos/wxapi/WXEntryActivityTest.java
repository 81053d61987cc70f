package com.lorrelia.immos.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * The app's toasts (utilcode ToastUtils) carry their text in a view of their own.
     */
    private static String latestToastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void weChatSignInFromTheLoginHubSaysItIsNotAvailableAndEndsCancelled() {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();

        WXEntryActivity.start(hub, 1465456, false);
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1465456, started.requestCode);
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("third_login_result", true));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wechat_login_unavailable),
                latestToastText());
    }
}
