/*
 * Tracks connectivity for the whole process: a single receiver, registered on the application
 * context for CONNECTIVITY_ACTION, classifies the active connection with getAPNType on each
 * broadcast and passes the result to a static list of observers. Registering the receiver and
 * adding observers are separate steps, and both are held in static fields, so they outlive any one
 * screen until they are unregistered.
 */
package com.lorrelia.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.lorrelia.network.interfaces.INetChangeListener;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes and tells the registered observers: no network, or the type
 * of the new connection (INetChangeListener.TYPE_*).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Process-wide listeners in insertion order with no duplicates; each stays referenced until
     * unRegisterObserver removes it.
     */
    private static final List<INetChangeListener> observers = new ArrayList<>();
    /**
     * The one registered instance, or null when not listening; it is read and written only inside
     * the class-locked register and unregister methods.
     */
    private static NetworkChangeReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int type = getAPNType(context);
        L.d("網絡變化[%d]", type);
        // Iterates over a copy, so an observer may register or unregister during its callback
        // without a ConcurrentModificationException.
        for (INetChangeListener observer : new ArrayList<>(observers)) {
            // TYPE_UNKNOW is the only value that means no connection; every other type is reported
            // as connected with that type.
            if (type == INetChangeListener.TYPE_UNKNOW) {
                observer.onNetDisconnect();
            } else {
                observer.onNetConnected(type);
            }
        }
    }

    /**
     * Type of the active connection: TYPE_WIFI, TYPE_2G to TYPE_5G by the mobile network's
     * generation, TYPE_UNKNOW (0) when there is none. A connected network of another kind
     * (ethernet, an unknown mobile subtype) counts as TYPE_4G, so it is not taken for no network.
     */
    @SuppressWarnings("deprecation")
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return INetChangeListener.TYPE_UNKNOW;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return INetChangeListener.TYPE_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return INetChangeListener.TYPE_4G;
        }
        // Only mobile connections reach this switch; an LTE subtype, for example, is not listed
        // and falls to the default, giving TYPE_4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return INetChangeListener.TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return INetChangeListener.TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return INetChangeListener.TYPE_5G;
            default:
                return INetChangeListener.TYPE_4G;
        }
    }

    /** Starts listening; a second call while registered does nothing. */
    public static synchronized void registerReceiver(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new NetworkChangeReceiver();
        // Registers on the application context so the registration is not tied to the caller's
        // lifetime.
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void unRegisterReceiver(Context context) {
        if (receiver == null) {
            return;
        }
        // Unregisters on the same application context used for registration; the field is then
        // cleared so a later registerReceiver can register again.
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }

    public static void registerObserver(INetChangeListener observer) {
        // Null and duplicates are ignored; duplicates are found with equals.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(INetChangeListener observer) {
        // Removing null or an observer that was never added does nothing.
        observers.remove(observer);
    }
}
