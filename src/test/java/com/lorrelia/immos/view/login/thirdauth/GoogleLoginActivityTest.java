package com.lorrelia.immos.view.login.thirdauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
public class GoogleLoginActivityTest {

    /**
     * The app's toasts (utilcode ToastUtils) carry their text in a view of their own.
     */
    private static String latestToastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Starts the sign-in screen the way the login hub does and returns it after it has run.
     */
    private GoogleLoginActivity startFrom(Activity caller, int requestCode, boolean isBind) {
        GoogleLoginActivity.start(caller, requestCode, isBind);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        GoogleLoginActivity screen = Robolectric.buildActivity(GoogleLoginActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void signInFromTheLoginHubEndsCancelledWithoutALogin() {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();

        GoogleLoginActivity screen = startFrom(hub, 1465456, false);

        // PreLoginActivity opens the main screen only for RESULT_OK with third_login_result true.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertFalse(result.getBooleanExtra("third_login_result", true));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_login_unavailable),
                latestToastText());
    }

    @Test
    public void bindingFromAccountSafetySaysTheAccountCannotBeLinked() {
        Activity accountSafety = Robolectric.buildActivity(Activity.class).setup().get();

        GoogleLoginActivity screen = startFrom(accountSafety, 1465457, true);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_bind_unavailable),
                latestToastText());
    }
}
