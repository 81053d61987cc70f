package com.lorrelia.deviceid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id of this install: the system's ANDROID_ID, or where there is none (or the value many
 * old devices share) a random UUID kept in the app's preferences, so it stays the same across
 * starts.
 */
public class AndroidDeviceId {

    private static final String PREFS = "android_device_id";
    private static final String KEY_UUID = "uuid";
    /** ANDROID_ID of a batch of Android 2.2 devices, not unique. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Looks the id up on a background thread and hands it to the callback on the main thread.
     */
    public static void getDeviceId(Context context, GetDeviceIdCallback callback) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String id = readDeviceId(appContext);
            main.post(() -> callback.onGetIdComplete(id));
        }, "AndroidDeviceId").start();
    }

    @SuppressLint("HardwareIds")
    private static synchronized String readDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).commit();
        }
        return uuid;
    }
}
