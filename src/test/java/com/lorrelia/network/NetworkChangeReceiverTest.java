/*
 * Registers NetworkChangeReceiver against a bare Application, then, step by step, sets the active
 * network on the shadow ConnectivityManager and sends a connectivity broadcast. The observer
 * records each reported state. Connected networks are expected to map to INetChangeListener type
 * constants, and a null network to onNetDisconnect. Before each test the receiver's static field
 * is cleared by reflection, and afterwards observer and receiver are unregistered, so no
 * registration carries over.
 */
package com.lorrelia.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.lorrelia.network.interfaces.INetChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// the client core alone: the app's start (HomeApplication) would register its own database and callbacks
@Config(application = android.app.Application.class)
public class NetworkChangeReceiverTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Notifications in order: the type constant on connect and -1 on disconnect.
     */
    private final List<Integer> seen = new ArrayList<>();
    private final INetChangeListener observer = new INetChangeListener() {
        @Override
        public void onNetDisconnect() {
            seen.add(-1);
        }

        @Override
        public void onNetConnected(int type) {
            seen.add(type);
        }
    };

    /**
     * Earlier tests start HomeApplication, which registers the receiver with its own application; the
     * static stays set in this JVM, so registerReceiver would do nothing here. Drop the leftover.
     */
    @Before
    public void forgetReceiverOfEarlierApplications() throws Exception {
        // Reaches the private static field named receiver by reflection; if that field is renamed,
        // this throws NoSuchFieldException.
        java.lang.reflect.Field field = NetworkChangeReceiver.class.getDeclaredField("receiver");
        field.setAccessible(true);
        // The target is null because the field is static.
        field.set(null, null);
    }

    @After
    public void tearDown() {
        // Registration goes through static methods of the receiver class, so both are undone here
        // to leave nothing registered for later tests.
        NetworkChangeReceiver.unRegisterObserver(observer);
        NetworkChangeReceiver.unRegisterReceiver(context);
    }

    @SuppressWarnings("deprecation")
    private void network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The receiver reads this as the active network when the broadcast arrives.
        shadowOf(manager).setActiveNetworkInfo(info);
        // CONNECTIVITY_ACTION is deprecated, hence the suppression; it is the broadcast this test
        // expects the receiver to handle.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers broadcasts on the main looper, so idling runs the receiver before
        // the next network is set.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("deprecation")
    public void observersHearTheConnectionTypeAndItsLoss() {
        NetworkChangeReceiver.registerReceiver(context);
        NetworkChangeReceiver.registerObserver(observer);

        // Wi-Fi, expected as TYPE_WIFI.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Mobile with the EDGE subtype, expected as TYPE_2G.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, true, NetworkInfo.State.CONNECTED));
        // HSPA, expected as TYPE_3G.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, true, NetworkInfo.State.CONNECTED));
        // NR, expected as TYPE_5G.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR, true, NetworkInfo.State.CONNECTED));
        // No active network, expected to arrive as onNetDisconnect and be recorded as -1.
        network(null);

        assertEquals(List.of(INetChangeListener.TYPE_WIFI, INetChangeListener.TYPE_2G, INetChangeListener.TYPE_3G,
                INetChangeListener.TYPE_5G, -1), seen);
    }
}
