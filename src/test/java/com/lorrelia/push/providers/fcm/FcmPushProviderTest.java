/*
 * Calls FcmPushProvider.register with a receiver that collects tokens and a logger that collects
 * messages, in a Robolectric app where no FirebaseApp has been set up. The test passes when
 * register returns without throwing, no token reaches the receiver and more than one message was
 * logged.
 */
package com.lorrelia.push.providers.fcm;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorrelia.push.core.PlatformBean;
import com.lorrelia.push.core.PushExtLogger;
import com.lorrelia.push.core.PushGetterReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FcmPushProviderTest {

    /** Without an initialised FirebaseApp register logs the failure and reports no token. */
    @Test
    public void registerWithoutFirebaseAppDoesNotThrow() {
        List<String> logged = new ArrayList<>();
        List<PlatformBean> tokens = new ArrayList<>();
        // Only onRegisterSucceed is overridden; the other receiver callbacks keep their defaults.
        FcmPushProvider provider = new FcmPushProvider(new PushGetterReceiver() {
            @Override
            public void onRegisterSucceed(Context context, PlatformBean bean) {
                tokens.add(bean);
            }
        }, new PushExtLogger() {
            @Override
            public void log(String tag, String content, Throwable throwable) {
                // Both log overloads record only the message text, so the count covers messages
                // with and without a throwable.
                logged.add(content);
            }

            @Override
            public void log(String tag, String content) {
                logged.add(content);
            }
        });

        provider.register(ApplicationProvider.getApplicationContext());

        assertTrue(tokens.isEmpty());
        // Passing the logged list as the assertion message shows what was logged if the count
        // falls short.
        assertTrue(logged.toString(), logged.size() > 1);
    }
}
